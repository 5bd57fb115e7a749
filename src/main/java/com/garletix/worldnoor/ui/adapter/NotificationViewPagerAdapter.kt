/*
 * Supplies the two tabs of a pager: position 0 returns the single NotificationsFragment kept in
 * notificationFragment, and position 1 returns a fresh FriendsRequestFragment. Because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garletix.worldnoor.ui.fragment.FriendsRequestFragment
import com.garletix.worldnoor.ui.fragment.NotificationsFragment
import com.garletix.worldnoor.ui.fragment.ProfileFragment

class NotificationViewPagerAdapter : FragmentPagerAdapter        {
    val context: Context
    val fm: FragmentManager
    var userId = 0
        private set
    var notificationFragment: NotificationsFragment? = NotificationsFragment()

    constructor(context: Context, fm: FragmentManager) :super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.context = context
        this.fm = fm
    }

    override fun getItem(position: Int): Fragment {
        // The ProfileFragment default survives only for positions other than 0 and 1, which
        // getCount never exposes; userId stays 0, as nothing in this class assigns it.
        var fragment: Fragment = ProfileFragment.newInstance(userId)
        when (position) {
            0 -> fragment = notificationFragment!!
            1 -> fragment = FriendsRequestFragment()
        }
        return fragment
    }

    override fun getCount(): Int {
        return 2
    }
}
