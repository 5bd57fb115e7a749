package com.garletix.worldnoor.listener

import androidx.appcompat.widget.AppCompatImageView
import com.garletix.worldnoor.model.ContactsData

/** A contact row was tapped; checkBtn is the row's check mark (InviteFriendsToGroupActivity). */
interface OnSelectContactListener {
    fun onContactSelected(item: ContactsData, checkBtn: AppCompatImageView)
}
