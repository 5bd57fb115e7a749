/*
 * A shared singleton click listener whose handler ignores every click.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

object NoOpOnClickListener30 : View.OnClickListener {
    override fun onClick(v: View?) {
        // do nothing
    }
}
