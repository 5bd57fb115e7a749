package com.garletix.worldnoor.listener

/**
 * Single no-argument callback that triggers a story upload.
 */
interface OnStoryUploadListner {
    fun storyUpload()
}
