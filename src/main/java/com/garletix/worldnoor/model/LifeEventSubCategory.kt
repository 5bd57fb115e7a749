/*
 * Describes one life event sub-category, with every field nullable and null by default.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class LifeEventSubCategory(
    val id: Int?=null,
    val name: String?=null,
    val description: String?=null,
    val icon: String?=null,
    @b("category_id")
    val categoryId: String?=null
):Serializable
