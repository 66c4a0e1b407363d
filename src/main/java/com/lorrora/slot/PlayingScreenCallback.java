/*
 * Wheel finish listener: it clears the screen's busy flag before scoring the middle row, which
 * also lets PlayingScreenPanel show its interstitial again.
 */
package com.lorrora.slot;

import com.wheel.FinishListener;

final class PlayingScreenCallback implements FinishListener {

    final PlayingScreen screen;

    PlayingScreenCallback(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onFinished() {
        screen.isBusy = false;
        screen.scoreMiddleRow();
    }
}
