/*
 * A request's state: LOADING while it runs, then SUCCESS or ERROR.
 */
package com.garletix.worldnoor.model

enum class ApiStatus {
    LOADING, SUCCESS, ERROR
}
