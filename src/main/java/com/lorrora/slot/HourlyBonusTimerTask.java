/*
 * Timer task that computes the stored bonus time minus the current time, then posts the result to
 * the UI thread, where CountdownUpdateRunnable updates the views.
 */
package com.lorrora.slot;

import java.util.TimerTask;

final class HourlyBonusTimerTask extends TimerTask {

    final HourlyBonus bonus;

    HourlyBonusTimerTask(HourlyBonus hourlybonus) {
        bonus = hourlybonus;
    }

    @Override
    public final void run() {
        long remaining = PreferenceManager.getTime() - System.currentTimeMillis();
        bonus.runOnUiThread(new CountdownUpdateRunnable(this, remaining));
    }
}
