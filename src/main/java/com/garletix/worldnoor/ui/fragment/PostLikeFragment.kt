package com.garletix.worldnoor.ui.fragment

import android.view.View

/**
 * Bundle keys for the post and author ids; the aliases below shorten the visibility constants.
 */
private const val ARG_POST_ID = "param1"
private const val ARG_AUTHOR_ID = "param2"
private const val visible = View.VISIBLE
private const val invisible = View.INVISIBLE
private const val gone = View.GONE
