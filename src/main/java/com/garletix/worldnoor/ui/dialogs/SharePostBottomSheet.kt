package com.garletix.worldnoor.ui.dialogs

/**
 * Log tag for messages from this file.
 */
private const val TAG = "SharePostBottomSheet"
