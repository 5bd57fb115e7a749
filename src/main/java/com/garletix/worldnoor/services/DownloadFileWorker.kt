/*
 * A WorkManager coroutine worker that downloads the file named by the "url" input into a per-media
 * folder, reading it in 1 KB chunks. It first works out and creates the folder, and rejects file
 * names that would land outside it. It then reads the length over one connection and streams the
 * body over a second one. Progress goes either to WorkManager progress data when "share" is true,
 * or to a foreground notification whose tap opens the file. The manager and builder fields are set
 * inside doWork and read only there. Any exception ends the work with failure, and the finally
 * block closes both streams.
 */
package com.garletix.worldnoor.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.garletix.worldnoor.downloads.DownloadUtils
import com.garletix.worldnoor.downloads.MediaTypeUtils
import com.garletix.worldnoor.files.FileNameUtils
import com.garletix.worldnoor.logging.AppLogger
import com.garletix.worldnoor.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import kotlin.math.abs

class DownloadFileWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    private var notificationBuilder : NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null

    override suspend fun doWork(): Result {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Current millis cut down to Int, so each run posts its own notification id.
        val notificationId = System.currentTimeMillis().toInt()
        val urls = inputData.getString("url")
        // share=true reports progress only through setProgress and shows no notification; false
        // drives the notification path below.
        val share = inputData.getBoolean("share",false) as Boolean
        Log.e("download file urls", urls.toString())
        var openStream: InputStream? = null
        var openOutput: FileOutputStream? = null
        try {
            var count: Int
            var _dir = ""
            // From Android Q the folder is under app-specific external storage. Before that it is
            // a "WorldNoor" folder under the external storage root. Both end in a subfolder picked
            // from the url.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                 _dir =context?.getExternalFilesDir("WorldNoor").toString()+ File.separator + DownloadUtils.getMediaFolderName(urls.toString())
            }
            else
            {  _dir = Environment.getExternalStorageDirectory().toString()+ File.separator + "WorldNoor"+ File.separator + DownloadUtils.getMediaFolderName(urls.toString())
            }
            Log.e("_directory","folder: "+_dir)
            val filename = FileNameUtils.getFileName(urls)
            val encflolder = File("${_dir}")
            if (!encflolder.exists()) {
                encflolder.mkdirs()
            }
            val outputFilePath =
                encflolder.absolutePath + File.separator + filename
            val folderCanonicalPath = encflolder.canonicalPath
            // canonicalPath resolves ".." and symlinks, so a name like "../x" resolves outside the
            // folder and fails before any network call. The appended separator stops a sibling
            // such as "Images2" from matching the prefix "Images".
            if (!File(outputFilePath).canonicalPath.startsWith(folderCanonicalPath + File.separator)) {
                throw Exception("Invalid file name")
            }
            val url = URL(urls)
            // contentLength is -1 when the server sends no length. This connection is separate
            // from the stream opened below.
            val lengthOfFile = url.openConnection().also { it.connect() }.contentLength
            val fileLength = lengthOfFile.toLong()
            // Keeping the stream in openStream, and the file stream in openOutput, lets finally
            // close them after an exception.
            val iinput = url.openStream().also { openStream = it }

            val input = BufferedInputStream(iinput)

            val output: FileOutputStream
            output = FileOutputStream(outputFilePath).also { openOutput = it }
            val data = ByteArray(1024)

            Log.e("_progress_value","size: "+fileLength)

            var total = 0
            // On Android O and above a notification only shows on a channel. Creating a channel
            // whose id already exists keeps the existing one.
            if (!share) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager?.run {
                        val channel = NotificationChannel(
                            "WorldNoor Media Downloads",
                            "WorldNoor Media Downloads",
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        channel.description = "WorldNoor"
                        channel.enableLights(true)
                        channel.lightColor = Color.RED
                        channel.enableVibration(true)
                        createNotificationChannel(channel)
                    }
                }

                notificationBuilder = NotificationCompat
                    .Builder(context, "WorldNoor Media Downloads")
                    .apply {
                        setContentTitle("Downloading")
                        setSmallIcon(R.drawable.ic_logo_img_only)
                        color = Color.parseColor("#292e4c")
                        setAutoCancel(true)
                        setOnlyAlertOnce(true)
                        setOngoing(false)
                        priority = NotificationCompat.PRIORITY_DEFAULT
                    }
            }

            while (input.read(data).also { count = it } != -1) {
                total += count
                Log.e("_count_progress","${count} ${lengthOfFile} ${abs(count.toDouble() /fileLength.toDouble() * 100.0)}")
                // Example: 512000 of 1024000 bytes gives 50. When the length is unknown, progress
                // stays 0.
                val progressper = if (fileLength > 0) (total / fileLength.toDouble() * 100).toInt() else 0

                // Only an exact 100 shows "Completed"; 99.9% truncates to 99.
                val progressMsg = if (progressper == 100) {
                    "Completed"
                } else {
                    "$progressper%"
                }

                if (share) {
                    // Published to WorkInfo observers of this work request.
                    setProgress(workDataOf("Progress" to progressper))
                } else {
                    notificationBuilder?.apply {
                        setContentText(progressMsg)
                        setProgress(100, progressper, false)
                    }

                    val packageName: String = context.packageName

                    // The authority is the package name, so it must match the FileProvider
                    // declared in the manifest. Otherwise this throws and the work fails.
                    val uri = FileProvider.getUriForFile(
                        context,
                        packageName,
                        File(outputFilePath)
                    )

                    // Map the media type code of the url to a MIME type for the viewer intent
                    val type = when (MediaTypeUtils.getMediaType(urls.toString())) {
                        0 -> "application/pdf"
                        1 -> "image/*"
                        2 -> "video/*"
                        3 -> "audio/*"
                        else -> {
                            // An unknown media code fails the whole download, leaving the partly
                            // written file in place.
                            throw Exception("Invalid Mime Type")
                        }
                    }
                    AppLogger.d("download_status", "mimetype is $type")

                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(uri, type)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // From Android S a PendingIntent must declare mutability. Earlier versions
                    // cancel and replace any previous one with request code 0.
                    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                    } else {
                        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                    }

                    notificationBuilder?.setContentIntent(pendingIntent)
                    // Called on every chunk. Reusing notificationId updates the same foreground
                    // notification in place.
                    setForeground(ForegroundInfo(notificationId, notificationBuilder!!.build()))
                }

                // Only count bytes are written, because the last read may fill part of the buffer.
                output.write(data, 0, count)
            }

            if (!share) {
                // With an unknown length progress never reached 100, so completion is set here.
                if (fileLength <= 0) notificationBuilder?.apply { setContentText("Completed"); setProgress(100, 100, false) }
                // Posts the final state with the channel string as tag, so it stays after the
                // worker leaves the foreground.
                notificationManager?.notify(
                    "WorldNoor Media Downloads",
                    notificationId,
                    notificationBuilder?.build()
                )
            }

            // Closing input also closes the wrapped URL stream. The finally block closes both
            // again.
            output.flush()
            output.close()
            input.close()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", e.message.toString())
            // Returning failure, rather than retry, means WorkManager does not run this request
            // again.
            return Result.failure()
        } finally {
            openOutput?.close()
            openStream?.close()
        }

        return Result.success()
    }
}
