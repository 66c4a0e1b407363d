/*
 * Close button for the help screen: it plays the click sound, which depends on the music setting,
 * then finishes the activity.
 */
package com.lorrora.slot;

import android.view.View;

final class HelpCloseListener implements View.OnClickListener {

    final HelpScreen screen;

    HelpCloseListener(HelpScreen helpscreen) {
        screen = helpscreen;
    }

    @Override
    public final void onClick(View view) {
        SoundManager.playClickSound();
        screen.finish();
    }
}
