package com.garletix.worldnoor.ui.adapter

import android.view.View

/**
 * Does nothing on click. A view given it stays clickable with no effect.
 */
internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
