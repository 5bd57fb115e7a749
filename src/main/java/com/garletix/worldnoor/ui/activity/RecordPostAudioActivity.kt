/*
 * Two file-private integer constants equal to Android's View.VISIBLE and View.GONE.
 */
package com.garletix.worldnoor.ui.activity

private const val visible = 0

private const val gone = 8
