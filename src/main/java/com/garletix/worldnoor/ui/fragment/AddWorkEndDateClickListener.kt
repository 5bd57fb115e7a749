/*
 * Opens a date picker that starts on today's date for a work entry's end date, and writes the
 * picked date into etEndDate as year-month-day.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.garletix.worldnoor.utils.Globals
import java.util.Calendar

class AddWorkEndDateClickListener(private val fragment: ProfileAboutMeFragment, private val etStartDate: AppCompatEditText, private val etEndDate: AppCompatEditText) : View.OnClickListener {
    override fun onClick(v: View?) {
        Globals.hideSoftKeyboard(fragment.activity!!, etStartDate)
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // Calendar and the picker number months from 0 to 11, so month + 1 gives the usual month
        // number; a month index of 2 with day 5 ends in "-3-5", with no zero padding.
        val picker = DatePickerDialog(fragment.mContext!!,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                etEndDate.setText("$year-${month + 1}-$dayOfMonth")
            }, year, month, day
        )
        picker.show()
    }
}
