/*
 * Holds a non-null boolean status and a single non-null string payload.
 */
package com.garletix.worldnoor.model

data class TranslatedVideoUrlReponse(
    val status:Boolean,
    val data:String
)
