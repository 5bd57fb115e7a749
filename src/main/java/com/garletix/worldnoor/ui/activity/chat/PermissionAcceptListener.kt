/*
 * Dialog button listener: resumes the pending Dexter permission request if a token was given, then
 * always dismisses the dialog.
 */
package com.garletix.worldnoor.ui.activity.chat

import android.app.Dialog
import android.view.View

import com.karumi.dexter.PermissionToken

private class PermissionAcceptListener(private val token: PermissionToken?,
                                       private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        if (token != null) {
            token.continuePermissionRequest()
        }
        dialog.dismiss()
    }
}
