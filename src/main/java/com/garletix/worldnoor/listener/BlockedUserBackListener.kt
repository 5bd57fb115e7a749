/*
 * Single no-argument callback that implementers use to handle a back press.
 */
package com.garletix.worldnoor.listener

interface BlockedUserBackListener {
    fun onBlockUserBackPressed()
}
