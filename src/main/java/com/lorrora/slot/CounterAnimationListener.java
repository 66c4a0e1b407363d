/*
 * Copies each animated frame value into the playing screen's cash text, so the displayed cash
 * counts through the animation's range.
 */
package com.lorrora.slot;

import android.animation.ValueAnimator;

final class CounterAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final PlayingScreen screen;

    CounterAnimationListener(PlayingScreen playingScreen) {
        screen = playingScreen;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        screen.cashText.setText(String.valueOf(valueanimator.getAnimatedValue()));
    }
}
