package com.garletix.worldnoor.ui.activity.stories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garletix.worldnoor.model.story.AllUsersInStatuses

/** One page per user in the statuses viewer; only the page on screen is resumed, so only it runs its stories. */
class StatusesPagerAdapter(
    fm: FragmentManager,
    private val statusUsers: ArrayList<AllUsersInStatuses>,
    val hasMoreStories: Boolean
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = statusUsers.size

    override fun getItem(position: Int): Fragment = StoryDisplayFragment.newInstance(statusUsers[position])
}
