/*
 * TickingPanel for the hourly bonus screen. After the base finish logic, it shows the interstitial
 * ad only if the ad has loaded, and it passes ticks straight to the base class.
 */
package com.lorrora.slot;

import android.content.Context;

final class HourlyBonusSlider extends TickingPanel {

    final HourlyBonus bonus;

    HourlyBonusSlider(HourlyBonus hourlybonus, Context context) {
        super(context);
        bonus = hourlybonus;
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        if (bonus.interstitialAd.isLoaded())
            bonus.interstitialAd.show();
    }

    @Override
    public final void onTick(int i) {
        super.onTick(i);
    }
}
