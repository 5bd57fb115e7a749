/*
 * getMediaFolderName turns the code MediaTypeUtils reads from the url's extension into a
 * sub-folder name. startDownload puts that folder under the external "WorldNoor" files directory
 * and streams the url on a new thread into a file named by FileNameUtils.getFileName. Progress
 * goes to one notification, which ends as Completed or Failed before the service is stopped either
 * way.
 */
package com.garletix.worldnoor.downloads

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import androidx.core.app.NotificationCompat
import com.garletix.worldnoor.files.FileNameUtils
import com.garletix.worldnoor.logging.AppLogger
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/** Media downloads into the app's WorldNoor files folder, one sub-folder per kind of media. */
object DownloadUtils {

    /**
     * -1 for an unknown extension goes to Others; for example, "a.jpg?x=1" gives 1 and lands in
     * Images.
     */
    @JvmStatic
    fun getMediaFolderName(url: String): String = when (MediaTypeUtils.getMediaType(url)) {
        0 -> "Documents"
        1 -> "Images"
        2 -> "Videos"
        3 -> "Audios"
        else -> "Others"
    }

    /** Downloads url on a worker thread, showing its progress through builder's notification, then stops the service. */
    @JvmStatic
    fun startDownload(service: Service, url: String, builder: NotificationCompat.Builder) {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Taken once per call, so every update of this download replaces the same notification.
        val id = System.currentTimeMillis().toInt()
        thread {
            var partial: File? = null
            try {
                val dir = File(service.getExternalFilesDir("WorldNoor"), getMediaFolderName(url)).apply { mkdirs() }
                val connection = URL(url).openConnection()
                val length = connection.contentLengthLong
                var total = 0L
                // -1 matches no percent, so the first chunk always posts, even at 0.
                var shown = -1
                connection.getInputStream().use { input ->
                    File(dir, FileNameUtils.getFileName(url)).also { partial = it }.outputStream().use { output ->
                        val data = ByteArray(8192)
                        var count = input.read(data)
                        while (count != -1) {
                            output.write(data, 0, count)
                            total += count
                            // With 2000 bytes expected and 500 read, 500 * 100 / 2000 = 25; an
                            // unknown length (0 or -1) keeps the bar at 0.
                            val percent = if (length > 0) (total * 100 / length).toInt() else 0
                            // Posting only on change caps updates at about 101 instead of one per
                            // 8 KB read.
                            if (percent != shown) manager.notify(id, builder.setProgress(100, percent, false).build())
                            shown = percent
                            count = input.read(data)
                        }
                    }
                }
                // Cleared once the streams are closed, so a failing final notify does not delete
                // the finished file.
                partial = null
                manager.notify(id, builder.setContentText("Completed").setProgress(0, 0, false).build())
            } catch (e: Exception) {
                AppLogger.d("download_service", e.message.toString())
                // Set only once the output file is opened, so an earlier failure deletes nothing.
                partial?.delete()
                manager.notify(id, builder.setContentText("Failed").setProgress(0, 0, false).build())
            }
            service.stopSelf()
        }
    }
}
