/*
 * Single callback reporting a back press on the privacy screen.
 */
package com.garletix.worldnoor.listener

interface PrivacyFragmentBackListener {
    fun onPrivacyFragmentBackPressed()
}
