/*
 * Turns any broadcast it receives into a "hangup_clicked" ClickEvents post on EventBus, and
 * ignores the context and intent contents.
 */
package com.garletix.worldnoor.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import com.garletix.worldnoor.model.ClickEvents;

public final class RejectCallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new ClickEvents("hangup_clicked", false));
    }
}
