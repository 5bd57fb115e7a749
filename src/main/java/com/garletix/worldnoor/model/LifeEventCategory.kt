/*
 * Describes one life event category with optional id, text and image fields plus its
 * sub-categories.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * Serializable, and its LifeEventSubCategory elements are Serializable too.
 */
data class LifeEventCategory(
    val id: Int?=null,
    val name: String?=null,
    val description: String?=null,
    val icon: String?=null,
    @b("categoryImage")
    val categoryImage: String?=null,

    @b("subCategory")
    val subCategory: ArrayList<LifeEventSubCategory>
):Serializable
