/*
 * File-private view type codes: 0 for header, 1 for feed.
 */
package com.garletix.worldnoor.ui.adapter

private const val TYPE_PROFILE_HEADER = 0
private const val TYPE_PROFILE_FEED = 1
