package com.garletix.worldnoor.model

/**
 * Pairs a front-facing flag with an integer position in one immutable value.
 */
data class CameraRotation(val isFrontFacing: Boolean, val position: Int)
