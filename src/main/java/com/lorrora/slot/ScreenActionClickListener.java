/*
 * Options dialog button that plays the click sound, notifies the screen, closes the options dialog
 * if it is showing, then opens help; here dismissal comes before the action.
 */
package com.lorrora.slot;

import android.view.View;

final class ScreenActionClickListener implements View.OnClickListener {

    final PlayingScreen screen;

    ScreenActionClickListener(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.playClickSound();
        screen.onDialogButtonClick();
        if (screen.optionsDialog != null && screen.optionsDialog.isShowing())
            screen.optionsDialog.dismiss();
        screen.openHelp();
    }
}
