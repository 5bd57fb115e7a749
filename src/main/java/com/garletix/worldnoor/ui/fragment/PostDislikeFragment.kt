package com.garletix.worldnoor.ui.fragment

import android.view.View

/**
 * Bundle key for the post id; the aliases below shorten the View visibility constants.
 */
private const val ARG_POST_ID = "param1"
private const val visible = View.VISIBLE
private const val invisible = View.INVISIBLE
private const val gone = View.GONE
