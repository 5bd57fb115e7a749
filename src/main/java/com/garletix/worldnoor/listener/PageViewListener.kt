package com.garletix.worldnoor.listener

/** The statuses pager: a user's page asks it for the next user's page, or the one before. */
interface PageViewListener {
    fun nextPageView()
    fun backPageView()
}
