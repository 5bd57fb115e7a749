/*
 * For audio posts only, fills the first attached file's audio_waveform from its URL; other post
 * types, or a missing first file, are left untouched.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.model.Messages

internal class AudioWaveformCoroutine(
    private val messages: Messages
) {
    suspend fun run() {
        if (messages.post_type == "audio") {
            messages.message_files?.getOrNull(0)?.let { file ->
                file.audio_waveform = Globals.audioWaveform(file.url.toString()).toIntArray()
            }
        }
    }
}
