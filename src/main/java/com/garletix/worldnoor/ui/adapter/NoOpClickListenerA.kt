/*
 * One shared click listener instance whose handler does nothing.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

object NoOpClickListenerA : View.OnClickListener {

    override fun onClick(v: View?) {

    }

}
