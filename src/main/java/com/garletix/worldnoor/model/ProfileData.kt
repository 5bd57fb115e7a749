/*
 * Holds a user's profile as a Serializable data class that Gson fills from JSON. Properties with a
 * SerializedName annotation take the key given there, and the rest match keys by their exact
 * property name. Names, images, contact and location fields are var so callers can edit them in
 * place, while the id and the lists stay fixed.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also writes every nested object, so Settings, Currency,
 * LikedPages and the list element types must be serializable too.
 */
data class  ProfileData (
    val id: Int,
var firstname: String,
var lastname: String,
    var email: String?,
    @SerializedName("profile_image")
var profileImage: String?,
    @SerializedName("cover_image")
    var coverImage: String?,
    var gender: String?,
    var pronoun: String?,
    var custom_gender: String?,
    var dob: String?,
    @SerializedName("about_me")
var aboutMe: String,
    var phone: String?,
    val country_code: String,
    var city: String?,
    val country: String?,
    val state: String?,
    val address: String,
    val address1: String?,
    var city_id: Int,
    var state_id: Int,
    var country_id: Long,
    val has_sent_req: Boolean,
    val is_friend: Boolean,
    val settings: Settings?,
    @SerializedName("work_experiences")
    val workExperiences: ArrayList<WorkXP>,
    val institutes: ArrayList<Academic>,
    val places: ArrayList<Places>,
    val intersets: ArrayList<Interests>,
    val languages: ArrayList<UserLanguage>,
    val currency: Currency,
    val relationships: ArrayList<Relationship>,
    @SerializedName("family_relationships")
    val family: ArrayList<Relationship>,
    @SerializedName("userLifeEvents")
    val userLifeEvents: ArrayList<UserLifeEvent>,
    val websites: ArrayList<Website>,
val can_i_send_fr: Boolean,
var posts_are_hidden: Boolean,
    @SerializedName("is_profile_image")
    var isProfileImage:Boolean?=false,
    var otp_id:Int?=null,
    var is_blocked_by_me:Boolean?=false,
    val posh_id:String?="",
    @SerializedName("liked_pages")
    val likedPages: LikedPages
    ): Serializable
