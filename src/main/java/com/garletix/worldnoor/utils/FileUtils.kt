package com.garletix.worldnoor.utils

import android.content.Context
import android.net.Uri
import java.io.File

/** Picked files: copies of content uris kept in the app's cache folder. */
object FileUtils {

    /** Copies what the uri holds to a cache file with the given name; its path. */
    @JvmStatic
    fun copyToCache(context: Context, uri: Uri, name: String?): String? {
        val file = File(context.cacheDir, File(name ?: uri.lastPathSegment ?: "file").name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "file")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        return file.path
    }
}
