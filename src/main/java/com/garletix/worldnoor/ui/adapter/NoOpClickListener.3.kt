package com.garletix.worldnoor.ui.adapter

import android.view.View

/**
 * Ignores clicks; a single object is enough because it holds no state.
 */
internal object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View) {

    }
}
