/*
 * Wraps a list response of users with statuses. Data defaults to an empty list, but meta must be
 * supplied.
 */
package com.garletix.worldnoor.model.story

import com.garletix.worldnoor.model.Meta
import java.io.Serializable
import java.util.ArrayList

data class UserStoriesResponse(

        val action: String? = "",
        val data: ArrayList<AllUsersInStatuses> = arrayListOf(),
        val meta: Meta

) : Serializable
