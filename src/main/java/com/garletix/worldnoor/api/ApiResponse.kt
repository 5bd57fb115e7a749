package com.garletix.worldnoor.api

/**
 * Result of one server call as the view models hand it to the screens: loading, success with data, or error.
 */
class ApiResponse<T> private constructor(val status: Status, val data: T?, val error: Throwable?) {

    companion object {
        fun <T> loading(): ApiResponse<T> = ApiResponse(Status.LOADING, null, null)

        fun <T> success(data: T): ApiResponse<T> = ApiResponse(Status.SUCCESS, data, null)

        fun <T> error(error: Throwable): ApiResponse<T> = ApiResponse(Status.ERROR, null, error)
    }
}
