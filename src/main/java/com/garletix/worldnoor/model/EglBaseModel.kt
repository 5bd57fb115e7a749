/*
 * Wraps one WebRTC EglBase.Context, which may be null, as a value.
 */
package com.garletix.worldnoor.model

import org.webrtc.EglBase

data class EglBaseModel(
    val eglBase: EglBase.Context?
)
