/*
 * Four named states, with no data attached to any of them.
 */
package com.garletix.worldnoor.api

enum class Status {
    LOADED,LOADING,SUCCESS,ERROR
}
