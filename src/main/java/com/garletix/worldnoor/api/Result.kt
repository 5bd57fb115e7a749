package com.garletix.worldnoor.api

/** State of one call of the hashtag screen: running, its answer, or its failure (a network failure is flagged). */
sealed class Result<out T> {
    object InProgress : Result<Nothing>()
    data class Success<T>(val data: T?) : Result<T>()
    data class Error(val error: String?, val isNetworkError: Boolean) : Result<Nothing>()
}
