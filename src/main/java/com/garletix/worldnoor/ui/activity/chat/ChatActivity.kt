package com.garletix.worldnoor.ui.activity.chat

/**
 * Request codes; each must stay distinct from others handled by the same activity.
 */
const val BROWSE_GIF_KEY = 2
const val OPEN_GROUP_INFO = 3
