/*
 * Id and link pair, Serializable for Java object serialization.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class Website(val id: Long, val link: String) : Serializable
