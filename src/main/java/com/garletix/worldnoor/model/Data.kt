/*
 * Holds one user's profile as an immutable value; every field is required and non-null except
 * apiToken and website.
 */
package com.garletix.worldnoor.model

/**
 * apiToken and website are typed Any? and default to null, so callers may omit them and they
 * accept any value type.
 */
data class Data(
    val id: Long,
    val emailVerifiedAt: String,
    val profileImage: String,
    val coverImage: String,
    val dob: String,
    val city: String,
    val aboutMe: String,
    val gender: String,
    val createdAt: String,
    val updatedAt: String,
    val apiToken: Any? = null,
    val firstname: String,
    val lastname: String,
    val email: String,
    val phone: String,
    val countryID: Long,
    val stateID: Long,
    val languageID: Long,
    val frAcceptedNotificationsCount: Long,
    val website: Any? = null,
    val isOnline: Long,
    val username: String,
    val statusID: Long
)
