package com.garletix.worldnoor.ui.adapter

import android.view.View

/**
 * Same no-op behaviour as NoOpClickListenerA, as a separate shared instance.
 */
object NoOpClickListenerB : View.OnClickListener {

    override fun onClick(v: View?) {

    }

}
