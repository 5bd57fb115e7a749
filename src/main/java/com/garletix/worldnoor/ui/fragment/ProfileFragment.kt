package com.garletix.worldnoor.ui.fragment

/**
 * File-private, so sibling files can declare the same name without clashing.
 */
private const val USER_ID = "userId"
