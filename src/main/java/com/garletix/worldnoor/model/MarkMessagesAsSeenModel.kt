/*
 * Wraps one list of integers in a data class, giving value equality and copy.
 */
package com.garletix.worldnoor.model

data class MarkMessagesAsSeenModel(
    val m: ArrayList<Int>
)
