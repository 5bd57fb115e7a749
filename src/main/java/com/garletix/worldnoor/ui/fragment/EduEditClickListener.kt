/*
 * Opens a date picker preset to today and writes the picked date into the graduation date field as
 * year-month-day text.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import java.util.Calendar

internal class EduEditClickListener(private val fragment: ProfileAboutMeFragment,
                                    private val etGraduationDate: AppCompatEditText) : View.OnClickListener {

    /**
     * The callback's month is zero-based, hence the +1, and no part is zero-padded. For example,
     * year 2021, month index 2, day 5 becomes "2021-3-5".
     */
    override fun onClick(p0: View?) {
        // Today's date from the default calendar seeds the picker's initial selection.
        val c: Calendar = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // date picker dialog
        DatePickerDialog(
                fragment.mContext,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    etGraduationDate.setText(""+year+"-"+(monthOfYear+1)+"-"+dayOfMonth)

                }, year, month, day
        ).show()
    }

}
