/*
 * data is typed Any, so callers must check or cast it themselves.
 */
package com.garletix.worldnoor.model

data class UserDeleteWorkResponse(val action: String, val meta: Meta, val data: Any)
