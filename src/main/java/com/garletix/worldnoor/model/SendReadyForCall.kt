/*
 * Holds one flag: whether the call was accepted.
 */
package com.garletix.worldnoor.model

data class SendReadyForCall(val isCallAccepted: Boolean)
