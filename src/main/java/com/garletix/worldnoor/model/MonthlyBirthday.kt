/*
 * Maps the Gson keys month and birthdays; birthdays defaults to an empty list.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class MonthlyBirthday(
    @b("month") val month: Double?,
    @b("birthdays") var birthdays: List<BirthdayItem>? = listOf()
)
