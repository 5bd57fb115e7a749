/*
 * Shows a high-priority call-waiting notification for an incoming call, starts a CallTune tone,
 * and ends both after 50 seconds unless something stops them sooner. onStartCommand reads the
 * call's extras into fields, registers with EventBus, arms a main-looper timeout and posts a
 * foreground notification. Its Reject and End & Accept actions are broadcasts to
 * CallWaitingBroadcast built by buildActionIntent. stopCallWaiting runs on the timeout or on a
 * RejectEvent matching chatId; it cancels the timeout, silences the shared tone and stops the
 * service. onDestroy silences the tone again and unregisters from EventBus.
 */
package com.garletix.worldnoor.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.garletix.worldnoor.ringtone.CallTune;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.RejectEvent;
import com.garletix.worldnoor.ui.activity.CallActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public final class CallWaitingService extends Service {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The pending 50-second timeout; each start replaces it, so only the latest one can fire.
     */
    public Runnable callTimeRunnable;
    public String callId;
    /**
     * Compared with a RejectEvent's "chatId" to decide whether that reject is for this call; null
     * until the first start with an intent.
     */
    public String chatId;
    public String chatType;
    /**
     * Main-looper handler that owns the timeout; while it is null, stopCallWaiting has no timeout
     * to cancel.
     */
    public Handler handler;
    /**
     * Base id for everything posted here. The notification uses 201. Reject passes 202 and gets
     * broadcast code 203, End & Accept passes 203 and gets 204, and the full-screen activity
     * intent uses 204, which is a different PendingIntent kind.
     */
    public final int notificationId = 201;
    public final String tag = "CallWaitingService";
    public String roomId;

    /**
     * Packs every call detail into an explicit broadcast to CallWaitingBroadcast under the keys
     * that receiver reads, plus "chattype". PendingIntents that differ only in extras count as the
     * same, so the distinct request codes keep Reject and End & Accept apart; this adds 1 to the
     * code passed in.
     */
    public final PendingIntent buildActionIntent(String userName, boolean isVideoCall, String userPicture, String clickType, String chatId, String roomId, String callId, String connectedUserId, String socketId, String sessionId, int requestCode, String chatType) {
        Intent intent = new Intent(this, CallWaitingBroadcast.class);
        intent.putExtra("chat_user_name", userName);
        intent.putExtra("isVideoCall", isVideoCall);
        intent.putExtra("chat_user_picture", userPicture);
        intent.putExtra("notification_click_type", clickType);
        intent.putExtra("connectedUserId", connectedUserId);
        intent.putExtra("kalam_chat_id", chatId);
        intent.putExtra("kalam_room_id", roomId);
        intent.putExtra("callId", callId);
        intent.putExtra("socketId", socketId);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("chattype", chatType);
        // FLAG_ONE_SHOT | FLAG_IMMUTABLE, or FLAG_ONE_SHOT alone on older versions
        if (Build.VERSION.SDK_INT >= 23) {
            return PendingIntent.getBroadcast(this, requestCode + 1, intent, 1140850688);
        }
        return PendingIntent.getBroadcast(this, requestCode + 1, intent, 1073741824);
    }

    /**
     * Can run more than once: a later call finds CallTune already cleared, removes nothing new and
     * calls stopSelf again.
     */
    public final void stopCallWaiting() {
        Handler handler = this.handler;
        if (handler != null) {
            Runnable runnable = this.callTimeRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callTimeRunnable");
                throw null;
            }
        }
        // Same tone teardown as onDestroy and CallWaitingBroadcast: stop the tone, drop the
        // scheduled dial-tone runnable, then null both shared fields so later teardowns skip this.
        ToneGenerator toneGenerator = CallTune.toneGenerator;
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            Handler toneHandler = CallTune.toneHandler;
            if (toneHandler != null) {
                Runnable dialtuneRunnable = CallTune.dialtuneRunnable;
                if (dialtuneRunnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialtuneRunnable");
                    throw null;
                }
                toneHandler.removeCallbacks(dialtuneRunnable);
            }
            CallTune.toneGenerator = null;
            CallTune.toneHandler = null;
        }
        // Ends the service, which then runs onDestroy and unregisters from EventBus.
        stopSelf();
    }

    @Override
    public final void onDestroy() {
        // Repeats the tone teardown because the service can be stopped from outside, as
        // CallWaitingBroadcast does with stopService, without stopCallWaiting running.
        super.onDestroy();
        ToneGenerator toneGenerator = CallTune.toneGenerator;
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            Handler toneHandler = CallTune.toneHandler;
            if (toneHandler != null) {
                Runnable dialtuneRunnable = CallTune.dialtuneRunnable;
                if (dialtuneRunnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialtuneRunnable");
                    throw null;
                }
                toneHandler.removeCallbacks(dialtuneRunnable);
            }
            CallTune.toneGenerator = null;
            CallTune.toneHandler = null;
        }
        // Matches the register done in onStartCommand.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each RejectEvent posted while registered. getString throws
     * JSONException when the event's object has no "chatId". Only a matching chat id stops the
     * waiting, so a reject for another chat is ignored, and a null chatId never matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReject(RejectEvent event) throws JSONException {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(this.chatId, event.getJsonObject().getString("chatId"))) {
            String msg = "Event Received in CallWaitingServices :" + event;
            Boolean bool = Boolean.TRUE;
            Intrinsics.checkNotNullParameter(msg, "msg");
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                Log.e("OnReject", msg);
            }
            stopCallWaiting();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips all setup, so that start posts no notification and never calls
        // startForeground.
        if (intent != null) {
            EventBus bus = EventBus.getDefault();
            boolean registered = false;
            // Registration is checked first because EventBus refuses to register the same
            // subscriber twice, and this method runs on every start command.
            synchronized (bus) {
                if (bus.isRegistered(this)) {
                    registered = true;
                }
            }
            if (!registered) {
                EventBus.getDefault().register(this);
            }
            String userName = intent.getStringExtra("chat_user_name");
            boolean isVideoCall = intent.getBooleanExtra("isVideoCall", false);
            String userPicture = intent.getStringExtra("chat_user_picture");
            this.chatId = intent.getStringExtra("kalam_chat_id");
            this.chatType = intent.getStringExtra("chattype");
            this.roomId = intent.getStringExtra("kalam_room_id");
            this.callId = intent.getStringExtra("callId");
            String connectedUserId = intent.getStringExtra("connectedUserId");
            String socketId = intent.getStringExtra("socketId");
            String sessionId = intent.getStringExtra("sessionId");
            // A repeat start cancels the earlier timeout before arming a new one. Started at 0 s
            // and again at 30 s, the service stops at 80 s, not 50 s.
            if (this.handler != null && this.callTimeRunnable != null) {
                this.handler.removeCallbacks(this.callTimeRunnable);
            }
            Handler callTimeHandler = new Handler(Looper.getMainLooper());
            this.handler = callTimeHandler;
            Runnable timeoutRunnable = this::stopCallWaiting;
            this.callTimeRunnable = timeoutRunnable;
            // The method reference is bound to this service, so after 50000 ms the runnable calls
            // stopCallWaiting on it.
            callTimeHandler.postDelayed(timeoutRunnable, 50000);
            // String.valueOf turns missing extras into the text "null", so the notification text
            // and action extras never carry a real null. A missing name shows as "Incoming audio
            // call from null".
            String nameValue = String.valueOf(userName);
            String pictureValue = String.valueOf(userPicture);
            String chatIdValue = String.valueOf(this.chatId);
            String roomIdValue = String.valueOf(this.roomId);
            String callIdValue = String.valueOf(this.callId);
            String connectedUserIdValue = String.valueOf(connectedUserId);
            String socketIdValue = String.valueOf(socketId);
            String sessionIdValue = String.valueOf(sessionId);
            String chatTypeValue = String.valueOf(this.chatType);
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // Channels exist only from API 26; this one is created once with importance 4
            // (IMPORTANCE_HIGH) and reused afterwards.
            if (Build.VERSION.SDK_INT >= 26) {
                if ((notificationManager != null ? notificationManager.getNotificationChannel("call_waiting_id") : null) == null) {
                    NotificationChannel notificationChannel = new NotificationChannel("call_waiting_id", "Call Waiting Notification", 4);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "call_waiting_id");
            String message = isVideoCall ? "Incoming video call from ".concat(nameValue) : "Incoming audio call from ".concat(nameValue);
            builder.setSmallIcon(R.drawable.ic_logo_img_only);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(message);
            // 1 is PRIORITY_HIGH, which versions without channels use in place of channel
            // importance.
            builder.setPriority(1);
            builder.setCategory("call");
            builder.setColor(Color.parseColor("#179a63"));
            // Tapping the full-screen notification opens CallActivity with is_call_accepted set to
            // false and none of the call's other details.
            Intent contentIntent = new Intent(this, CallActivity.class);
            contentIntent.putExtra("is_call_accepted", false);
            int notificationId = this.notificationId;
            if (Build.VERSION.SDK_INT >= 23) {
                builder.setFullScreenIntent(PendingIntent.getActivity(this, notificationId + 3, contentIntent, 1140850688), true);
            } else {
                builder.setFullScreenIntent(PendingIntent.getActivity(this, notificationId + 3, contentIntent, 1073741824), true);
            }
            // CallWaitingBroadcast branches on these clickType strings. Only "accept_reject_call"
            // starts the call, so "reject_waiting_call" takes its reject path.
            builder.addAction(R.drawable.call_cancel, "Reject", buildActionIntent(nameValue, isVideoCall, pictureValue, "reject_waiting_call", chatIdValue, roomIdValue, callIdValue, connectedUserIdValue, socketIdValue, sessionIdValue, notificationId + 1, chatTypeValue));
            builder.addAction(R.drawable.call_receive, "End & Accept", buildActionIntent(nameValue, isVideoCall, pictureValue, "accept_reject_call", chatIdValue, roomIdValue, callIdValue, connectedUserIdValue, socketIdValue, sessionIdValue, notificationId + 2, chatTypeValue));
            builder.setAutoCancel(true);
            builder.setOngoing(true);
            // notify and startForeground use the same id, so one notification is shown and it also
            // keeps the service in the foreground.
            NotificationManagerCompat.from(this).notify(notificationId, builder.build());
            startForeground(notificationId, builder.build());
            // The tone is started last; its state lives in CallTune, where stopCallWaiting,
            // onDestroy and CallWaitingBroadcast clear it.
            CallTune.playTone(3000, 200, 100);
        }
        // 2 is START_NOT_STICKY: if the system kills the service, it is not recreated until
        // something starts it again.
        return 2;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
