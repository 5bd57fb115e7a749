/*
 * Uploads one media file as a multipart request, with plain-text form fields taken from the work's
 * input data, and blocks the worker's background thread until the upload finishes. doWork injects
 * the repository, builds the request, subscribes and waits on a one-shot latch. The success
 * callback posts a notification and sets a flag that picks between success and retry. onStopped
 * disposes the subscription and opens the latch so the waiting thread is released.
 */
package com.example.kalam_android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.core.app.NotificationCompat
import com.garletix.worldnoor.api.Repository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import java.io.File
import java.util.concurrent.CountDownLatch

class WorkManagerMedia(ctx: Context, params: WorkerParameters) :
    Worker(ctx, params) {
    companion object {
        /**
         * Posts a fixed notification with id 1, so each later success replaces the earlier one
         * rather than adding another.
         */
        fun showUploadNotification(applicationContext: WorkManagerMedia){
            val NOTIFICATION_CHANNEL_ID = "Kalam"
            val notificationManager: NotificationManager =
                applicationContext.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26; creating a channel with an id that
            // already exists adds no second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "WorldNoor",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val builder = NotificationCompat.Builder(
                applicationContext.applicationContext,
                NOTIFICATION_CHANNEL_ID
            )

            builder.setContentTitle("Kalam")
            builder.setContentText("Image Uploaded Successfully")
            builder.setSmallIcon(R.mipmap.ic_launcher)

            notificationManager.notify(
                1,
                builder.build()
            )
        }
    }
    /**
     * Filled in by the inject call in doWork; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: Repository
    private val disposables = CompositeDisposable()
    /**
     * Opened by either upload callback or by onStopped; further countDown calls once it reaches
     * zero have no effect.
     */
    private val uploadLatch = CountDownLatch(1)

    override fun doWork(): Result {

        val myApp = MyApplication.appContext
        // Must run before repository is used at the uploadAudio call.
        MyApplication.AppHelper.getAppComponent(appContext).inject(this)
        val getidentify = inputData.getString("identifier")
        val filename = inputData.getString("file")
        val getduration = inputData.getString("duration")
        val gettype = inputData.getString("type")
        val getaccesstoken = inputData.getString("token")
        val getid = inputData.getString("id")
        val getchatid = inputData.getString("chatId")
        val getname = inputData.getString("name")
        val getlang = inputData.getString("language")
        val mGrpid = inputData.getString("group_id")


        Log.e("WorkManagerMedia", "file: $filename")
        // plain-text form fields sent along with the file
        val map = HashMap<String, RequestBody>()
        map["identifier"] = getidentify.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
        map["duration"] = getduration.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
        map["type"] = gettype.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())

        map["group_id"] = mGrpid.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())

        // The "file" input is used as a path, and only its last segment is sent as the part's
        // filename, e.g. "/data/x/rec.m4a" gives "rec.m4a".
        val file = File(filename.toString())
        val fileBody =
            file.asRequestBody("multipart/form-data".toMediaType())
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)

        // Subscription work runs on the io scheduler while callbacks arrive on the main thread, so
        // the latch is released from the main thread while doWork's thread waits.
        val mPostRecord = repository.uploadAudio(getaccesstoken, map, filePart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val uploadResult = mPostRecord
        // show a notification once the upload has succeeded
        var succeeded = false
        // The flag is written on the main thread and read after await; CountDownLatch's
        // countDown/await ordering makes that write visible to the reader.
        val uploadObserver = uploadResult.subscribe(
            { showUploadNotification(this); succeeded = true; uploadLatch.countDown() },
            { error -> error.printStackTrace(); uploadLatch.countDown() }
        )

        disposables.add(uploadObserver)
        uploadLatch.await()
        // Retry asks WorkManager to run this work again later with backoff.
        return if (succeeded) Result.success() else Result.retry()
    }

    private val appContext: Context

    init {
        appContext = ctx
    }

    // dispose pending uploads when the worker is stopped
    override fun onStopped() {
        super.onStopped()
        // Once disposed, neither callback fires, so the latch must be counted down here.
        disposables.dispose()
        uploadLatch.countDown()
    }


}
