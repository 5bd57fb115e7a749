/*
 * Downloads a file by URL into a folder under external storage chosen from its extension. While it
 * runs, a notification shows an indeterminate progress bar, which later becomes a completed or
 * failed message. Each downloadFile call re-initializes the shared FileDownloader for that folder,
 * takes the next notification id, registers a status listener filtered to its own URL, and then
 * starts the download. The listener removes itself after the first completion or failure, updates
 * the same notification through the captured builder and reports to the optional
 * FileDownloadListener. For PDF URLs it also opens the file in a viewer.
 */
package com.garletix.worldnoor.helper

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.FileDownloadListener
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import java.io.File
import org.wlf.filedownloader.DownloadFileInfo
import org.wlf.filedownloader.FileDownloadConfiguration
import org.wlf.filedownloader.FileDownloader
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener.FileDownloadStatusFailReason
import org.wlf.filedownloader.listener.simple.OnSimpleFileDownloadStatusListener

object DownloadHelper {

    /**
     * Counter shared by all calls, starting at 0; each download posts and later replaces its
     * notification under its own value.
     */
    var nextNotificationId = 0

    fun downloadFile(context: Context, url: String, listener: FileDownloadListener? = null, id: Int? = null) {

        // Post-increment, so the first call uses id 0 and the next uses 1, and parallel downloads
        // do not overwrite each other's notification.
        val notificationId = nextNotificationId++

        val builder = FileDownloadConfiguration.Builder(context)
        // Target folder is <external storage>/Worldnoor/<subfolder>; for example, a URL ending in
        // .mp4 goes to Worldnoor/Videos.
        builder.configFileDownloadDir(Environment.getExternalStorageDirectory().toString() + File.separator + "Worldnoor" + File.separator + getFileDirectory(url))
        // At most two download tasks at once, and a failing one is retried up to five times, as
        // set on the library builder.
        builder.configDownloadTaskSize(2);
        builder.configRetryDownloadTimes(5);

        // FileDownloader is used through static calls, so this configuration, including this URL's
        // folder, is set on the shared downloader before start.
        FileDownloader.init(builder.build())

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O on; on older versions NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannels(notificationManager, "Worldnoor Notifications")
        }

        // The channel id must match the one created above. Progress (0,0,true) shows an
        // indeterminate bar, because byte progress is never pushed to the notification.
        val notificationBuilder = NotificationCompat.Builder(context, "Worldnoor Notifications")
            .setContentTitle("Downloading")
            .setSmallIcon(R.drawable.logo)
            .setContentText("File downloading in progress")
            .setColor(Color.parseColor("#292e4c"))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setProgress(0,0,true)

        // Posted before the download starts; the listener later re-posts under the same id, which
        // replaces this notification.
        notificationManager.notify(notificationId, notificationBuilder.build())


        // Captured so the listener can compare against it, because the failure callback's own url
        // parameter shadows the outer url.
        val downloadUrl = url

        // listen the status of file downloading, such as started, paused, failed, completed
        FileDownloader.registerDownloadStatusListener(object : OnSimpleFileDownloadStatusListener() {
                override fun onFileDownloadStatusCompleted(downloadFileInfo: DownloadFileInfo?) {
                    // The registered listener receives events for other downloads too, so it
                    // ignores any whose URL differs from this one.
                    if (downloadFileInfo?.url != downloadUrl) return
                    // Removing itself here makes the listener act once; otherwise listeners of
                    // finished downloads would stay registered on the shared downloader.
                    FileDownloader.unregisterDownloadStatusListener(this)
                    val filePath = downloadFileInfo?.filePath
                    val downloadedFile = File(filePath.toString())
                    notificationBuilder.setContentTitle("Download")
                    notificationBuilder.setContentText("File downloading completed")
                    // Progress (0,0,false) removes the bar, and notifying with the same id
                    // replaces the in-progress notification.
                    notificationBuilder.setProgress(0,0,false)
                    notificationManager.notify(notificationId, notificationBuilder.build())
                    // Passes the saved file path and the caller's id back unchanged; the id is
                    // null if none was given.
                    listener?.onFileDownloadSuccessfully(downloadFileInfo?.filePath.toString(),id)
                    // Only PDFs are opened right away; this suffix check is case-sensitive, unlike
                    // getFileDirectory.
                    if (url.endsWith(".pdf")) {
                        Globals.toast(context, context.getString(R.string.file_downloaded_successfully))
                        // The FileProvider authority used is the package name, so a provider with
                        // exactly that authority must be declared for the file to resolve.
                        val uri = FileProvider.getUriForFile(context, context.packageName, downloadedFile)
                        // For PDF URLs the context must be an Activity; any other Context makes
                        // this cast throw.
                        val shareIntent = ShareCompat.IntentBuilder.from(context as Activity)
                            .setStream(uri).intent
                            .setAction(Intent.ACTION_VIEW)
                            .setDataAndType(uri, "application/pdf")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // A VIEW intent with read permission on the content URI lets an external
                        // PDF viewer open the file.
                        context.startActivity(shareIntent)
                    }
                    else
                        Globals.toast(context, context.getString(R.string.file_saved_to_internal_storage))
                }

                override fun onFileDownloadStatusFailed(url: String?, downloadFileInfo: DownloadFileInfo?, failReason: FileDownloadStatusFailReason) {
                    // Same URL filter and one-time unregistration as on completion.
                    if (url != downloadUrl) return
                    FileDownloader.unregisterDownloadStatusListener(this)
                    notificationBuilder.setContentTitle("Download")
                    notificationBuilder.setContentText("File downloading failed")
                    notificationBuilder.setProgress(0,0,false)
                    notificationManager.notify(notificationId, notificationBuilder.build())
                    // The caller learns only that the download failed; the reason is only logged
                    // below.
                    listener?.onFileDownloadFailed()
                    val failType = failReason.type
                    val failUrl = failReason.url
                    when {
                        FileDownloadStatusFailReason.TYPE_URL_ILLEGAL == failType -> {
                        }
                        FileDownloadStatusFailReason.TYPE_STORAGE_SPACE_IS_FULL == failType -> {
                        }
                        FileDownloadStatusFailReason.TYPE_NETWORK_DENIED == failType -> {
                        }
                        FileDownloadStatusFailReason.TYPE_NETWORK_TIMEOUT == failType -> {
                        }
                        else -> {
                        }
                    }
                    // you can also get the internal caught exception which caused this failing, but maybe null
                    val failCause = failReason.cause
                    // or get the failing message
                    val failMsg = failReason.message
                    // Logs the library's failure message; a null message is logged as the text
                    // "null".
                    D.d("DownloadError" , failMsg.toString())
                }

                override fun onFileDownloadStatusPrepared(downloadFileInfo: DownloadFileInfo?) {
                }

                override fun onFileDownloadStatusDownloading(downloadFileInfo: DownloadFileInfo?, downloadSpeed: Float, remainingTime: Long) {
                }
            })

        FileDownloader.start(url)
    }

    /**
     * Picks the subfolder by case-insensitive suffix match on the whole URL: "a/PHOTO.JPG" gives
     * Images, while "doc.pdf?x=1" does not end with .pdf and gives Others.
     */
    fun getFileDirectory(url: String): String {
        return when {
            url.endsWith(".pdf", ignoreCase = true) -> "Documents"
            url.endsWith(".png", ignoreCase = true) || url.endsWith(".jpg", ignoreCase = true) || url.endsWith(".gif", ignoreCase = true) -> "Images"
            url.endsWith(".mp4", ignoreCase = true) || url.endsWith(".flv", ignoreCase = true) -> "Videos"
            url.endsWith(".wav", ignoreCase = true) -> "Audios"
            else -> "Others"
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupNotificationChannels(notification: NotificationManager, type: String) {
        val mainSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The given string is both the channel id and its visible name; creating an existing
        // channel does not duplicate it, so calls on every download reuse one channel.
        val notificationChannel = NotificationChannel(type, type, NotificationManager.IMPORTANCE_DEFAULT)
        notificationChannel.description = "Worldnoor"
        notificationChannel.enableLights(true)

        notificationChannel.lightColor = Color.RED
        notificationChannel.enableVibration(true)

        notification.createNotificationChannel(notificationChannel)
    }
}
