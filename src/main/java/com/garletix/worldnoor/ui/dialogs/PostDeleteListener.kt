/*
 * Callbacks for deleting or hiding posts, identified by list position.
 */
package com.garletix.worldnoor.ui.dialogs

interface PostDeleteListener {
    fun onPostDeleted(listPosition:Int)
    fun onHidePost(listPosition: Int)
    fun onHideAllFromUser(listPosition: Int)
}
