/*
 * Single no-argument callback for a back press in this fragment.
 */
package com.garletix.worldnoor.listener

interface CommandsFragmentBackListener {
    fun onCommandFragmentBackPressed()
}
