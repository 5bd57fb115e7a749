package com.garletix.worldnoor.files

/** File names read off urls and paths. */
object FileNameUtils {
    /** The last path segment, without a query: "https://h/a/b.jpg?x=1" gives "b.jpg". */
    @JvmStatic
    fun getFileName(url: String?): String = url.toString().substringBefore('?').substringAfterLast('/')
}
