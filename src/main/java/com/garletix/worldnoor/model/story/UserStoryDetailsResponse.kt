/*
 * Wraps the details for one user's statuses. Data may be null, while meta is required.
 */
package com.garletix.worldnoor.model.story

import com.garletix.worldnoor.model.Meta
import java.io.Serializable

data class UserStoryDetailsResponse(

        val action: String? = "",
        val data: AllUsersInStatuses?,
        val meta: Meta

) : Serializable
