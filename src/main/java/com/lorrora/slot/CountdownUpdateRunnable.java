/*
 * Updates the hourly bonus panel on the UI thread from one remaining-time reading taken by
 * HourlyBonusTimerTask. At zero or below, it stops the shared timer, marks the bonus collectable
 * and shows the collect prompt. Otherwise it clears the collectable flag and shows a minutes :
 * seconds countdown.
 */
package com.lorrora.slot;

final class CountdownUpdateRunnable implements Runnable {

    final HourlyBonusTimerTask timerTask;

    private final long remainingMillis;

    CountdownUpdateRunnable(HourlyBonusTimerTask hourlybonustimertask, long remaining) {
        timerTask = hourlybonustimertask;
        remainingMillis = remaining;
    }

    @Override
    public final void run() {
        if (remainingMillis <= 0L) {
            if (timerTask.bonus.timer != null) {
                timerTask.bonus.timer.cancel();
                // Nulling the field makes later runs skip the cancel.
                timerTask.bonus.timer = null;
            }
            timerTask.bonus.canCollect = true;
            timerTask.bonus.moreCashText.setText("For collect Cash:");
            timerTask.bonus.hourlyTimeText.setText("Click here");
        } else {
            timerTask.bonus.canCollect = false;
            // Minutes and seconds left within the current hour
            int minutes = (int) ((remainingMillis % 3600000L) / 60000L);
            // Example: 125500 ms gives 2 minutes and 5 seconds, shown as "02 : 05"; whole hours
            // are dropped by the modulo, so 3725000 ms shows the same.
            int seconds = (int) ((remainingMillis % 3600000L % 60000L) / 1000L);
            String minutesText = String.format("%02d", minutes);
            String secondsText = String.format("%02d", seconds);
            String timeText = minutesText + " : " + secondsText;
            timerTask.bonus.moreCashText.setText("More Cash in:");
            timerTask.bonus.hourlyTimeText.setText(timeText);
        }
    }
}
