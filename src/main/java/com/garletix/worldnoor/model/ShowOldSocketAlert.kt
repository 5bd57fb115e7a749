/*
 * Holds one flag: whether the old-socket alert is to show.
 */
package com.garletix.worldnoor.model

data class ShowOldSocketAlert(val show: Boolean)
