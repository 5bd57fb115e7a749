package com.garletix.worldnoor.ui.adapter

import android.view.View

/**
 * Short aliases for the View visibility values, shared across this package.
 */
const val visible = View.VISIBLE
const val invisible = View.INVISIBLE
const val gone = View.GONE
