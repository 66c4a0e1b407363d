/*
 * Shows the hourly bonus ad frame when a message with code 121 arrives; returning false lets the
 * Handler's own handling still run.
 */
package com.lorrora.slot;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class HourlyBonusHandler implements Handler.Callback {

    final HourlyBonus bonus;

    HourlyBonusHandler(HourlyBonus hourlybonus) {
        bonus = hourlybonus;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 121)
            bonus.adFrame.setVisibility(View.VISIBLE);
        return false;
    }
}
