/*
 * On message code 111, animates the cash display from 5000 below the stored cash up to it; with
 * cash 12000, the count runs from 7000 to 12000.
 */
package com.lorrora.slot;

import android.os.Handler;
import android.os.Message;

final class PlayingScreenTimerHandler implements Handler.Callback {

    final PlayingScreen screen;

    PlayingScreenTimerHandler(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 111)
            screen.animateCash(PreferenceManager.getCash() - 5000, PreferenceManager.getCash());
        return false;
    }
}
