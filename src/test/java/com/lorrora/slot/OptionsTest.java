/*
 * Checks each button of the options dialog end to end: help shows the payouts that spins use, the
 * hourly bonus pays once and then counts down, music off survives a restart, exit needs a yes, and
 * a share logs in and asks to publish the first time but not the second.
 */
package com.lorrora.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.facebook.AccessToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	PlayingScreen screen;

	@Before
	public void open() {
		screen = Start.openGame();
	}

	/** Opens the options dialog from the playing screen and taps one of its buttons. */
	void tapOption(int id) {
		// Each option tap must close the dialog, which is checked after one frame runs.
		screen.optionsButton.performClick();
		assertTrue(screen.optionsDialog.isShowing());
		screen.optionsDialog.findViewById(id).performClick();
		// idle runs at least one 15 ms frame even when asked for 0.
		Start.idle(0);
		assertFalse(screen.optionsDialog.isShowing());
	}

	@Test
	public void helpShowsEachWinningLineWithThePayoutThatASpinPaysAndCloses() {
		tapOption(R.id.help_button);
		HelpScreen help = Start.openStarted(screen, HelpScreen.class);
		for (int line = 0; line < 6; line++) {
			assertEquals("x" + PlayingScreen.MULTIPLIERS[line], help.name[line].getText().toString());
			// Line i of the help shows three images of SYMBOLS[i], in f[3i] to f[3i + 2].
			for (int i = 3 * line; i < 3 * line + 3; i++)
				assertEquals(PlayingScreen.SYMBOLS[line], shadowOf(help.f[i].getDrawable()).getCreatedFromResId());
		}
		help.closeButton.performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void hourlyBonusPaysWhenDueThenCountsDownUntilTheNextOne() throws InterruptedException {
		tapOption(R.id.bonus_button);
		HourlyBonus bonus = Start.openStarted(screen, HourlyBonus.class);
		assertEquals("Click here", bonus.hourlyTimeText.getText().toString());
		bonus.hourlyTimeText.performClick();
		// From the starting 5000, the bonus brings cash to 10000.
		assertEquals(10000, PreferenceManager.getCash());
		// 1100 ms covers the 1000 ms count on the cash text.
		Start.idle(1100);
		assertEquals("10000", screen.cashText.getText().toString());
		bonus.closeButton.performClick();

		tapOption(R.id.bonus_button);
		HourlyBonus reopened = Start.openStarted(screen, HourlyBonus.class);
		// The countdown ticks on a timer thread, which hands each tick to the main thread.
		Thread.sleep(1000);
		Start.idle(0);
		assertEquals("More Cash in:", reopened.moreCashText.getText().toString());
		// The first field reads 14 or 15, allowing for the second slept before reading.
		assertTrue(reopened.hourlyTimeText.getText().toString().matches("1[45] : \\d\\d"));
		reopened.hourlyTimeText.performClick();
		// A tap during the countdown pays nothing.
		assertEquals(10000, PreferenceManager.getCash());
	}

	@Test
	public void musicTurnsOffAtOnceAndStaysOffAfterARestart() {
		// Music plays from launch while the saved flag is on.
		assertTrue(SoundManager.backgroundPlayer.isPlaying());
		tapOption(R.id.music_button);
		assertFalse(PreferenceManager.isMusic());
		assertFalse(SoundManager.backgroundPlayer.isPlaying());
		// A fresh instance reads the saved flag and keeps music off.
		Robolectric.buildActivity(PlayingScreen.class).setup();
		assertFalse(SoundManager.backgroundPlayer.isPlaying());
		tapOption(R.id.music_button);
		assertTrue(SoundManager.backgroundPlayer.isPlaying());
	}

	@Test
	public void exitAsksFirstAndOnlyYesFinishesTheGame() {
		tapOption(R.id.exit_button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// No closes the question and leaves the game running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Start.idle(0);
		assertFalse(dialog.isShowing());
		assertFalse(screen.isFinishing());
		tapOption(R.id.exit_button);
		// Yes finishes the playing screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Start.idle(0);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void shareLogsInAsksToPublishAndSharesThenSharesAgainAtOnce() {
		tapOption(R.id.share_button);
		Start.idle(100);
		assertEquals("Your post successfully shared on facebook", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.progressDialog.isShowing());
		AccessToken token = AccessToken.getCurrentAccessToken();
		// After the first share, the saved name is the token's string.
		assertEquals(token.getToken(), PreferenceManager.getName());
		assertNotEquals("", PreferenceManager.getName());

		// Clears the first toast so the next assertion can only see the second share's.
		ShadowToast.reset();
		tapOption(R.id.share_button);
		Start.idle(100);
		assertEquals("Your post successfully shared on facebook", ShadowToast.getTextOfLatestToast());
		// Every login makes a new token, so the same token shows the second share ran without
		// logging in.
		assertSame(token, AccessToken.getCurrentAccessToken());
	}
}
