package com.garletix.worldnoor.listener

/**
 * Interface for listening the event of back button clicked of SecurityAndLoginFragment
 */
interface SecurityAndLoginFragmentBackListener {
    /**
     * No arguments are passed; only the press itself is signalled.
     */
    fun onSecurityAndLoginBackPressed()
}
