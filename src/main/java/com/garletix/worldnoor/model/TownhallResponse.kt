/*
 * Bundles an action string and a Meta with a mutable list of TownhallDatum entries.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class TownhallResponse(
    val action:String,
    val meta:Meta,
    val data: ArrayList<TownhallDatum>
)
