/*
 * Supplies the profile tab fragments for a ViewPager, with five tabs given by FRAGMENT_COUNT. Tabs
 * 0 and 1 reuse the feed and about-me fragments built in the constructor. Tabs 2 to 4 get a new
 * photos, videos or contacts fragment each time getItem is called.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state.
 * refreshProfileFeed passes straight through to the held feed fragment.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garletix.worldnoor.listener.OnCountryClickListener
import com.garletix.worldnoor.ui.fragment.ProfileAboutMeFragment
import com.garletix.worldnoor.ui.fragment.ProfileContactsFragment
import com.garletix.worldnoor.ui.fragment.ProfileFragment
import com.garletix.worldnoor.ui.fragment.ProfilePhotosFragment
import com.garletix.worldnoor.ui.fragment.ProfileVideosFragment

class ProfileParentViewPagerAdapter(
    val context : Context,
    val fm: FragmentManager,val listener: OnCountryClickListener,
    otherUserID:Int): FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
{
    val userId = otherUserID

    /**
     * This instance is the one refreshProfileFeed acts on.
     */
    var profileFragment = ProfileFragment.newInstance(otherUserID)

    /**
     * The listener is attached before the pager can ask for this fragment.
     */
    var profileAboutMeFragment = ProfileAboutMeFragment.newInstance(otherUserID).also {
        it.listener = listener
    }
  

    /**
     * The else branch returns a new profile fragment for any position outside 0 to 4, but getCount
     * never makes such positions available.
     */
    override fun getItem(position: Int): Fragment {
     val fragment =    when(position) {
            0 -> profileFragment
            1 -> profileAboutMeFragment
            2 -> ProfilePhotosFragment.newInstance(userId)
            3 -> ProfileVideosFragment.newInstance(userId)
            4 -> ProfileContactsFragment.newInstance(userId)
            else -> ProfileFragment.newInstance(userId)
        }
        return fragment

    }

    //GET REFRESH PROFILE FEED FUNCTION FROM PROFILE FRAGMENT
    fun refreshProfileFeed(){
        profileFragment.refreshProfileFeed()
    }

    override fun getCount(): Int {
        // This must match the positions handled in getItem.
        return FRAGMENT_COUNT
    }




}
