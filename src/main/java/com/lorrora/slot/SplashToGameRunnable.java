/*
 * Starts the playing screen from the splash activity and finishes the splash, so back navigation
 * does not return to it.
 */
package com.lorrora.slot;

import android.content.Intent;

final class SplashToGameRunnable implements Runnable {

    final Splash splash;

    SplashToGameRunnable(Splash splash1) {
        splash = splash1;
    }

    @Override
    public final void run() {
        splash.startActivity(new Intent(splash.getApplicationContext(), PlayingScreen.class));
        splash.finish();
    }
}
