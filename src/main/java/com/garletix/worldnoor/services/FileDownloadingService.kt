/*
 * A started, non-bindable service that shows a "downloading" foreground notification and passes
 * the url extra to DownloadUtils.startDownload. It hands over the same builder so that helper can
 * update this notification.
 */
package com.garletix.worldnoor.services

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.garletix.worldnoor.downloads.DownloadUtils
import com.garletix.worldnoor.logging.AppLogger
import com.garletix.worldnoor.R

class FileDownloadingService  : Service() {

    private lateinit var mBuilder : NotificationCompat.Builder

    override fun onBind(intent: Intent?): IBinder?  = null

    override fun onCreate() {
        super.onCreate()
        Log.e("download_service","service running")
        System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.d("download_service", "service destroyed")
    }

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.e("download_service","service running")
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Rebuilt on every start command, replacing mBuilder, so each download gets its own
        // builder.
        mBuilder = NotificationCompat
            .Builder(this, "WorldNoor Media Downloads")
            .apply {
                setContentTitle("Downloading")
                setSmallIcon(R.mipmap.ic_launcher)
                setContentText("File downloading in progress")
                color = Color.parseColor("#292e4c")
                setAutoCancel(true)
                setOnlyAlertOnce(true)
                priority = NotificationCompat.PRIORITY_DEFAULT
            }
        val notificationId = System.currentTimeMillis().toInt()
        // Runs before the intent check, so the service enters the foreground even when intent is
        // null.
        startForeground(notificationId, mBuilder.build())
        if(intent!=null) {
            // A missing extra turns into the string "null" through toString.
            val download_url =  intent.getStringExtra("key_download_url").toString()
            DownloadUtils.startDownload(
                this,
                download_url,
                mBuilder
            )
        }
        // If the system kills the service it is not recreated, and a download in progress is not
        // resumed.
        return START_NOT_STICKY
    }
}
