/*
 * Serializable holder for one reassignable NewsFeedData, which must also be serializable for Java
 * serialization to succeed.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class Post(
    var  post:NewsFeedData
):Serializable
