/*
 * Single no-argument callback for handling a back press from this fragment.
 */
package com.garletix.worldnoor.listener

interface AppLanguageFragmentBackListener {
    fun onAppLanguageFragmentBackPressed()
}
