/*
 * Facebook button handler: after the click sound and the dialog callback, it closes the options
 * dialog. It then logs in if the stored name is empty and shares directly otherwise; the login
 * callbacks store the access token in that name.
 */
package com.lorrora.slot;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {

    final PlayingScreen screen;

    LoginClickListener(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.playClickSound();
        screen.onDialogButtonClick();
        if (screen.optionsDialog != null && screen.optionsDialog.isShowing())
            screen.optionsDialog.dismiss();
        if (PreferenceManager.getName().equals(""))
            screen.loginToFacebook();
        else
            screen.share();
    }
}
