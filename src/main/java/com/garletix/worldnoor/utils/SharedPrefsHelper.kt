/*
 * Keeps the app's small settings in an injected SharedPreferences store and gives one shared
 * instance to the rest of the app. Every write goes through one of the four put overloads, and
 * each opens its own editor and commits with apply, so separate calls are never batched. Reads go
 * through the get operator overloads, which return the stored value or the caller's default. The
 * named save and get pairs fix the key and the default for each setting. The property forms at the
 * end call those getters, and uniqueKey both reads a stored counter and advances it.
 */
package com.garletix.worldnoor.utils

import android.content.SharedPreferences

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPrefsHelper @Inject constructor(private val mSharedPreferences: SharedPreferences,private val gson: Gson) {
    /**
     * Preference key names. A setting's save and get methods must use the same constant, or reads
     * fall back to the default.
     */
    private val LOGIN_TOKEN = "token"
    private val PHONE = "phone"
    private val EMAIL = "email"
    private val PROFILE_IMAGE = "profileImage"
    private val USER_NAME = "userName"
    private val APP_USERNAME = "app_username"
    private val LOGIN_VERIFICATION_CODE = "verification_code"
    private val USER_ID = "user_id"
    private val UNIQUE_KEY = "unique_key"
    private val USER_LANG_CODE = "user_lang_code"
    private val LIST_OF_LANGUAGES = "list_of_languages"
    private val BASIC_PROFILE_DATA = "basic_profile_data"
    private val DISCOVER_BUTTON_STATE = "discover_button_state"
    private val SHOULD_REFRESH_CONVERSATION_LIST = "should_refresh_conversation_list"
    private val FIREBASE_FCM_TOKEN = "firebase_fcm_token"
    private val FIREBASE_NOTIFICATION_COUNT = "firebase_notification_count"
    private val FIREBASE_NEW_FCM_TOKEN_UPDATED = "firebase_new_fcm_token_updated"
    private val USER_LANG_Id = "user_lang_id"
    private val APPLICATION_LANGUAGE  = "application_language"
    private val OPEN_PRIVACY_SETTINGS  = "OPEN_PRIVACY_SETTINGS"
    private val FORCE_NOT_REFRESH  = "FORCE_NOT_REFRESH"


    fun clearSharedPreferences() {
        // Removes every entry in the store, not only these keys. This includes the uniqueKey
        // counter, which then starts again at 0.
        mSharedPreferences.edit().clear().apply()
    }

    // region save & get data from sharedPreferences
    fun put(key: String, value: String) {
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after this sees the new value.
        mSharedPreferences.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Int) {
        mSharedPreferences.edit().putInt(key, value).apply()
    }

    fun put(key: String, value: Float) {
        mSharedPreferences.edit().putFloat(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * The default is returned only when the key is absent. Reading a key that was stored with
     * another type throws ClassCastException.
     */
    operator fun get(key: String, defaultValue: String): String? {
        return mSharedPreferences.getString(key, defaultValue)
    }


    /**
     * These return types are nullable, so the typed getters below unwrap the result with !!.
     */
    operator fun get(key: String, defaultValue: Int): Int? {
        return mSharedPreferences.getInt(key, defaultValue)
    }

    operator fun get(key: String, defaultValue: Float): Float? {
        return mSharedPreferences.getFloat(key, defaultValue)
    }

    operator fun get(key: String, defaultValue: Boolean): Boolean? {
        return mSharedPreferences.getBoolean(key, defaultValue)
    }

    // endregion

    // region OAuth Token
    fun saveToken(token: String) {
        put(LOGIN_TOKEN, token)
    }

    fun clearToken() {
        // Stores an empty string rather than removing the key, so getToken returns "" both after
        // this call and when nothing was ever saved.
        put(LOGIN_TOKEN, "")
    }

    fun getToken(): String? {
        return get(LOGIN_TOKEN, "")
    }
    // endregion

    //region user Profile image
    fun saveProfileImage(profile: String) {
        put(PROFILE_IMAGE, profile)
    }

    fun getProfileImage(): String? {
        return get(PROFILE_IMAGE, "")
    }
    // endregion

    //region user APP Username
    fun saveAppUsername(username: String) {
        put(APP_USERNAME, username)
    }

    fun getAppUsername(): String {
        // The cast turns the nullable result into a String. With the "" default, an absent key
        // reads as "".
        return get(APP_USERNAME, "") as String
    }
    // endregion

    //region user Profile Name
    fun saveUserName(profile: String) {
        put(USER_NAME, profile)
    }

    fun getUserName(): String? {
        return get(USER_NAME, "")
    }
    // endregion

    //region UserID
    fun saveUserId(id: Int) {
        put(USER_ID, id)
    }

    fun getUserId(): Int {
        // -1 means no id has been saved, for example before saveUserId or after
        // clearSharedPreferences.
        return get(USER_ID, -1)!!
    }
    // endregion

    //region get set verification code
    fun saveVerificationCode(verificationCode: Int) {
        put(LOGIN_VERIFICATION_CODE, verificationCode)
    }

    fun getVerificationCode(): Int? {
        // Reads 0 when no code has been saved.
        return get(LOGIN_VERIFICATION_CODE, 0)
    }
    //endregion

    //region get set phone
    fun savePhone(phone: String) {
        put(PHONE, phone)
    }

    fun getPhone(): String? {
        return get(PHONE, "")
    }
    //endregion

    //region get set email
    fun saveEmail(email: String) {
        put(EMAIL, email)
    }

    fun getEmail(): String? {
        return get(EMAIL, "")
    }
    //endregion

    //region save user language Id
    fun saveUserLanguageId(id: Int) {
        put(USER_LANG_Id, id)
    }

    fun getUserLanguageId(): Int {
        // Falls back to id 1 when none has been saved.
        return get(USER_LANG_Id, 1)!!
    }
    //endregion

    //region save user language code
    fun saveUserLangCode(code: String) {
        put(USER_LANG_CODE, code)
    }

    fun getUserLangCode(): String {
        // Falls back to "en" when no code has been saved.
        return get(USER_LANG_CODE, "en")!!
    }
    //endregion

    //region save post listen file link under the given key
    fun savePostListenFileLink(key: String,link: String) {
        // The caller picks the key, and it shares the namespace with the fixed keys above. A key
        // equal to one of them, such as "token", would overwrite that setting.
        put(key, link)
    }

    fun getPostListenFileLink(key: String): String? {
        return get(key, "")
    }
    //endregion

    //region get set list of languages Object value
    fun saveListOfLanguages(list: String) {
        put(LIST_OF_LANGUAGES, list)
    }

    fun getListOfLanguages(): String {
        return get(LIST_OF_LANGUAGES, "")!!
    }
    //endregion

    //region get set user Basic Profile Data
    fun saveBasicProfileData(data: String) {
        put(BASIC_PROFILE_DATA, data)
    }

    fun getBasicProfileData(): String {
        return get(BASIC_PROFILE_DATA, "")!!
    }
    // endregion

    //region Discover Button State
    fun getDiscoverButtonState(): Boolean {
        // Reads true until setDiscoverButtonState stores a value.
        return get(DISCOVER_BUTTON_STATE, true)!!
    }

    fun setDiscoverButtonState(value: Boolean) {
        put(DISCOVER_BUTTON_STATE, value)
    }
    //endregion

    //region Unique Key
    // returns the stored counter and advances it for the next call
    val uniqueKey: String
        get() {
            // Trace: on the first call the counter is absent, so this reads 0, stores 1 and
            // returns "0"; the next call returns "1". Because apply updates memory at once, the
            // following call sees the increment.
            val uniqueKey = get(UNIQUE_KEY, 0)!!
            put(UNIQUE_KEY, uniqueKey + 1)
            return uniqueKey.toString()
        }
    // endregion

    //region User Conversation List Refresh
    fun saveShouldRefreshConversationList(shouldRefresh: Boolean) {
        put(SHOULD_REFRESH_CONVERSATION_LIST, shouldRefresh)
    }

    fun getShouldRefreshConversationList(): Boolean {
        // Reads false until a refresh is requested.
        return get(SHOULD_REFRESH_CONVERSATION_LIST, false)!!
    }
    // endregion

    //region get set firebase fcm token

    fun setFCMToken(fcm: String) {
        put(FIREBASE_FCM_TOKEN, fcm)
    }

    fun getFCMToken(): String? {
        return get(FIREBASE_FCM_TOKEN, "")
    }

    //endregion

    // region application Language
    fun setAppLanguage(lang: String) {
        put(APPLICATION_LANGUAGE, lang)
    }

    fun getApplicationLanguage(): String? {
        return get(APPLICATION_LANGUAGE, "")
    }
    //endregion

    //region force not refresh flag
    fun setForceNotRefresh(value: Boolean) {
        put(FORCE_NOT_REFRESH, value)
    }

    fun getForceNotRefresh(): Boolean {
        // Reads false until it is set.
        return get(FORCE_NOT_REFRESH, false)!!
    }
    //endregion

    // Property forms of the getters above, as the Kotlin callers read them
    @get:JvmName("tokenValue") val token: String? get() = getToken()
    @get:JvmName("profileImageValue") val profileImage: String? get() = getProfileImage()
    @get:JvmName("userNameValue") val userName: String? get() = getUserName()
    @get:JvmName("userIdValue") val userId: Int get() = getUserId()
    @get:JvmName("userLanguageIdValue") val userLanguageId: Int get() = getUserLanguageId()
    @get:JvmName("userLangCodeValue") val userLangCode: String get() = getUserLangCode()
    @get:JvmName("listOfLanguagesValue") val listOfLanguages: String get() = getListOfLanguages()
    @get:JvmName("basicProfileDataValue") val basicProfileData: String get() = getBasicProfileData()
    @get:JvmName("discoverButtonStateValue") val discoverButtonState: Boolean get() = getDiscoverButtonState()
    @get:JvmName("fcmTokenValue") val fcmToken: String? get() = getFCMToken()
    @get:JvmName("applicationLanguageValue") val applicationLanguage: String? get() = getApplicationLanguage()
    var appLanguage: String?
        get() = getApplicationLanguage()
        /**
         * The !! makes assigning null throw NullPointerException. Reading returns "" while nothing
         * has been stored.
         */
        @JvmName("appLanguageValue") set(value) = setAppLanguage(value!!)
    var forceNotRefresh: Boolean
        /**
         * Both accessors share one JVM name. Their signatures still differ, because the getter
         * takes no argument and the setter takes a Boolean.
         */
        @JvmName("forceNotRefreshValue") get() = getForceNotRefresh()
        @JvmName("forceNotRefreshValue") set(value) = setForceNotRefresh(value)
}
