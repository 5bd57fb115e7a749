/*
 * A single image_url string, Serializable so Java serialization can carry it.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class ImageURL(val image_url:String):Serializable
