/*
 * Request body whose emails list Gson maps to the JSON key emails.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b
import java.util.ArrayList

data class InviteByEmailRequestModel(
    @b("emails")
    val emails: ArrayList<EmailModel>
) {
}
