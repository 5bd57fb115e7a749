/*
 * Wraps a single status string in an immutable value with generated equality and copy.
 */
package com.garletix.worldnoor.model

data class CallStatus(val status : String)
