/*
 * Sets up process-wide state when the app process starts. It builds the Dagger component, stores
 * the application context in a static field, registers the lifecycle observer, starts mediasoup,
 * AppsFlyer, Clarity and an install-referrer connection, then creates one shared media cache. The
 * helpers in AppHelper and the companion read appContext and appComponent, so they work only after
 * onCreate has assigned them. onAppForegrounded and onAppBackgrounded pass the foreground state on
 * to CallsGlobal.
 */
package com.garletix.worldnoor.di

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerLib
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.garletix.worldnoor.utils.CallsGlobal
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.services.ShowToastBroadcastReceiver
import de.hdodenhof.circleimageview.CircleImageView
import org.mediasoup.droid.MediasoupClient

class MyApplication : MultiDexApplication() {
    /**
     * Built with this application during construction, but only registered with
     * ProcessLifecycleOwner in onCreate.
     */
    val lifecycleObserver = AppLifecycleObserver(this)

    /**
     * lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    override fun onCreate() {
        super.onCreate()
        D.d("launch_me", "onCreate of Application")

        // AppModule receives the application, which lets the objects it provides use the app
        // context.
        val component = DaggerAppComponent.builder().appModule(
            AppModule(
                this
            )
        ).build()
        appComponent = component
        // Member injection runs after appComponent is set, so injected code can already reach the
        // component.
        component.inject(this)
        // Static helpers such as AppHelper.context and scheduleToastAlarm depend on this
        // assignment.
        appContext = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        MediasoupClient.initialize(applicationContext)

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerLib.getInstance().setDebugLog(true)
        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(applicationContext, config)
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        // The connection is asynchronous: the result reaches InstallReferrerListener later, and
        // endConnection is called after any setup result so the binding is released.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            private val listener = InstallReferrerListener()
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                listener.onInstallReferrerSetupFinished(responseCode)
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() = listener.onInstallReferrerServiceDisconnected()
        })
        try {
            // The limit is 100 × 1024 × 1024 = 104,857,600 bytes, and the L suffix keeps the
            // arithmetic in Long.
            val evictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024)
            val databaseProvider = StandaloneDatabaseProvider(this)
            // The null check keeps one cache instance per process. A failure while building it is
            // only printed, which leaves mediaCache null.
            // The cache owns a folder of its own, since it deletes files in its folder that it does
            // not know, and drops its oldest media past 100 MB.
            if (mediaCache == null) mediaCache = SimpleCache(java.io.File(cacheDir, "media"), evictor, databaseProvider)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        Log.e("Application", "Application Initialized")
    }

    fun onAppForegrounded() {
        CallsGlobal.setAppInBackground(false)
    }

    fun onAppBackgrounded() {
        CallsGlobal.setAppInBackground(true)
    }

    object AppHelper {
        @JvmStatic
        fun getAppComponent(context: Context): AppComponent {
            // Casts the application context, which throws ClassCastException if that context is
            // not a MyApplication.
            return (context.applicationContext as MyApplication).appComponent
        }

        @SuppressLint("WrongConstant")
        fun scheduleToastAlarm() {
            val intent = Intent(context, ShowToastBroadcastReceiver::class.java)
            // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is used
            // there. Older versions use FLAG_CANCEL_CURRENT, which replaces any earlier broadcast
            // with request code 0 and the same intent.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context, 0, intent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Same as am.set(RTC, 0, pendingIntent): a trigger time of 0 ms since the epoch is
            // already past, so the alarm fires at once, and RTC does not wake a sleeping device.
            am[AlarmManager.RTC, 0] = pendingIntent
        }

        /**
         * A getter rather than a stored value, so it reads appContext on every call.
         */
        val context: Context get() = appContext
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        fun getAppComponent(context: Context): AppComponent = AppHelper.getAppComponent(context)

        @JvmStatic
        fun loadImage(image: CircleImageView, url: String?, placeholder: Drawable) {
            if (!url.isNullOrEmpty())
                com.bumptech.glide.Glide.with(image.context).load(url).placeholder(placeholder).error(placeholder).centerCrop().into(image)
            else image.setImageDrawable(placeholder)
        }

        @JvmField
        var mediaCache: SimpleCache? = null
    }

    internal class InstallReferrerListener : InstallReferrerStateListener {
        @SuppressLint("LongLogTag")
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Only OK, SERVICE_UNAVAILABLE and FEATURE_NOT_SUPPORTED are logged, and any other
            // response code passes silently.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> Log.e(
                    "Connection established",
                    "" + responseCode
                )

                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> Log.e(
                    "Connection couldn't be established.",
                    "" + responseCode
                )

                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> Log.e(
                    "API not available on the current Play Store app",
                    "" + responseCode
                )
            }
        }

        /**
         * A lost referrer service connection is ignored, with no reconnect attempt.
         */
        override fun onInstallReferrerServiceDisconnected() {

        }
    }
}
