/*
 * Callbacks for a category tap by id, a back press, and a group tap that passes both the id and
 * the Group.
 */
package com.garletix.worldnoor.ui.fragment.groups

import com.garletix.worldnoor.model.Group

interface GroupListFragmentListener {
    fun onCategoryClicked(categoryId: Int)
    fun onBackPressed()
    fun onGroupClicked(groupId: Int, groupInfo: Group)
}
