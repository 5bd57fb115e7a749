/*
 * Groups an action string, a Meta value and one LeaderBoardData payload.
 */
package com.garletix.worldnoor.model

data class LeaderBoardResponse(
    val action: String,
    val meta: Meta,
    val data: LeaderBoardData
)
