/*
 * Carries a token plus optional updated_at, per_page and page values; page defaults to null.
 */
package com.garletix.worldnoor.model

import androidx.annotation.Keep

@Keep
data class MessageRequestBody(val token: String, val updated_at: String?, val per_page: Int?, val page: Int? = null)
