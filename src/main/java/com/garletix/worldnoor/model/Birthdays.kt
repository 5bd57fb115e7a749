/*
 * Groups the birthday lists from one response; any list absent from the input stays null.
 */
package com.garletix.worldnoor.model

data class Birthdays(
    val todayBirthday: List<BirthdayItem>? = null,
    val tomorrow_bithday: List<BirthdayItem>? = null,
    val current_month_birthday: List<BirthdayItem>? = null,
    @com.google.gson.annotations.SerializedName("monthlyBirthday")
    val monthlyBirthday: List<MonthlyBirthday>? = null
)
