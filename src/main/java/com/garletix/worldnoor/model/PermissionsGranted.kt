/*
 * Immutable value carrying one flag for whether permissions were granted.
 */
package com.garletix.worldnoor.model

data class PermissionsGranted(
    val isPermissionsGranted: Boolean
)
