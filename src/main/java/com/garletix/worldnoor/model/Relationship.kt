/*
 * Models one relationship record read from JSON; every field is nullable, so absent keys leave
 * nulls.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since this class is Serializable, User must be Serializable too, or writing it throws
 * NotSerializableException.
 */
data class Relationship(
    @SerializedName("partnership_id")
    val partnershipId: Int?,
    @SerializedName("statusApproval")
    val statusApproval: Int?,
    @SerializedName("statusId")
    val statusId: Int?,
    @SerializedName("relationshipCreationDate")
    val relationshipCreationDate: String?,
    @SerializedName("statusDescription")
    val statusDescription: String?,
    @SerializedName("privacy_status")
    val privacyStatus: String?,
    @SerializedName("user")
    val user: User?
) : Serializable
