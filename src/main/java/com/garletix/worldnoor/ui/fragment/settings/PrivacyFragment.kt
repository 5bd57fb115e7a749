package com.garletix.worldnoor.ui.fragment.settings

/**
 * Tag for this file's log output.
 */
private val TAG = "PrivacyFragmentLOG"
