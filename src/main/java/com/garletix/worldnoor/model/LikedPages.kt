/*
 * Groups liked pages under the JSON keys sport, tv, movie, book and game.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

/**
 * Each list is nullable and defaults to empty when a Kotlin caller omits it.
 */
data class LikedPages(
    @b("sport")
    val sports: List<LikedPage>? = listOf(),
    @b("tv")
    val tvs: List<LikedPage>? = listOf(),
    @b("movie")
    val movies: List<LikedPage>? = listOf(),
    @b("book")
    val books: List<LikedPage>? = listOf(),
    @b("game")
    val games: List<LikedPage>? = listOf(),
)
