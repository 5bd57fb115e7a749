package com.garletix.worldnoor.helper

/**
 * Private top-level constant, visible only inside this file.
 */
private const val TAG = "recorderTAG"
