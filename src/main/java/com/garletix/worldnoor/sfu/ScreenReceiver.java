/*
 * Tracks screen on and off broadcasts in one static flag and, when the screen turns off, posts a
 * PowerButtonClicked(false) event on the default EventBus. The Companion's getter and setter read
 * and write the same static field that onReceive updates, so every receiver instance and any
 * caller share one value.
 */
package com.garletix.worldnoor.sfu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.model.PowerButtonClicked;

public final class ScreenReceiver extends BroadcastReceiver {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Starts true, so the screen counts as on until a screen-off broadcast arrives.
     */
    private static boolean wasScreenOn = true;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean getWasScreenOn() {
            return ScreenReceiver.wasScreenOn;
        }

        public final void setWasScreenOn(boolean z) {
            ScreenReceiver.wasScreenOn = z;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.e("LOB", "onReceive");
        String action = intent.getAction();
        if (action != null) {
            // The integer comparison only narrows the choice, and equals then confirms the exact
            // action. A null action, or any action other than screen on or off, leaves the flag
            // unchanged and posts nothing.
            int hashCode = action.hashCode();
            if (hashCode != -2128145023) {
                // Turning the screen on only resets the flag and posts no event.
                if (hashCode == -1454123155 && action.equals("android.intent.action.SCREEN_ON")) {
                    wasScreenOn = true;
                }
            } else if (action.equals("android.intent.action.SCREEN_OFF")) {
                wasScreenOn = false;
                Log.e("LOB", "wasScreenOn" + wasScreenOn);
                // Notify subscribers that the screen was turned off
                EventBus.getDefault().post(new PowerButtonClicked(false));
            }
        }
    }
}
