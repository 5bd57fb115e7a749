/*
 * Pairs a thumbnail URL with a faster_upload flag, and both are required.
 */
package com.garletix.worldnoor.model

data class ThumbnailData(val url: String, val faster_upload:Boolean) {
}
