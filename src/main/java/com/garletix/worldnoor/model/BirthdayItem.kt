/*
 * Describes one person in a birthday list, with name, image, formatted date and age mapped from
 * JSON.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class BirthdayItem(
    @b("id") val id: Int? = 0,
    @b("profile_image") var profile_image: String? = "",
    @b("formatted_date") val formatted_date: String? = "",
    @b("firstname") val firstname: String? = "",
    @b("lastname") val lastname: String? = "",
    @b("user_age") val user_age: Int? = 0,
    private val viewType: Int = 3
) : BirthdayViewType {
    /**
     * Returns the constructor's viewType, which is 3 unless a caller passed another value.
     */
    override fun getViewType() = viewType
}
