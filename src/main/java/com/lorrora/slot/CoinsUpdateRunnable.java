/*
 * Refreshes the cash text from the stored cash value, reading it afresh each time it runs.
 */
package com.lorrora.slot;

final class CoinsUpdateRunnable implements Runnable {

    final PlayingScreen screen;

    CoinsUpdateRunnable(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void run() {
        screen.cashText.setText(String.valueOf(PreferenceManager.getCash()));
    }
}
