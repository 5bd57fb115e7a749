package com.garletix.worldnoor.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.util.Locale

/** The display name a content uri's provider gives, or null when it gives none. */
fun getFileName(resolver: ContentResolver, uri: Uri): String? =
    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }

/** A duration in milliseconds as mm:ss. */
fun getDurationText(millis: Long): String? = String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60)

/** A copy of an image scaled to percent of its size and saved as JPEG at quality, in the cache folder; its path. */
fun compressImage(context: Context, file: File, quality: Int, percent: Int): String? {
    val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
    val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width * percent / 100), maxOf(1, bitmap.height * percent / 100), true)
    val out = File(context.cacheDir, "compressed_" + file.nameWithoutExtension + ".jpg")
    out.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    return out.path
}

/** The file path behind a uri: the media store's data column for content uris, else the uri's own path. */
fun getRealPath(context: Context, uri: Uri): String =
    context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.path.toString()
