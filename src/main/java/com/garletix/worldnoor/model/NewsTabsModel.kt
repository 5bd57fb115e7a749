/*
 * Holds a news tab's title and link; only the title prints.
 */
package com.garletix.worldnoor.model

data class NewsTabsModel(val title:String,val link:String) {

    override fun toString(): String {
        return "$title"
    }
}
