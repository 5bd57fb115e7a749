/*
 * Pairs a nullable reaction type with a nullable count, and is Serializable.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class ReactionsDataList(val type:String? = "",val count:Int? = 0):Serializable
