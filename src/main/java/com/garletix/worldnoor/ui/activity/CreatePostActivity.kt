package com.garletix.worldnoor.ui.activity

/**
 * These equal View.VISIBLE (0) and View.GONE (8) for setVisibility.
 */
private const val visible = 0

private const val gone = 8

private const val GALLERY_RESPONSE = 1222

private const val IMAGE_CAPTURE_RESPONSE = 1223

private const val RECORD_AUDIO_RESPONSE = 1224

private const val UPLOAD_AUDIO_RESPONSE = 1224

private const val BG_POST_RESPONSE = 1221

private const val TAG = "CreatePostActivity"
