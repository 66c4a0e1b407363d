/*
 * TickingPanel for the playing screen: on finish, it shows the interstitial only when the ad has
 * loaded and isBusy is false; PlayingScreenCallback clears isBusy when the wheel finishes.
 */
package com.lorrora.slot;

import android.content.Context;

final class PlayingScreenPanel extends TickingPanel {

    final PlayingScreen screen;

    PlayingScreenPanel(PlayingScreen playingscreen, Context context) {
        super(context);
        screen = playingscreen;
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        if (screen.interstitialAd.isLoaded() && !screen.isBusy)
            screen.interstitialAd.show();
    }

    @Override
    public final void onTick(int i) {
        super.onTick(i);
    }
}
