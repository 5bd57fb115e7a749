package com.garletix.worldnoor.model

import com.microsoft.clarity.fg.b
import java.util.ArrayList

/**
 * Emails sit in a mutable ArrayList, so entries can change after construction.
 */
data class InviteByEmailRequestModel(
    @b("emails")
    val emails: ArrayList<EmailModel>
) {
}
