package com.garletix.worldnoor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.listener.FileDownloadListener
import java.io.File

/** Saves a server file through DownloadHelper and shares a saved file. */
object FileDownloader {

    /** Downloads url; then shares the saved file when share is set, and calls onDone. */
    @JvmStatic
    fun downloadFile(activity: Activity, url: String, share: Boolean, onDone: () -> Unit) {
        DownloadHelper.downloadFile(activity, url, object : FileDownloadListener {
            override fun onFileDownloadSuccessfully(path: String, id: Int?) {
                if (share) shareFile(activity, path)
                onDone()
            }

            override fun onFileDownloadFailed() = onDone()
        })
    }

    /** Offers the saved file at path to the apps that take a shared file. */
    @JvmStatic
    fun shareFile(context: Context, path: String) {
        val uri = FileProvider.getUriForFile(context, context.packageName, File(path))
        val intent = Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
