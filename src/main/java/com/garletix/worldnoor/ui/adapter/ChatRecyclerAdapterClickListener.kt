package com.garletix.worldnoor.ui.adapter

import android.view.View

/**
 * Stateless singleton, so one instance can be set on any view.
 */
object ChatRecyclerAdapterClickListener : View.OnClickListener {
    // Intentionally does nothing; consumes the click
    override fun onClick(v: View?) {
    }
}
