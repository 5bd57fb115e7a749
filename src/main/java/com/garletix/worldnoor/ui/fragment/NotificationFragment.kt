package com.garletix.worldnoor.ui.fragment

/**
 * These are the bundle keys for this fragment's two arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
