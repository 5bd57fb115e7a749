/*
 * Immutable one-flag value whose equality and hashCode derive from isForgrounded alone.
 */
package com.garletix.worldnoor.model

data class AppForgrounded(val isForgrounded:Boolean)
