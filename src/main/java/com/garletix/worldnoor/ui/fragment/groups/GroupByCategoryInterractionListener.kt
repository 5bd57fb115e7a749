/*
 * Callbacks that report a back press and a tapped Group.
 */
package com.garletix.worldnoor.ui.fragment.groups

import com.garletix.worldnoor.model.Group

interface GroupByCategoryInterractionListener {
    fun onGroupByCategoryBackPressed()
    fun onGroupClicked(groupInfo: Group)
}
