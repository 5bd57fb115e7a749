/*
 * Gson model holding a channel's text fields, one Image and an ArrayList of NewsItem entries;
 * every property is var, so it can be replaced after parsing.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class Channel(
        @b("category")
        var category: String,
        @b("copyright")
        var copyright: String,
        @b("description")
        var description: String,
        @b("image")
        var image: Image,
        @b("item")
        var item: ArrayList<NewsItem>,
        @b("language")
        var language: String,
        @b("title")
        var title: String
)
