/*
 * Handles taps on the call-waiting notification's actions, whose extras CallWaitingService fills
 * in. On each tap it stops CallWaitingService, silences and clears the shared CallTune dial tone,
 * then branches on the click type. "accept_reject_call" posts a hangup ClickEvents event and
 * starts SFUService with the waiting call's details marked accepted. Any other click type sends a
 * reject for the chat id through SocketManager.
 */
package com.garletix.worldnoor.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.garletix.worldnoor.ringtone.CallTune;
import com.garletix.worldnoor.socket.SocketManager;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.model.ClickEvents;
import com.garletix.worldnoor.sfu.SFUService;

public final class CallWaitingBroadcast extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Boolean bool = Boolean.TRUE;
        if (Intrinsics.areEqual(bool, bool)) {
            Log.e("CallWaitingBroadcast", "CallWaitingBroadcast here 1");
        }
        // A null context or intent skips everything below, so neither accept nor reject happens.
        if (context != null && intent != null) {
            if (Intrinsics.areEqual(bool, bool)) {
                Log.e("CallWaitingBroadcast", "CallWaitingBroadcast here 2");
            }
            // These keys match the ones buildActionIntent writes; a missing string extra comes
            // back null and is passed on as null.
            String userName = intent.getStringExtra("chat_user_name");
            boolean isVideoCall = intent.getBooleanExtra("isVideoCall", false);
            String userPicture = intent.getStringExtra("chat_user_picture");
            String clickType = intent.getStringExtra("notification_click_type");
            String chatId = intent.getStringExtra("kalam_chat_id");
            String roomId = intent.getStringExtra("kalam_room_id");
            String callId = intent.getStringExtra("callId");
            String connectedUserId = intent.getStringExtra("connectedUserId");
            String socketId = intent.getStringExtra("socketId");
            String sessionId = intent.getStringExtra("sessionId");
            // Stops the waiting service; the tone is still cleared directly here rather than left
            // to that service.
            context.stopService(new Intent(context, CallWaitingService.class));
            // Stop the dial tone if it is playing
            ToneGenerator toneGenerator = CallTune.toneGenerator;
            if (toneGenerator != null) {
                toneGenerator.stopTone();
                Handler handler = CallTune.toneHandler;
                if (handler != null) {
                    Runnable dialtuneRunnable = CallTune.dialtuneRunnable;
                    // If a tone handler exists but dialtuneRunnable was never set, this throws and
                    // onReceive ends before the accept or reject step.
                    if (dialtuneRunnable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialtuneRunnable");
                        throw null;
                    }
                    handler.removeCallbacks(dialtuneRunnable);
                }
                // Nulling both shared fields marks the tone as stopped, so a later teardown here
                // or in CallWaitingService skips this block.
                CallTune.toneGenerator = null;
                CallTune.toneHandler = null;
            }
            if (Intrinsics.areEqual(clickType, "accept_reject_call")) {
                // Posts the hangup event to EventBus subscribers before SFUService is started with
                // the waiting call.
                EventBus.getDefault().post(new ClickEvents("hangup_clicked_from_callwaiting", false));
                Intent sfuIntent = new Intent(context, SFUService.class);
                sfuIntent.putExtra("chat_user_name", userName);
                sfuIntent.putExtra("isVideoCall", isVideoCall);
                sfuIntent.putExtra("kalam_chat_id", chatId);
                sfuIntent.putExtra("kalam_room_id", roomId);
                sfuIntent.putExtra("chat_user_picture", userPicture);
                sfuIntent.putExtra("connectedUserId", connectedUserId);
                sfuIntent.putExtra("callId", callId);
                sfuIntent.putExtra("socketId", socketId);
                sfuIntent.putExtra("sessionId", sessionId);
                // Both accepted flags go to SFUService, so it receives the call as already
                // accepted and coming from call waiting.
                sfuIntent.putExtra("is_call_accepted", true);
                sfuIntent.putExtra("is_waiting_call_accepted", true);
                // From API 26 a start from the background must use startForegroundService, and the
                // started service must then call startForeground promptly.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(sfuIntent);
                } else {
                    context.startService(sfuIntent);
                }
            } else {
                // String.valueOf turns a null chat id into the text "null" instead of failing.
                SocketManager.INSTANCE.rejectCall("single", String.valueOf(chatId));
            }
        }
    }
}
