/*
 * Declares PER_PAGE, a public package-level integer constant equal to 10.
 */
package com.garletix.worldnoor.ui.fragment

const val PER_PAGE = 10
