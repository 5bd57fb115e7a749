/*
 * Number of profile tabs, matching getItem's positions 0 to 4.
 */
@file:JvmName("ProfileParentViewPagerAdapterKt")

package com.garletix.worldnoor.ui.adapter

const val FRAGMENT_COUNT = 5
