/*
 * Pairs a user's names, image and username with their contact groups; latestConversationID
 * defaults to null when omitted.
 */
package com.garletix.worldnoor.model

data class Datum(
    val id: Long,
    val firstname: String,
    val lastname: String,
    val profileImage: String,
    val username: String,
    val contactGroupsList: ArrayList<ContactGroupsList>,
    val latestConversationID: Long? = null
)
