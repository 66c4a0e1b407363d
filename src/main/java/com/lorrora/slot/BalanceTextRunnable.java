/*
 * Sets the playing screen's balance text to the integer captured at construction, as a Runnable
 * that can be posted to the UI thread.
 */
package com.lorrora.slot;

final class BalanceTextRunnable implements Runnable {

    final PlayingScreen screen;

    private final int value;

    BalanceTextRunnable(PlayingScreen playingscreen, int i) {
        screen = playingscreen;
        value = i;
    }

    @Override
    public final void run() {
        screen.balanceText.setText(String.valueOf(value));
    }
}
