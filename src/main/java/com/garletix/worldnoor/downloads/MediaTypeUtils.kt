package com.garletix.worldnoor.downloads

/** The kind of media a url names, read from its extension: 0 document (pdf), 1 image, 2 video, 3 audio, -1 other. */
object MediaTypeUtils {
    @JvmStatic
    fun getMediaType(url: String): Int = when (url.substringBefore('?').substringAfterLast('.').lowercase()) {
        "pdf" -> 0
        "png", "jpg", "jpeg", "gif", "webp" -> 1
        "mp4", "mkv", "webm", "avi", "flv", "3gp" -> 2
        "mp3", "aac", "ogg", "flac", "wma", "wav", "m4a" -> 3
        else -> -1
    }
}
