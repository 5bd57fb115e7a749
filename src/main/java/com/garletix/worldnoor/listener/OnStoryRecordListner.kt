package com.garletix.worldnoor.listener

/**
 * Single no-argument callback that triggers story recording.
 */
interface OnStoryRecordListner {
    fun storyRecord()
}
