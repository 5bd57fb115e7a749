package com.garletix.worldnoor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.net.URL

/** Saves a server file into the app's WorldNoor folder and shares a saved file. */
object FileDownloader {

    /** Downloads url off the main thread; then shares the file or says it is saved, and calls onDone. */
    @JvmStatic
    fun downloadFile(activity: Activity, url: String, share: Boolean, onDone: () -> Unit) {
        val file = File(activity.getExternalFilesDir("WorldNoor"), url.substringAfterLast('/'))
        Thread {
            val saved = try {
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                true
            } catch (e: Exception) {
                false
            }
            activity.runOnUiThread {
                when {
                    !saved -> Globals.toast(activity, "download failed")
                    share -> shareFile(activity, file.absolutePath)
                    else -> Globals.toast(activity, "file downloaded")
                }
                onDone()
            }
        }.start()
    }

    /** Offers the saved file at path to the apps that take a shared file. */
    @JvmStatic
    fun shareFile(context: Context, path: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(path)))
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
