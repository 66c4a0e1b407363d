/*
 * Sets the bet text once to "Bet: " followed by the integer given at construction, such as "Bet:
 * 10".
 */
package com.lorrora.slot;

final class BetTextRunnable implements Runnable {

    final PlayingScreen screen;

    private final int value;

    BetTextRunnable(PlayingScreen playingscreen, int i) {
        screen = playingscreen;
        value = i;
    }

    @Override
    public final void run() {
        screen.betText.setText("Bet: " + value);
    }
}
