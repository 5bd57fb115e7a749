/*
 * Opens a date picker on today's date for a work entry's start date and writes the chosen date
 * into etStartDate as year-month-day.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.garletix.worldnoor.utils.Globals
import java.util.Calendar

class AddWorkStartDateClickListener(private val fragment: ProfileAboutMeFragment, private val etStartDate: AppCompatEditText) : View.OnClickListener {

    override fun onClick(v: View?) {
        Globals.hideSoftKeyboard(fragment.activity!!, etStartDate)
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // Months from Calendar and the picker start at 0, hence month + 1; index 0 with day 9
        // writes "-1-9", without leading zeros.
        val picker = DatePickerDialog(fragment.mContext!!,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                etStartDate.setText("$year-${month + 1}-$dayOfMonth")
            }, year, month, day
        )
        picker.show()
    }
}
