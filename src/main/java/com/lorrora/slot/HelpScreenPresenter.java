/*
 * TickingPanel for the help screen. After the base finish logic, it shows the interstitial ad only
 * if the ad has loaded, and it passes ticks straight to the base class.
 */
package com.lorrora.slot;

import android.content.Context;

final class HelpScreenPresenter extends TickingPanel {

    final HelpScreen screen;

    HelpScreenPresenter(HelpScreen helpscreen, Context context) {
        super(context);
        screen = helpscreen;
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        if (screen.interstitialAd.isLoaded())
            screen.interstitialAd.show();
    }

    @Override
    public final void onTick(int i) {
        super.onTick(i);
    }
}
