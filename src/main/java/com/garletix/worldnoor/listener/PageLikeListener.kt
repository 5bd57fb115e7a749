/*
 * Two callbacks reporting that a page was liked or unliked.
 */
package com.garletix.worldnoor.listener

interface PageLikeListener {
    fun onPageLiked()
    fun onPageUnliked()
}
