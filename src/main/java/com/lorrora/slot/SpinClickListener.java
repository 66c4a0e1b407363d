/*
 * Options dialog button that plays the click sound, notifies the screen, calls openHourlyBonus and
 * then closes the options dialog if it is showing.
 */
package com.lorrora.slot;

import android.view.View;

final class SpinClickListener implements View.OnClickListener {

    final PlayingScreen screen;

    SpinClickListener(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.playClickSound();
        screen.onDialogButtonClick();
        screen.openHourlyBonus();
        if (screen.optionsDialog != null && screen.optionsDialog.isShowing())
            screen.optionsDialog.dismiss();
    }
}
