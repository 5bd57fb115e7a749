/*
 * Hides the end-date label and field of the add-work dialog while cbCurrentlyWorkHere is checked,
 * and shows them again when it is cleared.
 */
package com.garletix.worldnoor.ui.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

internal class AddWorkCheckedChangeListener(
    private val cbCurrentlyWorkHere: CheckBox,
    private val endDateText: AppCompatTextView,
    private val etEndDate: AppCompatEditText
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Reads the stored box instead of the isChecked argument. The two agree because
        // showAddWorkDialog attaches this listener to that same box.
        if (cbCurrentlyWorkHere.isChecked) {

            endDateText.visibility = View.GONE
            etEndDate.visibility = View.GONE

        } else {
            endDateText.visibility = View.VISIBLE
            etEndDate.visibility = View.VISIBLE

        }
    }
}
