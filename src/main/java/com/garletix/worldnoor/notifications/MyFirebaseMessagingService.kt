/*
 * Turns incoming Firebase Cloud Messaging pushes into either an incoming-call start or a system
 * notification, and stores refreshed push tokens. onMessageReceived first injects dependencies,
 * then sends pushes whose data has nType "call" to SocketManager. Every other push goes to
 * handleNotificationPayload, which switches on the data "type" value and builds a notification
 * that opens chat, the notifications screen, a post's comment detail or BaseActivity. Each path
 * ensures its channel exists before posting on Android O and later. A JSONException anywhere in
 * parsing falls back to showing the push's own notification block.
 */
package com.garletix.worldnoor.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garletix.worldnoor.ringtone.CallTune
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.BuildConfig
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.feature_chat.presentation.ui.activity.NewChatActivity
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.NotificationsActivity
import com.garletix.worldnoor.utils.BaseActivity
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set only by the appComponent.inject(this) call in onMessageReceived and onNewToken, so any
     * use before one of those calls throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Expects data["notification"] to hold a JSON string with "body" and "title". Post types also
     * need a "meta" JSON string with an integer "post_id", and "new_message" needs a "data" JSON
     * string. A missing key or wrong type raises JSONException, which this method does not catch
     * and which reaches onMessageReceived's fallback.
     */
    fun handleNotificationPayload(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data;
        // toString() turns an absent "type" into the text "null", which matches no branch and so
        // lands in the else branch.
        val type: String = data.get("type").toString()
        val notification = data.get("notification")
        // If "notification" is absent, the text "null" is parsed here, which throws JSONException
        // before any branch runs.
        val jsonObject = JSONObject(notification.toString())
        val body = jsonObject.getString("body")
        val title = jsonObject.getString("title")
        // The post and friend-request branches use this sender image as the large icon, while
        // "new_message" takes its image from the nested "data" object instead.
        val icon = remoteMessage.data["sender_profile_image"]
        when(type){

            "new_message" -> {
                // Shadows the outer data map inside this branch; from here on "data" and
                // "jsonObject" refer to the nested chat payload, not the push itself.
                val data = data.get("data")
                val jsonObject = JSONObject(data.toString())
                val coversation_id = jsonObject.getInt("conversation_id")
                val  conversation_type_key = jsonObject.getString("conversation_type")
                val full_name = jsonObject.getString("full_name")
                val image_url = jsonObject.getString("profile_image")
                // Same channel ID built in the other branches and in showPostNotification, so all
                // of these notifications share one channel.
                val NOTIFICATION_CHANNEL_ID = resources.getString(R.string.app_name)+" Notifications"

                // Blocking network fetch; a failure yields null, and the notification is then
                // posted without a large icon.
                val bitmap_icon = downloadBitmap(image_url)

                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Channels exist only from Android O on, and a notification posted to a missing
                // channel there is not shown.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    createChannel(notificationManager,NOTIFICATION_CHANNEL_ID)

                }

                val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


                // CLEAR_TOP removes activities above an existing NewChatActivity in the task, so
                // the chat opens without stacking a second copy on top of them.
                val resultIntent = Intent(this@MyFirebaseMessagingService, NewChatActivity::class.java)
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                resultIntent.putExtra("openedfromotherscreen", true);
                resultIntent.putExtra("conversation_id", coversation_id)
                resultIntent.putExtra("conversation_type_key", conversation_type_key)
                resultIntent.putExtra("name", full_name)
                resultIntent.putExtra("coming_from_notifications", true)
                resultIntent.putExtra("notification_friend_request", 1)
                resultIntent.putExtra("image_url", image_url)
                val pendingIntent : PendingIntent
                // Android 12 and later require every PendingIntent to declare mutability, so
                // FLAG_IMMUTABLE is set there; older versions use FLAG_ONE_SHOT, which lets the
                // intent fire once.
                if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(this,
                        System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_IMMUTABLE)
                }else{
                    pendingIntent = PendingIntent.getActivity(this,
                        System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_ONE_SHOT)
                }


                val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setSmallIcon(R.drawable.ic_logo_img_only)
                notificationBuilder.setContentText(body)
                notificationBuilder.color = Color.parseColor("#FFFFFF")
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setContentIntent(pendingIntent)
                notificationBuilder.setLargeIcon(bitmap_icon);
                notificationBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
                notificationBuilder.setSound(defaultSoundUri);
                // Millisecond time cut to its low 32 bits serves as both the notification ID and
                // the request code, so separate pushes do not replace each other. For example,
                // 4294967297 ms becomes 1, and some times give negative IDs.
                notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())


            }

            "new_comment_NOTIFICATION" -> {
                // The five post-related types below are handled the same way: read post_id from
                // the "meta" JSON and pass it to showPostNotification with the top-level icon,
                // title and body.
                val metaData = data.get("meta")
                val metaDataObject = JSONObject(metaData.toString())
                val post_id = metaDataObject.getInt("post_id")
                showPostNotification(post_id,icon,title,body)
            }

            "live_stream_NOTIFICATION" -> {
                val metaData = data.get("meta")
                val metaDataObject = JSONObject(metaData.toString())
                val post_id = metaDataObject.getInt("post_id")
                showPostNotification(post_id,icon,title,body)
            }

            "new_like_NOTIFICATION" -> {
                val metaData = data.get("meta")
                val metaDataObject = JSONObject(metaData.toString())
                val post_id = metaDataObject.getInt("post_id")
                showPostNotification(post_id,icon,title,body)
            }
            "new_dislike_NOTIFICATION" -> {
                val metaData = data.get("meta")
                val metaDataObject = JSONObject(metaData.toString())
                val post_id = metaDataObject.getInt("post_id")
                showPostNotification(post_id,icon,title,body)
            }

            "new_post_share_NOTIFICATION" -> {
                val metaData = data.get("meta")
                val metaDataObject = JSONObject(metaData.toString())
                val post_id = metaDataObject.getInt("post_id")
                showPostNotification(post_id,icon,title,body)
            }
            "new_friend_request" -> {
                // Friend requests open NotificationsActivity with no item ID, so the notification
                // carries only the flags that this screen reads.
                val NOTIFICATION_CHANNEL_ID = resources.getString(R.string.app_name)+" Notifications"
                val bitmap_icon = downloadBitmap(icon)

                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    createChannel(notificationManager,NOTIFICATION_CHANNEL_ID)
                }

                val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val resultIntent = Intent(this@MyFirebaseMessagingService, NotificationsActivity::class.java)
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                resultIntent.putExtra("coming_from_notifications", true)
                resultIntent.putExtra("notification_friend_request", 1)
                val pendingIntent : PendingIntent
                if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(this,
                        System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_IMMUTABLE)
                }else{
                    pendingIntent = PendingIntent.getActivity(this,
                        System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_ONE_SHOT)
                }
                val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setSmallIcon(R.drawable.ic_logo_img_only)
                notificationBuilder.setContentText(body)
                notificationBuilder.color = Color.parseColor("#FFFFFF")
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setContentIntent(pendingIntent)
                notificationBuilder.setLargeIcon(bitmap_icon);
                notificationBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
                notificationBuilder.setSound(defaultSoundUri);
                notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())

            }
            else -> {
                // Re-reads body and title from the same parsed object; this branch covers every
                // type not listed above, including a missing type.
                val body = jsonObject.getString("body")
                val title = jsonObject.getString("title")
                showDefaultNotification(body,title)
            }
        }



    }

    /**
     * Posts a notification that opens CommentDetailActivity for post_id. A null or unreachable
     * icon gives a null bitmap from downloadBitmap, so the notification still shows without a
     * large icon.
     */
    fun showPostNotification(post_id: Int, icon: String?, title: String,
                                     body: String) {
        val NOTIFICATION_CHANNEL_ID = resources.getString(R.string.app_name)+" Notifications"
        val bitmap_icon = downloadBitmap(icon)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                createChannel(notificationManager,NOTIFICATION_CHANNEL_ID)
            }

         val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // CommentDetailActivity receives post_id under "notification_post_id" together with the
        // coming_from_notifications flag.
        val resultIntent = Intent(this@MyFirebaseMessagingService, CommentDetailActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        resultIntent.putExtra("this_is_test_key", "I am a new post")
        resultIntent.putExtra("coming_from_notifications", true)
        resultIntent.putExtra("notification_post_id", post_id)
        val pendingIntent : PendingIntent
        if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this,
                System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_IMMUTABLE)
        }else{
            pendingIntent = PendingIntent.getActivity(this,
                System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_ONE_SHOT)
        }
        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_img_only)
        notificationBuilder.setContentText(body)
        notificationBuilder.color = Color.parseColor("#FFFFFF")
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setLargeIcon(bitmap_icon);
        notificationBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
        notificationBuilder.setSound(defaultSoundUri);

        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())

    }

    /**
     * Uses its own "fcm_default_channel" rather than the app-named channel. It always posts with
     * ID 0, so each default notification replaces the previous one instead of stacking.
     */
    fun showDefaultNotification(body: String, title: String) {
        // Intent to start new activity when notification is selected

        val resultIntent = Intent(this, BaseActivity::class.java)

        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this,
            0, resultIntent, PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent2 : PendingIntent
        // Same rule as the other builders: FLAG_IMMUTABLE from Android 12 on, FLAG_ONE_SHOT before
        // that, with a time-based request code.
        if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
             pendingIntent2 = PendingIntent.getActivity(this,
                System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_IMMUTABLE)
        }else{
             pendingIntent2 = PendingIntent.getActivity(this,
                System.currentTimeMillis().toInt(), resultIntent, PendingIntent.FLAG_ONE_SHOT)
        }

        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Build notification

        val notificationBuilder = NotificationCompat.Builder(this, "fcm_default_channel")
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_img_only)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent2)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Recreating a channel that already exists leaves its importance and sound as they
            // were, so calling this on every push is harmless.
            val channel = NotificationChannel("fcm_default_channel",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed ID 0 is what makes a later default notification overwrite an earlier one.
        notificationManager.notify(0/* ID of notification */, notificationBuilder.build())
    }


    /**
     * Builds the shared app channel at default importance, with lights, vibration and the default
     * notification sound. Only API 26 and later may call it, and the callers check for that.
     */
    fun createChannel(notificationManager: NotificationManager, NOTIFICATION_CHANNEL_ID: String) {

        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val  attributes =  AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)

            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        // The ID doubles as the user-visible channel name. After the first creation Android keeps
        // the user's and the original settings, so changing the sound, lights or importance here
        // affects only new installs or a new channel ID.
        val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
        // Configure the notification channel.
        notificationChannel.description = "Notification description"
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.enableVibration(true)
        // Sound attributes mark this as notification sonification, so it plays on the notification
        // volume stream.
        notificationChannel.setSound(defaultSoundUri,attributes);
        notificationManager.createNotificationChannel(notificationChannel)

    }

    /**
     * Fetches and decodes an image synchronously on the calling thread and returns null on
     * failure. It relies on Firebase calling onMessageReceived off the main thread.
     */
    fun downloadBitmap(iconUrl: String?): Bitmap? {

        return try {
            val url = URL(iconUrl)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // use closes the stream even if decoding throws; decodeStream returns null for
                // data it cannot decode as an image.
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Runs after the result is computed or an exception is thrown, so the connection
                // is released on both paths.
                connection.disconnect()
            }
        } catch (e: IOException) {
            // A malformed or null URL throws MalformedURLException, which is an IOException, so it
            // also ends up here and yields null.
            e.printStackTrace()
            null
        }

    }

    /**
     * Entry point for every data push while the app is running.
     */
    override fun onMessageReceived(remoteMSG: RemoteMessage) {

        // Payload logging is limited to debug builds.
        if (BuildConfig.DEBUG) {
            Log.e("MyFirebaseMessagingService", "onMessageReceived "+remoteMSG.data)
        }

        try {
            (application as MyApplication).appComponent.inject(this)
            // Marks any call started now as coming from a push, unless a socket is already
            // connected, in which case the flag is cleared before the call branch runs.
            CallTune.isSocketFromPush=true
            if(SocketManager.socket!=null&&SocketManager.socket!!.connected()){
                CallTune.isSocketFromPush=false
            }
            // Call pushes are told apart by "nType", not by the "type" key that
            // handleNotificationPayload switches on.
            if (remoteMSG.data["nType"] == "call") {
                // Connects with the stored token before starting the call, so injection above must
                // already have filled sharedPrefsHelper.
                SocketManager.connect(this,sharedPrefsHelper.getToken().toString())

                // Each field except isVideo goes through toString(), so a missing key arrives as
                // the text "null"; isVideo is passed as the raw nullable value.
                SocketManager.startCallFromPush(remoteMSG.data["roomId"].toString(),remoteMSG.data["chatId"].toString(),remoteMSG.data["connectedUserId"].toString(), remoteMSG.data["callerName"].toString(),remoteMSG.data["callId"].toString(),
                    remoteMSG.data["isVideo"],remoteMSG.data["photoUrl"].toString(), remoteMSG.data["socketId"].toString(),remoteMSG.data["sessionId"].toString(),remoteMSG.data["callType"].toString())
            } else {
                // Any JSONException from parsing is caught below, but other exceptions are not.
                handleNotificationPayload(remoteMSG)
            }
        }
        catch (e : JSONException){
            // When the push carries no notification block, nothing is shown after a parse failure.
            remoteMSG.notification?.let {
                showDefaultNotification(it.body.toString(), it.title.toString())
            }
        }

    }

    /**
     * Called when Firebase issues a new registration token; the token is stored locally through
     * SharedPrefsHelper.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)


        if (BuildConfig.DEBUG) {
            Log.e("MyFirebaseMessagingService", "onNewToken: "+token)
        }

        (application as MyApplication).appComponent.inject(this)
        // Requires the injection just before it, because sharedPrefsHelper is lateinit and is
        // unset until then.
        sharedPrefsHelper.setFCMToken(token)


    }

}
