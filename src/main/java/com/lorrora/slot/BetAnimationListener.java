/*
 * On every animation frame, writes the animated value into the playing screen's bet text with a
 * "Bet: " prefix, so 50 becomes "Bet: 50".
 */
package com.lorrora.slot;

import android.animation.ValueAnimator;

final class BetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final PlayingScreen screen;

    BetAnimationListener(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        screen.betText.setText("Bet: " + valueanimator.getAnimatedValue());
    }
}
