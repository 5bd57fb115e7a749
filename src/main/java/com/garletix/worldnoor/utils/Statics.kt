/*
 * Reads the device's shared media store for image, GIF, video, audio and PDF paths and wraps each
 * in a GalleryImageModel tagged with the type string the upload code later checks. It turns
 * selected PreviewPostModel entries into OkHttp multipart parts, picking each part's media type
 * from that type tag and the file extension. It also holds small helpers that read the signed-in
 * user from an activity's sharedPrefsHelper, save a bitmap as a JPEG file, format byte counts and
 * labels, and check for running services. Every function is top-level and keeps no state between
 * calls.
 */
package com.garletix.worldnoor.utils

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.GalleryImageModel
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Returns one entry per row of the external images table, each tagged "post_gallery_image" with an
 * empty name. Any failure, including a null cursor hitting the !! operator, is swallowed, so the
 * caller gets an empty or partial list instead of an exception.
 */
fun getAllShownImagesPath(context: Context): ArrayList<GalleryImageModel> {

    val listOfAllImages: ArrayList<GalleryImageModel> = ArrayList()

    var absoluteImagePath: String
    val uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    try {
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

        val cursor: Cursor = context.contentResolver.query(uriExternal, projection, null, null, null)!!
        val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
        val column_index_folder_name =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        try {
        while (cursor.moveToNext()) {
            absoluteImagePath = cursor.getString(column_index_data)

            // The bucket column is requested but never read, so folder names are not used.
            listOfAllImages.add(GalleryImageModel(absoluteImagePath, "post_gallery_image", ""))

            D.e("getAllShownImagesPath", "Gallery Image path: $absoluteImagePath")
        }
        } finally {
            cursor.close()
        }
    } catch (e: Exception) {
    }
    return listOfAllImages
}

/**
 * Same query as getAllShownImagesPath, but it keeps only paths ending in ".gif". The check is
 * case-sensitive, so ".GIF" files are left out.
 */
fun getAllShownGifImagesPath(context: Context): ArrayList<GalleryImageModel> {

    val listOfAllImages: ArrayList<GalleryImageModel> = ArrayList()

    var absoluteImagePath: String
    val uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    try {
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

        val cursor: Cursor = context.contentResolver.query(uriExternal, projection, null, null, null)!!
        val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
        val column_index_folder_name =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        while (cursor.moveToNext()) {
            absoluteImagePath = cursor.getString(column_index_data)

            if (absoluteImagePath.endsWith(".gif")) {
                listOfAllImages.add(GalleryImageModel(absoluteImagePath, "post_gallery_image", ""))

                D.e("getAllShownImagesPath", "Gallery Image path: $absoluteImagePath")
            }
        }
        cursor.close()
    } catch (e: Exception) {
    }
    return listOfAllImages
}

/**
 * Same as the image scan but over the external video table, tagging each entry "post_camera_video"
 * for getMultipartOfFile's video branch.
 */
fun getAllShownVideosPath(context: Context): ArrayList<GalleryImageModel> {
    val listOfAllVideos: ArrayList<GalleryImageModel> = ArrayList()

    var absoluteImagePath: String
    val uriExternal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    try {
        val projection = arrayOf(MediaStore.Video.VideoColumns.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME)

        val cursor: Cursor = context.contentResolver.query(uriExternal, projection, null, null, null)!!
        val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)
        val column_index_folder_name =
            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
        try {
        while (cursor.moveToNext()) {
            absoluteImagePath = cursor.getString(column_index_data)

            listOfAllVideos.add(GalleryImageModel(absoluteImagePath, "post_camera_video", ""))

            D.e("getAllShownVideosPath", "Gallery Video path: $absoluteImagePath")
        }
        } finally {
            cursor.close()
        }
    } catch (e: java.lang.Exception) {
    }
    return listOfAllVideos
}

/**
 * Filters by the lowercase ".gif" suffix, so the result is the GIF subset of a selection, in the
 * same order.
 */
fun getSelectedGifsList(list: ArrayList<PreviewPostModel>): ArrayList<String> {
    val listOfGifs: ArrayList<String> = ArrayList()

    for (item in list) {
        if (item.url.endsWith(".gif")) {
            listOfGifs.add(item.url)
        }
    }

    return listOfGifs
}

fun getShownAudioPath(context: Context): ArrayList<GalleryImageModel> {
    val listOfAllAudio: ArrayList<GalleryImageModel> = ArrayList()

    var absoluteImagePath: String
    val uriExternal = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    try {
        val projection = arrayOf(MediaStore.Audio.AudioColumns.DATA, "bucket_display_name")

        val cursor: Cursor = context.contentResolver.query(uriExternal, projection, null, null, null)!!
        val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)
        val column_index_folder_name =
            cursor.getColumnIndexOrThrow("bucket_display_name")
        try {
        while (cursor.moveToNext()) {
            absoluteImagePath = cursor.getString(column_index_data)

            val uri = Uri.parse(absoluteImagePath)

            val path = uri.path
            val filename = File(path).name

            listOfAllAudio.add(GalleryImageModel(absoluteImagePath, "post_recorded_audio", filename))

            D.e("getAllShownAudiosPath", "Gallery Audio path: $absoluteImagePath")
        }
        } finally {
            cursor.close()
        }
    } catch (e: java.lang.Exception) {
    }
    return listOfAllAudio
}

/**
 * Unlike the other scans, this one queries the generic files table filtered by MIME type, and it
 * prints the stack trace of any failure before returning what it has collected so far.
 */
fun getAllShownPdfPath(context: Context): ArrayList<GalleryImageModel> {

    val listOfAllPDF: ArrayList<GalleryImageModel> = ArrayList()

    var absoluteImagePath: String
    var uri = MediaStore.Files.getContentUri("external")
    try {
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        // The PDF MIME type is looked up from the platform map rather than written out, then bound
        // to the "mime_type=?" selection as its only argument.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("pdf")
            .toString()

        val selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?"
        val arguments = arrayOf(mimeType)
        var cursor = context.contentResolver.query(uri, projection, selection, arguments, null)!!
        val column_index_data =
            cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
        val column_index_folder_name =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        try {
        while (cursor.moveToNext()) {
            absoluteImagePath = cursor.getString(column_index_data)

            val uri = Uri.parse(absoluteImagePath)
            val path = uri.path
            val filename = File(path).name

            listOfAllPDF.add(GalleryImageModel(absoluteImagePath, "attachment", filename))

            D.e("getAllShownVideosPath", "Gallery Video path: $absoluteImagePath")
        }
        } finally {
            cursor.close()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return listOfAllPDF
}

/**
 * Builds one "files[]" part per selected item, skipping any URL ending in "gif". Each part is sent
 * with the generic multipart/form-data type, whatever the file really is.
 */
fun buildMultipartBody(list: ArrayList<PreviewPostModel>): ArrayList<MultipartBody.Part> {
    val builder = ArrayList<MultipartBody.Part>()
    for (i in list.indices) {
        val file = File(list[i].url)
        D.d("fileeee", file.absoluteFile.toString())
        if (!list[i].url.endsWith("gif")) {
            val absolutePath = file.absolutePath
            var pathToUpload: String = absolutePath.replace("/file:", "")
            if (list[i].type == "post_recorded_audio") {
                pathToUpload = "file://$pathToUpload"
            }
            builder.add(
                MultipartBody.Part.createFormData(
                    "files[]", pathToUpload,
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                )
            )
        }
    }
    return builder
}

/**
 * Same as buildMultipartBody except the part name is "file" instead of "files[]".
 */
fun buildMultipartBody2(list: ArrayList<PreviewPostModel>): ArrayList<MultipartBody.Part> {
    val builder = ArrayList<MultipartBody.Part>()
    var pathToUpload: String
    for (i in list.indices) {
        val file = File(list[i].url)
        D.d("fileeee", file.absoluteFile.toString())
        if (!list[i].url.endsWith("gif")) {
            val absolutePath = file.absolutePath
            pathToUpload = absolutePath.replace("/file:", "")
            if (list[i].type == "post_recorded_audio") {
                pathToUpload = "file://$pathToUpload"
            }
            builder.add(
                MultipartBody.Part.createFormData(
                    "file", pathToUpload,
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                )
            )
        }
    }
    return builder
}

/**
 * The part's media type comes from the type tag plus the extension. For example,
 * "post_camera_video" with "/x/clip.mp4" gives "video/mp4", "attachment" always gives
 * "application/pdf", and unknown tags fall back to multipart/form-data. The part's file name is
 * the bare name, not the path.
 */
fun getMultipartOfFile(path: String, fileType: String): MultipartBody.Part {
    val file = File(path)
    val ext = getFileExtension(path)
    D.d("mmmm", "file extention is:$ext")
    return MultipartBody.Part.createFormData(
        "file", file.name,
        if (fileType == "post_background" || fileType == "post_gallery_image" || fileType == "post_camera_image" || fileType == "image")
            RequestBody.create("image/$ext".toMediaTypeOrNull(), file)
        else if (fileType == "post_camera_video" || fileType == "video")
            RequestBody.create("video/$ext".toMediaTypeOrNull(), file)
        else if (fileType == "post_recorded_audio") {
            RequestBody.create("audio/$ext".toMediaTypeOrNull(), file)
        } else if (fileType == "attachment") {
            RequestBody.create("application/pdf".toMediaTypeOrNull(), file)
        } else
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
    )
}

/**
 * Takes the text after the last dot, so "a/photo.jpg" gives "jpg". When there is no dot,
 * lastIndexOf returns -1 and the whole path comes back.
 */
fun getFileExtension(path: String): String {
    return path.substring(path.lastIndexOf(".") + 1)
}

/**
 * Copies each item's url in list order. No path conversion is done, despite the name.
 */
fun buildSelectedListWithAbsolutePaths(list: ArrayList<PreviewPostModel>): ArrayList<String> {
    val files = ArrayList<String>()
    list.forEach { files.add(it.url) }
    return files
}

fun getEmptyMultipartList() : ArrayList<MultipartBody.Part> {
    return ArrayList()
}

/**
 * Builds an Author for the current user from the stored id, image and name, with blanks and fixed
 * numbers in every other position. It throws if the stored profile image or user name is null,
 * because of the !! operators.
 */
fun getAuthor(activity: BaseActivity): Author {
    val userId = activity.sharedPrefsHelper.userId
    val userImage = activity.sharedPrefsHelper.profileImage!!
    val userName = activity.sharedPrefsHelper.userName!!
    return Author(
        userId, "", userImage, "", "",
        "", "", "", "", "", "", userName, "", "", "", 0, 0, 0, 0, "", 1, ""
    )
}

/**
 * Compares against the id stored in preferences, so the result depends on which user is logged in
 * now.
 */
fun isUserOwnerOfPost(userId: Int, activity: BaseActivity): Boolean {
    val currentUserId = activity.sharedPrefsHelper.userId
    return currentUserId == userId
}

fun isUserOwnerOfComment(commentAuthorId: Int, activity: BaseActivity): Boolean {
    val currentUserId = activity.sharedPrefsHelper.userId
    return currentUserId == commentAuthorId
}

fun getWeatherImageUrl(code: Int): String {
    D.d("weather_img_url", "code: $code url=http:" + "//l.yimg.com/a/i/us/we/52/" + code + ".gif")
    return "http://l.yimg.com/a/i/us/we/52/$code.gif"
}

/**
 * Writes the bitmap at JPEG quality 100 to a new randomly named file inside the app-private
 * "Images" directory. The file is returned even when the bitmap is null or writing fails, so it
 * may be empty.
 */
fun bitmapToFile(context: Context, bitmap: Bitmap?): File {
    // Get the context wrapper instance
    val wrapper = ContextWrapper(context)

    // Initialize a new file instance to save bitmap object
    var file = wrapper.getDir("Images", Context.MODE_PRIVATE)
    file = File(file, "${UUID.randomUUID()}.jpg")

    try {
        // Compress the bitmap and save in jpg format
        val stream: OutputStream = FileOutputStream(file)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // Return the saved bitmap file
    return file
}

/**
 * Returns the label for a shared post's original author. For example, if the post's author_id is 5
 * and shared_post.author_id is "7", it returns the shared author's name; if both are 5, it returns
 * "his" when author_gender is "M" and "her" otherwise. It returns an empty string when there is no
 * shared post or its author name is empty.
 */
fun getAuthorName(data: NewsFeedData): String {
    var prefix = ""
    val topLevelAuthorName = data.shared_post?.author_name
    if (!topLevelAuthorName.isNullOrEmpty()) {
        val topLevelAuthorId = data.author_id
        val sharedPostAuthorId = data.shared_post!!.author_id
        if (sharedPostAuthorId == null || topLevelAuthorId != sharedPostAuthorId.toInt()) {
            prefix = data.shared_post!!.author_name.toString()
        } else {
            prefix = if (data.shared_post!!.author_gender == "M") {
                "his"
            } else {
                "her"
            }
        }
    }
    return prefix
}

/**
 * Each step uses integer division by 1024, so values round down: 1536 gives "1 KB" and 5,000,000
 * gives "4 MB". Values of 1024 GB or more return only the gigabyte count, with no unit.
 */
fun getFileSize(size: Long): String {
    if (size < 1024) return "$size bytes"

    val kilo = size / 1024
    if (kilo < 1024) return "$kilo KB"

    val mega = kilo / 1024
    if (mega < 1024) return "$mega MB"

    val giga = mega / 1024
    if (giga < 1024) return "$giga GB"

    return "$giga"
}

/**
 * Both branches return the same drawable, so the SDK level does not change the result.
 */
fun getNotificationIcon(): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        return R.drawable.ic_launcher_new
    } else {
        return R.drawable.ic_launcher_new
    }
}

 /**
  * Matches on the fully qualified class name against every running service the ActivityManager
  * reports, and returns true at the first match.
  */
 fun isMyServiceRunning(context: Context,serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

fun getCurrentTime(): String {
    return ""
}

/**
 * Short aliases for the View visibility constants, for use in visibility assignments.
 */
const val visible = View.VISIBLE
const val invisible = View.INVISIBLE
const val gone = View.GONE
