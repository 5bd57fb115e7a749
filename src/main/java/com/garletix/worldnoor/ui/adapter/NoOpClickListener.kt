package com.garletix.worldnoor.ui.adapter

import android.view.View

/**
 * A single shared instance that ignores every click.
 * Does nothing on click. A view given it stays clickable with no effect.
 * Ignores clicks; a single object is enough because it holds no state.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
