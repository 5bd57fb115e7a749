/*
 * Describes one file attached to a message: two URLs, an upload flag, and optional details that
 * default to null; Serializable so it can be passed whole.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class EmitMessageModelFiles(
    var url: String,
    var original_url: String,
    var isUploading: Boolean,
    var size: Long? = null,
    var name: String? = null,
    var type: String? = null,
    var thumbnail_url: String? = null,
    var time_duration: String? = null,
    var audio_waveform: IntArray? = null
) : Serializable
