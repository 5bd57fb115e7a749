package com.garletix.worldnoor.ui.fragment

import android.view.View

/**
 * Short names for the View visibility constants.
 */
private const val gone = View.GONE
private const val visible = View.VISIBLE

private const val invisible = View.INVISIBLE

/**
 * Tag for this fragment's log output.
 */
private const val TAG = "ProfileAboutMeFragmentLOG"
private const val USER_ID = "userId"
