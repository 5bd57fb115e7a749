package com.garletix.worldnoor.ui.adapter

import android.view.View

/**
 * Also does nothing on click, and behaves the same as NoOpClickListener.
 */
internal object NoOpClickListenerB : View.OnClickListener {
    override fun onClick(view: View) {}
}
