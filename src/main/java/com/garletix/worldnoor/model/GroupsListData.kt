/*
 * Bundles three Group lists and one GroupCategory list into one value.
 */
package com.garletix.worldnoor.model

data class GroupsListData(
        val my_groups:ArrayList<Group>,
        val joined_groups:ArrayList<Group>,
        val suggested_groups:ArrayList<Group>,
        val categories: ArrayList<GroupCategory>
)
