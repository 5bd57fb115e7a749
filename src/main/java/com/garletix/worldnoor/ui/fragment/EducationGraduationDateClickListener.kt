/*
 * Opens a date picker set to today and writes the chosen graduation date into the edit text as
 * year-month-day.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import java.util.Calendar

class EducationGraduationDateClickListener(private val fragment: ProfileAboutMeFragment, private val etGraduationDate: AppCompatEditText) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so the listener adds one and pads nothing: picking 5 March
        // 2020 gives month 2 and the text "2020-3-5".
        val picker = DatePickerDialog(fragment.mContext!!,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                etGraduationDate.setText("$year-${month + 1}-$dayOfMonth")
            }, year, month, day
        )
        picker.show()
    }
}
