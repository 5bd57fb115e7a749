/*
 * Creates the fragment with its arguments already packed, so a caller supplies the group id, user
 * id, group and list type in one call.
 */
package com.garletix.worldnoor.ui.fragment.groups

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.model.Group

/** A group's member lists (FragmentContainerActivity modes 2, 5, 6); written from that caller only. */
class GroupMembersFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(groupId: Int, userId: Int, group: Group?, listType: Int) = GroupMembersFragment().apply {
            arguments = Bundle().apply {
                putInt("group_id", groupId)
                putInt("user_id", userId)
                putParcelable("group_info", group)
                putInt("list_type", listType)
            }
        }
    }
}
