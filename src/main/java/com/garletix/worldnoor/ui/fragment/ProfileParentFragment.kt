package com.garletix.worldnoor.ui.fragment

/**
 * File-private, so other files may define their own TAG freely.
 */
private const val TAG = "ProfileParentFragmentLOG"
