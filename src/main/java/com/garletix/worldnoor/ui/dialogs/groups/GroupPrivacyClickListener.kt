package com.garletix.worldnoor.ui.dialogs.groups

/** Reports the choice made in GroupPrivacyBottomSheet: 0 is public, 1 is private. */
interface GroupPrivacyClickListener {
    fun onGroupPrivacyClicked(privacy: Int)
    fun onGroupVisibilityClicked(visibility: Int)
}
