/*
 * Shows the help screen's ad frame when a message with code 121 arrives; returning false lets the
 * Handler's own handling still run.
 */
package com.lorrora.slot;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class HelpScreenHandler implements Handler.Callback {

    final HelpScreen screen;

    HelpScreenHandler(HelpScreen helpscreen) {
        screen = helpscreen;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 121)
            screen.adFrame.setVisibility(View.VISIBLE);
        return false;
    }
}
