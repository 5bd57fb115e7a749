/*
 * Private TAG constant; being file-private, its value repeating another file's causes no clash.
 */
package com.garletix.worldnoor.ui.activity

private const val TAG = "TownHallActivityLOG"
