/*
 * Callbacks for unhiding one post by list position, or all.
 */
package com.garletix.worldnoor.ui.dialogs

interface PostUnhideListener {
    fun onUnhideAll()
    fun onPostUnhide(listPosition: Int)
}
