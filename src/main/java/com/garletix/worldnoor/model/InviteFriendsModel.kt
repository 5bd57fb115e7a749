/*
 * Holds an invite entry's id, name, type string and Int image.
 */
package com.garletix.worldnoor.model

data class InviteFriendsModel(
    val id: Int,
    val name: String,
    val type: String,
    val image: Int
) {
}
