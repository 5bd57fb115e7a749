/*
 * A click listener whose onClick ignores every click it receives.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

internal object EmptyClickListenerB : View.OnClickListener {
    override fun onClick(view: View) {}
}
