/*
 * Wraps an action and a Meta around a nullable ReactResponseData result.
 */
package com.garletix.worldnoor.model

data class ReactResponse(val action: String, val meta: Meta, val data: ReactResponseData?)
