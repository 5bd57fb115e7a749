package com.garletix.worldnoor.ui.adapter

import android.view.View

/**
 * A single shared instance that ignores every click.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
