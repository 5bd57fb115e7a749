/*
 * Describes one language record as plain values; it is Serializable, so an instance can be passed
 * whole through Java serialization.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * Every field has a default, so the class can be built with no arguments; both is_ flags are
 * strings.
 */
data class LanguageData(
    val id :Int=0,
    val name : String="",
    val direction : String="",
    val created_at : String="",
    val updated_at : String="",
    val code2 : String="",
    val code : String="",
    val flag_path : String="",
    val is_translation_supported : String="",
    val is_top_language : String=""
): Serializable
