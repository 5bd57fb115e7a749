/*
 * Carries a single non-null Boolean, power; two instances are equal when their power values match.
 */
package com.garletix.worldnoor.model

data class PowerButtonClicked(
    val power:Boolean
)
