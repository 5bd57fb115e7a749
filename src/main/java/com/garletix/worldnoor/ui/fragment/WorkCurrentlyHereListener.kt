/*
 * Hides the end date field and its label while the "currently work here" checkbox is ticked, and
 * shows both again when it is cleared.
 */
package com.garletix.worldnoor.ui.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

internal class WorkCurrentlyHereListener(private val cbCurrentlyWorkHere: CheckBox,
                                         private val etEndDate: AppCompatEditText,
                                         private val endDateText: AppCompatTextView) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        // Reads the stored checkbox instead of the p1 flag; both agree when this listener is set
        // on that checkbox.
        if (cbCurrentlyWorkHere.isChecked) {
            // GONE, unlike INVISIBLE, also removes the views' space from the layout.
            etEndDate.visibility = View.GONE
            endDateText.visibility = View.GONE
        }else{
            etEndDate.visibility = View.VISIBLE
            endDateText.visibility = View.VISIBLE
        }
    }

}
