package com.lorrora.slot;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start: Robolectric is this app's host, and this does what Android does at launch. It opens
 * Splash, lets 2.5 s pass, opens the screen that Splash started, saves a screenshot of each under
 * target/ and prints the cash and bet shown. Run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	/**
	 * Makes the host behave as a device does: MediaPlayer prepares the raw sounds (run before
	 * SoundManager), and animation frames come only as the clock passes.
	 */
	static void prepareHost() {
		// Each sound reports 500 ms long and prepares with no delay.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowChoreographer.setPaused(true);
	}

	/**
	 * Lets time pass on the main thread a frame at a time, as on a device, and at least one frame,
	 * so that work waiting for a layout runs.
	 */
	static void idle(long millis) {
		long passed = 0;
		// Steps of 15 ms, always at least one: idle(0) runs one step and idle(100) runs 7, or 105
		// ms.
		do {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(15));
			passed += 15;
		} while (passed < millis);
	}

	/** Opens the playing screen as the splash screen does, in a host made ready. */
	static PlayingScreen openGame() {
		prepareHost();
		PlayingScreen screen = Robolectric.buildActivity(PlayingScreen.class).setup().get();
		// Runs work posted during onCreate, such as the screen start.
		idle(0);
		return screen;
	}

	/** Opens the screen that the activity started last. */
	static <T extends Activity> T openStarted(Activity from, Class<T> type) {
		// Takes the intent off Robolectric's queue, so a second call gets the next one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		T screen = Robolectric.buildActivity(type, intent).setup().get();
		idle(0);
		return screen;
	}

	static void save(Activity activity, String name) throws IOException {
		View view = activity.getWindow().getDecorView();
		// The view must be laid out; a width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The target folder must exist, or opening the file throws.
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void start() throws IOException {
		prepareHost();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		idle(100);
		save(splash, "splash");
		// With the 105 ms before, 2610 ms have passed, beyond the 2.5 s at which Splash starts the
		// playing screen.
		idle(2500);
		PlayingScreen screen = openStarted(splash, PlayingScreen.class);
		idle(100);
		save(screen, "playing");
		System.out.println("Cash: " + screen.cashText.getText() + "  " + screen.betText.getText());
	}
}
