/*
 * Checks the game flow through the screen's own buttons: splash timing, payouts read from the
 * middle row, refused spins and the bet bounds.
 */
package com.lorrora.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	PlayingScreen screen;

	@Before
	public void open() {
		screen = Start.openGame();
	}

	/** Makes the reels stop at these items: each reel turns whole rounds plus what nextInt gives. */
	static Random stops(int... items) {
		// Returns the given items in order, one per call; spin calls nextInt once per reel, reel 1
		// first.
		return new Random() {
			int next;

			@Override
			public int nextInt(int bound) {
				return items[next++];
			}
		};
	}

	@Test
	public void splashOpensThePlayingScreenAfterTwoAndAHalfSecondsAndFinishes() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		Start.idle(2400);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		Start.idle(100);
		assertEquals(PlayingScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void threeSevensOnTheMiddleRowPayTheBetTimesFifty() {
		// From item 0, stops 0, 3 and 5 are the seven on each strip.
		screen.random = stops(0, 3, 5);
		screen.spinButton.performClick();
		assertTrue(screen.isBusy);
		// The bet of 10 is taken at once: 5000 becomes 4990.
		assertEquals(4990, PreferenceManager.getCash());
		// At 2.9 s the third reel, turning for 3000 ms, hasn't stopped, so nothing is paid yet.
		Start.idle(2900);
		assertTrue(screen.isBusy);
		assertEquals("4990", screen.cashText.getText().toString());
		// By 4.5 s the spin has ended and the 1000 ms counts are done: 4990 + 10 × 50 = 5490.
		Start.idle(1600);
		assertFalse(screen.isBusy);
		assertEquals(5490, PreferenceManager.getCash());
		assertEquals("5490", screen.cashText.getText().toString());
		assertEquals("500", screen.balanceText.getText().toString());
	}

	@Test
	public void aMixedMiddleRowPaysNothing() {
		// Stop 0 shows seven, clover and lemon.
		screen.random = stops(0, 0, 0);
		screen.spinButton.performClick();
		Start.idle(4500);
		assertFalse(screen.isBusy);
		assertEquals(4990, PreferenceManager.getCash());
		assertEquals("0", screen.balanceText.getText().toString());
	}

	@Test
	public void aSpinWithLessCashThanTheBetIsRefused() {
		PreferenceManager.setCash(5);
		screen.spinButton.performClick();
		assertFalse(screen.isBusy);
		assertEquals(5, PreferenceManager.getCash());
		assertEquals("Not enough cash for this bet", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theBetMovesInStepsWithinItsBounds() {
		screen.betDownButton.performClick();
		assertEquals(10, screen.bet);
		screen.betUpButton.performClick();
		assertEquals(20, screen.bet);
		// Ten steps from 20 would reach 120; the clamp holds the bet at 100.
		for (int i = 0; i < 10; i++) {
			screen.betUpButton.performClick();
			Start.idle(100);
		}
		// Lets the last 1000 ms count finish before the text is read.
		Start.idle(1000);
		assertEquals(100, screen.bet);
		assertEquals("Bet: 100", screen.betText.getText().toString());
	}
}
