/*
 * Wraps one video link and implements Serializable, so it can go through Java serialization.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class VideoURL(val video_url: String): Serializable
