/*
 * Mirrors each frame of a value animation into the playing screen's balance text, writing the
 * animated value's string form on every update.
 */
package com.lorrora.slot;

import android.animation.ValueAnimator;

final class BalanceAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final PlayingScreen screen;

    BalanceAnimationListener(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        screen.balanceText.setText(String.valueOf(valueanimator.getAnimatedValue()));
    }
}
