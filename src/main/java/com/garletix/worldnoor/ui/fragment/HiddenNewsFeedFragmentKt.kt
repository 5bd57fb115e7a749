package com.garletix.worldnoor.ui.fragment

/**
 * Log tag, private to this file.
 */
private const val TAG = "HiddenFeedDebug"
