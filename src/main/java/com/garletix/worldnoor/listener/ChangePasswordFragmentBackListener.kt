/*
 * No-argument callback for a back press in the password-change screen.
 */
package com.garletix.worldnoor.listener

interface ChangePasswordFragmentBackListener {
    fun onChangePasswordBackPressed()
}
