/*
 * Options dialog button that plays the click sound, notifies the screen, toggles music on the
 * playing screen and then closes the options dialog if it is showing.
 */
package com.lorrora.slot;

import android.view.View;

final class PlayClickListener implements View.OnClickListener {

    final PlayingScreen screen;

    PlayClickListener(PlayingScreen playingScreen) {
        screen = playingScreen;
    }

    @Override
    public final void onClick(View v) {
        SoundManager.playClickSound();
        screen.onDialogButtonClick();
        screen.toggleMusic();
        if (screen.optionsDialog != null && screen.optionsDialog.isShowing())
            screen.optionsDialog.dismiss();
    }
}
