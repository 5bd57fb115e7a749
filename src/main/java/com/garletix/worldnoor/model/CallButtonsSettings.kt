/*
 * Speaker, mute and camera button states; the camera state may be null.
 */
package com.garletix.worldnoor.model

data class CallButtonsSettings(
    val isSpeakerEnabled: Boolean,
    val isMuteEnabled: Boolean,
    val cameraButton: Boolean?
)
