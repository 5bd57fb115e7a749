package com.garletix.worldnoor.ui.fragment.groups

/**
 * These top-level private constants are visible only inside this file.
 */
private const val GROUP_ID = "group_id"
private const val GROUP_INFO = "group_info"
private const val TAG = "GroupFeedDebug"
