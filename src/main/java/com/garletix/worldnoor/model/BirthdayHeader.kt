/*
 * Carries a birthday list's header text, reporting view type 1 by default.
 */
package com.garletix.worldnoor.model

data class BirthdayHeader(
    val headerText: String,
    private val viewType: Int = 1
) : BirthdayViewType {
    override fun getViewType() = viewType
}
