package com.garletix.worldnoor.ui.fragment

/**
 * This is the request code for the filter activity, and result checks must compare against it.
 */
private const val NEARBY_FILTER_ACTIVITY_CODE = 169
