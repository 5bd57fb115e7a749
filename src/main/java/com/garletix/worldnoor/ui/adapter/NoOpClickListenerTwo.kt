/*
 * Click listener whose onClick does nothing, so any click on it is ignored.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

internal object NoOpClickListenerTwo: View.OnClickListener {
    override fun onClick(v: View) {

    }

}
