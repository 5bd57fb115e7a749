/*
 * Opens a DatePickerDialog preset to today and passes a DobDateSetListener that writes the choice
 * into etDOB, which is public so that listener can reach it.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import java.util.Calendar

internal class DobClickListener(private val fragment: ProfileAboutMeFragment, val etDOB: AppCompatEditText) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val mcurrentDate = Calendar.getInstance()
        val mYear = mcurrentDate[Calendar.YEAR]
        // Calendar.MONTH is zero-based, the form DatePickerDialog takes.
        val mMonth = mcurrentDate[Calendar.MONTH]
        val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
        val mDatePicker: DatePickerDialog
        mDatePicker =
            DatePickerDialog(
                fragment.mContext,
                DobDateSetListener(this),
                mYear,
                mMonth,
                mDay
            )
        mDatePicker.show()
    }
}
