package com.garletix.worldnoor.listener

/** A post row was acted on (e.g. reacted to) and should be shown afresh. */
interface PostActionListener {
    fun onPostAction(position: Int)
}
