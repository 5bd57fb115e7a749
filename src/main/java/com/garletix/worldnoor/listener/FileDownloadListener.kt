package com.garletix.worldnoor.listener

/**
 * Success passes a path and a nullable id; failure passes nothing.
 */
interface FileDownloadListener {
    fun onFileDownloadSuccessfully(path: String,id:Int?)
    fun onFileDownloadFailed()
}
