/*
 * Cancels the dialog whose button was clicked, whichever button it was; dialog must not be null.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.DialogInterface

internal object AlertDialogueCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.cancel()
    }
}
