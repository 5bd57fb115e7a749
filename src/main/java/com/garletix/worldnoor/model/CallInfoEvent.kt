/*
 * Event holding a name and a Long time value.
 */
package com.garletix.worldnoor.model

data class CallInfoEvent(val name:String,val time:Long)
