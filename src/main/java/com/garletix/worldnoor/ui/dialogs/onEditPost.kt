package com.garletix.worldnoor.ui.dialogs

/**
 * Told by the post options sheet that the post at listPosition is to be edited.
 */
interface onEditPost {
    fun PostEdit(listPosition: Int)
}
