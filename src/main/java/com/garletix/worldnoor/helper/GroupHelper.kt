/*
 * Builds a group label: privacy 0 means public, any other value private, e.g. "Private group, 5
 * members".
 */
package com.garletix.worldnoor.helper

object GroupHelper {

    fun getGroupText(privacy: Int, membersCount: Int): String {
        val privacyText = if (privacy == 0) "Public group" else "Private group"
        val membersText = "$membersCount members"
        return "$privacyText, $membersText"
    }
}
