package com.example.kalam_android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.microsoft.clarity.bk.p
import com.microsoft.clarity.c0.e
import com.microsoft.clarity.hj.g
import com.microsoft.clarity.j0.w
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.no.f
import com.microsoft.clarity.qo.d
import com.microsoft.clarity.rs.b0
import com.microsoft.clarity.rs.t
import com.microsoft.clarity.rs.u
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import java.io.File

/**
 * Worker that WorkManager runs off the main thread; all upload parameters arrive as strings in its
 * input data.
 */
class WorkManagerMedia(ctx: Context, params: WorkerParameters) :
    Worker(ctx, params) {
    companion object {
        fun showUploadNotification(applicationContext: WorkManagerMedia){
            val NOTIFICATION_CHANNEL_ID = "Kalam"
            val notificationManager: NotificationManager =
                applicationContext.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // NotificationChannel exists only from API 26; older versions post without a channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    "WorldNoor",
                    "WorldNoor",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val builder = w(
                applicationContext.applicationContext,
                NOTIFICATION_CHANNEL_ID
            )

            builder.e("Kalam")
            builder.d("Image Uploaded Successfully")
            builder.x.icon = R.mipmap.ic_launcher

            // The fixed id 1 makes each new upload notification replace the previous one instead
            // of adding another.
            notificationManager.notify(
                1,
                builder.b()
            )
        }
    }
    lateinit var repository: g
    private val disposables = com.microsoft.clarity.ho.a()

    override fun doWork(): Result {

        val myApp = MyApplication.appContext
        // The repository is looked up from the app component on each run, because WorkManager
        // builds the worker from only a context and parameters.
        val applicationComponent = MyApplication.AppHelper.getAppComponent(appContext) as s
        repository = applicationComponent.j.get()
        // A missing key yields null here. toString() below turns null into the text "null", so
        // that text is sent as the form field, and a missing file path becomes File("null").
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
        val map = HashMap<String, b0>()
        map["identifier"] = b0.a.b(
            getidentify.toString(),
            t.f.a("text/plain;charset=utf-8")
        )
        map["duration"] = b0.a.b(
            getduration.toString(),
            t.f.a("text/plain;charset=utf-8")
        )
        map["type"] = b0.a.b(
            gettype.toString(),
            t.f.a("text/plain;charset=utf-8")
        )

        map["group_id"] = b0.a.b(mGrpid.toString(), t.f.a("text/plain;charset=utf-8"))

        val file = File(filename.toString())
        val fileBody =
            b0.a.a(file, t.f.a("multipart/form-data"))
        val filePart = e.d(file, u.c.c, "file", fileBody)

        val mPostRecord = repository.a_4.W0(getaccesstoken, map, filePart)
            .j(com.microsoft.clarity.xo.a.a_4)
            .g(com.microsoft.clarity.go.a.a())
        val uploadResult = d(mPostRecord, p())
        // show a notification once the upload has succeeded
        val uploadObserver = f<Any>(
            { showUploadNotification(this) },
            { error -> error.printStackTrace() }
        )
        uploadResult.d(uploadObserver)

        // The subscription is tracked so that onStopped can dispose it if the worker is cancelled.
        disposables.b(uploadObserver)
        return Result.success()
    }

    private val appContext: Context

    init {
        appContext = ctx
    }

    // dispose pending uploads when the worker is stopped
    override fun onStopped() {
        super.onStopped()
        disposables.d()
    }


}
