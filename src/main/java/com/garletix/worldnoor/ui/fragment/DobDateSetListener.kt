/*
 * Writes the pick into etDOB as year-month-day without zero padding; month arrives zero-based, so
 * index 2 with day 5 ends the text in "-3-5".
 */
package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.widget.DatePicker

internal class DobDateSetListener(private val clickListener: DobClickListener) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        clickListener.etDOB.setText("$year-${month + 1}-$dayOfMonth")

    }
}
