/*
 * Defines the two view-type codes LeaderboardAdapter uses to tell the header row from body rows.
 */
@file:JvmName("LeaderboardAdapterKt")

package com.garletix.worldnoor.ui.adapter

const val TYPE_HEADER =0

const val TYPE_BODY =1
