package com.garletix.worldnoor.ui.fragment

import android.view.View

/**
 * These keys and view-visibility aliases are private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

private const val TAG = "MoreFragmentLOG"
private const val visible = View.VISIBLE
private const val invisible = View.INVISIBLE
private const val gone = View.GONE
