package com.garletix.worldnoor.ui.adapter

import android.view.View

/**
 * Same no-op behaviour as NoOpClickListenerA, as a separate shared instance.
 * Also does nothing on click, and behaves the same as NoOpClickListener.
 */
object NoOpClickListenerB : View.OnClickListener {

    override fun onClick(v: View?) {

    }

}
