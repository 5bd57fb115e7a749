/*
 * Models a create-post reply: the action, its Meta and a CreatePostData payload that may be null.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class CreatePostResponse(val action:String, val meta: Meta, val data: CreatePostData?) :
    Serializable
