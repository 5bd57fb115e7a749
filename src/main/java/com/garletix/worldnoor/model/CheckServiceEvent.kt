/*
 * Wraps one Boolean saying whether a service is being checked.
 */
package com.garletix.worldnoor.model

data class CheckServiceEvent(val checkingService: Boolean)
