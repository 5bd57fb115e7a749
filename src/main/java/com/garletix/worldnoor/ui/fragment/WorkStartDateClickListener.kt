/*
 * Opens a date picker preset to today and writes the chosen date into the work start date field as
 * year-month-day text.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import java.util.Calendar

internal class WorkStartDateClickListener(private val fragment: ProfileAboutMeFragment,
                                          private val etStartDate: AppCompatEditText) : View.OnClickListener {

    /**
     * Parts are not zero-padded and the zero-based month gets +1. For example, year 2022, month
     * index 1, day 1 writes "2022-2-1".
     */
    override fun onClick(p0: View?) {
        // The current date seeds the picker, so it opens on today.
        val c: Calendar = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // date picker dialog
        DatePickerDialog(fragment.mContext, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> // set day of month , month and year value in the edit text
            etStartDate.setText(""+year+"-"+(monthOfYear+1)+"-"+dayOfMonth)

        }, year, month, day).show()
    }

}
