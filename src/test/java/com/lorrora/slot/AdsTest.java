/*
 * Checks ad timing: the help screen's banner frame stays hidden until its banner loads, the tenth
 * counted dialog tap requests an interstitial that shows only after a delay, and none shows while
 * the reels spin.
 */
package com.lorrora.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	PlayingScreen screen;

	@Before
	public void open() {
		// tapCount is static and outlives each test's activity, so it is reset first.
		DisplayState.tapCount = 0;
		screen = Start.openGame();
	}

	@Test
	public void theBannerFrameAppearsOnceTheBannerHasLoaded() {
		screen.optionsButton.performClick();
		screen.optionsDialog.findViewById(R.id.help_button).performClick();
		ActivityController<HelpScreen> help =
				Robolectric.buildActivity(HelpScreen.class, shadowOf(screen).getNextStartedActivity()).create();
		assertEquals(View.GONE, help.get().adFrame.getVisibility());
		help.start().resume().visible();
		Start.idle(100);
		assertEquals(View.VISIBLE, help.get().adFrame.getVisibility());
	}

	@Test
	public void theTenthTapRequestsAnInterstitialThatShowsWhenItsCountdownEnds() {
		View music = screen.optionsDialog.findViewById(R.id.music_button);
		// Nine taps stay under ten, so no ad is requested yet.
		for (int tap = 0; tap < 9; tap++)
			music.performClick();
		assertNull(screen.interstitialAd);
		music.performClick();
		assertEquals(0, DisplayState.tapCount);
		// The ad is not shown one second after the tenth tap, but it is by 3.5 seconds.
		Start.idle(1000);
		assertFalse(screen.interstitialAd.shown);
		Start.idle(2500);
		assertTrue(screen.interstitialAd.shown);
	}

	@Test
	public void noInterstitialShowsWhileTheReelsSpin() {
		// One tap from 9 makes the tenth and requests the ad before the spin starts.
		DisplayState.tapCount = 9;
		screen.optionsDialog.findViewById(R.id.music_button).performClick();
		Start.idle(500);
		screen.spinButton.performClick();
		Start.idle(3500);
		assertFalse(screen.isBusy);
		assertFalse(screen.interstitialAd.shown);
	}
}
