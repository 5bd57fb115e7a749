/*
 * Holds the single Klaxon instance that ProfileContactsResponse uses for JSON, and a helper that
 * wraps two conversion lambdas as a Klaxon Converter and attaches it to an instance.
 */
@file:JvmName("ProfileContactsResponseKt")

package com.garletix.worldnoor.model

import com.beust.klaxon.Converter
import com.beust.klaxon.JsonValue
import com.beust.klaxon.Klaxon
import kotlin.reflect.KClass

val klaxon = Klaxon()

// Registers a custom converter for the given type ahead of the existing ones.
private fun <T> convert(instance: Klaxon, type: KClass<*>, 
                               fromJsonFn: (JsonValue) -> T, 
                               toJsonFn: (T) -> String, 
                               isUnion: Boolean = false): Klaxon {
    val converter = object : Converter {
        @Suppress("UNCHECKED_CAST")
        override fun toJson(value: Any) = toJsonFn(value as T)
        override fun fromJson(jv: JsonValue) = fromJsonFn(jv) as Any
        // Matches the exact type, or with isUnion also a direct subclass of it; a class two levels
        // below the type is not matched.
        override fun canConvert(cls: Class<*>) = cls == type.java || (isUnion && cls.superclass == type.java)
    }
    instance.converter(converter)
    // Returns the same instance it was given, so calls can be chained.
    return instance
}
