/*
 * Pairs GroupsListData with an action string and a Meta value.
 */
package com.garletix.worldnoor.model

data class GroupsListResponseModel(
        val action:String,
        val meta:Meta,
        val data:GroupsListData
)
