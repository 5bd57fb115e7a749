/*
 * Builds the notifications screen in onCreateView: it inflates the layout, gives its ViewPager a
 * NotificationViewPagerAdapter on the child fragment manager, links the TabLayout to the pager and
 * then names the first two tabs.
 */
package com.garletix.worldnoor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ui.adapter.NotificationViewPagerAdapter
import com.google.android.material.tabs.TabLayout

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The notifications tab of the home screen: a notifications page and a friend requests page.
 */
class NotificationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_notification, container, false)
        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        // childFragmentManager ties the pages to this fragment's lifecycle rather than to the
        // activity's.
        pager.adapter = NotificationViewPagerAdapter(requireContext(), childFragmentManager)
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        // setupWithViewPager creates the tabs from the adapter, so the titles below must be set
        // after it; getTabAt returns null for a missing index, and ?. then skips that title.
        tabs.setupWithViewPager(pager)
        tabs.getTabAt(0)?.text = getString(R.string.notifications)
        tabs.getTabAt(1)?.text = getString(R.string.friend_requests)
        return view
    }
}
