/*
 * Groups an action string, Meta and an UploadChatMediaData payload together.
 */
package com.garletix.worldnoor.model

data class UploadChatMediaResponse(val action: String, val meta: Meta, val data: UploadChatMediaData)
