package com.garletix.worldnoor.ui.adapter

/**
 * File-private tag for this file's debug log output.
 */
private const val TAG = "ChatActivityDebug"
