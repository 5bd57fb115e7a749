/*
 * Defines a file-private log tag, reachable only inside this file.
 */
@file:JvmName("InterestsAdapterKt")

package com.garletix.worldnoor.ui.adapter

private const val TAG = "InterestsAdapterLOG"
