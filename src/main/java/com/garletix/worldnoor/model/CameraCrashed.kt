/*
 * Wraps one nullable Boolean, so cameraButton can be true, false or null.
 */
package com.garletix.worldnoor.model

data class CameraCrashed (
        val cameraButton : Boolean?
)
