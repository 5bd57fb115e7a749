/*
 * Pairs an hour label with a count, one point in a graph list.
 */
package com.garletix.worldnoor.model

data class GraphListModel(
    val hour : String,
    val count: Int

)
