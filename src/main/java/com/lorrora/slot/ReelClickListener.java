/*
 * Options dialog button that plays the click sound, notifies the screen, shows the exit dialog and
 * then closes the options dialog if it is still showing.
 */
package com.lorrora.slot;

import android.view.View;

final class ReelClickListener implements View.OnClickListener {

    final PlayingScreen screen;

    ReelClickListener(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.playClickSound();
        screen.onDialogButtonClick();
        screen.showExitDialog();
        if (screen.optionsDialog != null && screen.optionsDialog.isShowing())
            screen.optionsDialog.dismiss();
    }
}
