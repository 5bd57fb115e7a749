package com.garletix.worldnoor.listener

/** A row's video ended: the list moves on past it. */
interface ScrollListener {
    fun scrollToPosition(position: Int)
}
