package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.LoginSession

/**
 * Passes the tapped position and its LoginSession object.
 */
interface LoginSessionAdapterClickListener {
    fun onLoginSessionClicked(position: Int, loginSession: LoginSession)
}
