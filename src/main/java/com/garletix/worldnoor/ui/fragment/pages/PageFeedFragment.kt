package com.garletix.worldnoor.ui.fragment.pages

/**
 * Keys for the page id and page info arguments.
 */
private const val PAGE_ID = "page_id"
private const val PAGE_INFO = "page_info"

/**
 * Log tag for this fragment.
 */
private const val TAG = "PageFeedDebug"
