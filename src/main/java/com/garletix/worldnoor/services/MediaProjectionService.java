/*
 * Keeps screen sharing running as a foreground service by posting a fixed "Screen Sharing mode is
 * enabled" notification on each start. On API 29 and up it ensures the channel exists, posts the
 * notification and calls startForeground with it. Below 29 it only returns. The intent is never
 * read.
 */
package com.garletix.worldnoor.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;

public final class MediaProjectionService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= 29) {
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // The id comes from the current time in seconds, so starts in different seconds post
            // separate notifications and two starts in the same second share one. The cast keeps
            // the low 32 bits.
            int notificationId = (int) (System.currentTimeMillis() / 1000);
            if ((notificationManager != null ? notificationManager.getNotificationChannel("projection_media") : null) == null) {
                // Importance 3 is IMPORTANCE_DEFAULT; the channel is created once and reused
                // afterwards.
                NotificationChannel notificationChannel = new NotificationChannel("projection_media", "Media Projection", 3);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "projection_media");
            builder.setSmallIcon(R.drawable.ic_logo_img_only);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText("Screen Sharing mode is enabled");
            builder.setPriority(0);
            builder.setColor(Color.parseColor("#179a63"));
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }
            startForeground(notificationId, notification);
        }
        // 1 is START_STICKY, so the system may recreate the service after killing it and call this
        // with a null intent, which this method never reads.
        return 1;
    }
}
