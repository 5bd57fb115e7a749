/*
 * Opens a date picker preset to today and writes the chosen date into the work end date field as
 * year-month-day text.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import java.util.Calendar

internal class WorkEndDateClickListener(private val fragment: ProfileAboutMeFragment,
                                        private val etEndDate: AppCompatEditText) : View.OnClickListener {
    /**
     * Picker months run 0 to 11, so one is added. For example, year 2020, month index 11, day 9
     * writes "2020-12-9".
     */
    override fun onClick(p0: View?) {
        // Today's date from the default calendar seeds the picker.
        val c: Calendar = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // date picker dialog
        DatePickerDialog(fragment.mContext, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth -> // set day of month , month and year value in the edit text
            etEndDate.setText(""+year+"-"+(monthOfYear+1)+"-"+dayOfMonth)

        }, year, month, day).show()
    }

}
