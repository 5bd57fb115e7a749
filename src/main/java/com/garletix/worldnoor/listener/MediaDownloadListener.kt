package com.garletix.worldnoor.listener

/**
 * Asked to download a post or comment file; openFileAfterDownload opens it once it is saved.
 */
interface MediaDownloadListener {
    fun onDownloadFile(fileUrl: String, openFileAfterDownload: Boolean)
}
