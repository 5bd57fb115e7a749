/*
 * One shared View.OnClickListener instance whose onClick leaves all state unchanged.
 */
package com.garletix.worldnoor.ui.fragment

import android.view.View

internal object EventDisplayClickListener : View.OnClickListener{
    override fun onClick(v: View?) {

    }

}
