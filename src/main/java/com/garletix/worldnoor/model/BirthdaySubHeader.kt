/*
 * Birthday-list subheader row; its view type defaults to 2.
 */
package com.garletix.worldnoor.model

data class BirthdaySubHeader(
    val subHeaderText: String,
    private val viewType: Int = 2
) : BirthdayViewType {
    override fun getViewType() = viewType
}
