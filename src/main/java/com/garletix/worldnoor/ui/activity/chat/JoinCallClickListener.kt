/*
 * A view click listener held as a file-private singleton object.
 */
package com.garletix.worldnoor.ui.activity.chat

import android.view.View

private object JoinCallClickListener : View.OnClickListener{
    override fun onClick(view: View?) {

    }
}
