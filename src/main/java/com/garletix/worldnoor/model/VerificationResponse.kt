/*
 * Wraps a verification reply; data is nullable, so callers must handle its absence.
 */
package com.garletix.worldnoor.model

data class VerificationResponse(
    val action: String,
    val meta: Meta,
    val data: VerificationData?
)
