/*
 * Carries one Boolean, updateMe, with data-class equality and copy.
 */
package com.garletix.worldnoor.model

data class FeedCallScreenEvent(val updateMe: Boolean) {
}
