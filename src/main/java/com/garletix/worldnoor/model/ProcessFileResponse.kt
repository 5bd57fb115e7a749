/*
 * Serializable reply to file processing, with status, message, per-file results and optional media
 * meta.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class ProcessFileResponse(
	val status: Boolean,
	val message: String,
	val data: ArrayList<ProcessFileResponseData>,
	val meta: MediaMeta?
) : Serializable
