/*
 * Pairs an action and meta with the birthday lists; marked Serializable.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class BirthdaysResponse(val action: String, val meta: Meta, val data: Birthdays):
    Serializable
