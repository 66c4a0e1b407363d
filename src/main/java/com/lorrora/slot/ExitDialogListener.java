/*
 * Dialog button handler that dismisses the dialog first and then finishes the playing screen
 * activity, closing it.
 */
package com.lorrora.slot;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {

    final PlayingScreen screen;

    ExitDialogListener(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        screen.finish();
    }
}
