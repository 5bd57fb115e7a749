/*
 * Serves fragments to a pager in the order they were added through addFragment; the count follows
 * the list size, so a fragment must be added before the pager asks for its position.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garletix.worldnoor.utils.D

class LikeDislikePagerAdapter(context: Context, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    val fragmentArray = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        return fragmentArray[position]
    }

    override fun getCount(): Int = fragmentArray.size

    fun addFragment(fragment: Fragment) {
        fragmentArray.add(fragment)
    }

    /**
     * The super call detaches the fragment rather than removing it, so it stays in fragmentArray
     * and in the fragment manager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        D.d("ccccheck","destroyItem= "+position)
        super.destroyItem(container, position, obj)
    }
}
