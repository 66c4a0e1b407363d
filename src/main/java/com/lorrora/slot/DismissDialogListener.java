/*
 * Dialog button handler that only dismisses the dialog; the click never uses the playing screen
 * reference it holds.
 */
package com.lorrora.slot;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    final PlayingScreen screen;

    DismissDialogListener(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
