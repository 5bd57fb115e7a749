/*
 * Holds a log tag that is private to this file.
 */
package com.garletix.worldnoor.ui.adapter

private const val TAG = "ProfileContactsAdapterLOG"
