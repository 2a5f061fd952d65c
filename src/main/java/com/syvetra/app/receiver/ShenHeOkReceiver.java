/*
 * Shows the intent's shnum string extra as a toast through TsUtils each time the broadcast
 * arrives, keeping no state.
 */
package com.syvetra.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvetra.utils.TsUtils;

/**
 * 描述：审核完成接收广播
 */

public class ShenHeOkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TsUtils.Ts(intent.getStringExtra("shnum"));
    }
}
