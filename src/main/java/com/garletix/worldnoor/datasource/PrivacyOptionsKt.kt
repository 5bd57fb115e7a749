/*
 * String keys for the privacy settings, compiled into a Java class named PrivacyOptionsKt.
 */
@file:JvmName("PrivacyOptionsKt")

package com.garletix.worldnoor.datasource

const val FRIENDS_LIST = "friends_list"
const val FRIENDS_REQUESTS = "friend_requests"
const val FUTURE_POST = "future_posts"
const val SEARCH_FROM_EMAIL = "search_from_email"
const val SEARCH_FROM_PHONE = "search_from_phone"
