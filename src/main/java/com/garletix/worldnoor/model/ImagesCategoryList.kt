/*
 * Groups images into five separate lists, each nullable, so a missing list differs from an empty
 * one.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class ImagesCategoryList(
    val tagged_images: ArrayList<ImagesData>?,
    val contact_images: ArrayList<ImagesData>?,
    val suggested_images: ArrayList<ImagesData>?,
    val popular_in_region: ArrayList<ImagesData>?,
    val nearby_images: ArrayList<ImagesData>?
)
