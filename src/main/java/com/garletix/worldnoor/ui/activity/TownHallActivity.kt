/*
 * Declares one private string constant named TAG, scoped to this file.
 */
package com.garletix.worldnoor.ui.activity

private const val TAG = "TownHallActivityLOG"
