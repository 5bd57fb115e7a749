/*
 * Callbacks for a menu list: a row tap by position, and logout.
 */
package com.garletix.worldnoor.ui.fragment

public interface MoreAdapterClickListener {
    fun onItemClicked(position: Int)
    fun onLogoutClicked()
}
