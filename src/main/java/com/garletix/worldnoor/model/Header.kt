/*
 * Holds heading text and a view type, default 1, readable and reassignable through
 * NotificationViewType.
 */
package com.garletix.worldnoor.model

data class Header(val text:String, private var viewType: Int= 1) : NotificationViewType {
    override fun getViewType() = viewType

    /**
     * viewType is a constructor property, so reassigning it also changes equals and hashCode.
     */
    override fun setViewType(viewType: Int) {
        this.viewType = viewType
    }
}
