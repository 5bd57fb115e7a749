/*
 * Holds a media url and a thumbnail_url that may be null.
 */
package com.garletix.worldnoor.model

data class UploadChatMediaFile(val url: String,val thumbnail_url:String?)
