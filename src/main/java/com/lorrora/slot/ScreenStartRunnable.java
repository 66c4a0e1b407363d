/*
 * Runnable that calls startScreen on the playing screen whenever it runs.
 */
package com.lorrora.slot;

final class ScreenStartRunnable implements Runnable {

    final PlayingScreen screen;

    ScreenStartRunnable(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void run() {
        screen.startScreen();
    }
}
