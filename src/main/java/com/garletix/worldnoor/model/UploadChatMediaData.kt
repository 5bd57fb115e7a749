/*
 * Wraps a single UploadChatMediaFile under the field named file.
 */
package com.garletix.worldnoor.model

data class UploadChatMediaData(val file:UploadChatMediaFile)
