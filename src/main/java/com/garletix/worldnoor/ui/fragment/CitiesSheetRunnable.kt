/*
 * Builds and shows a bottom sheet listing the fragment's cities, then copies the chosen city into
 * the fragment's form when the sheet closes. It first hides the progress dialog. It then stores
 * the new sheet in the fragment's bottomSheetDialog4 field and binds citiesList through
 * CitiesAdapter, passing the fragment itself as the third argument. The dismiss listener reads the
 * selection back from the fragment's itemCities.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.utils.Globals

internal class CitiesSheetRunnable(private val fragment: ProfileAboutMeFragment):Runnable {
    override fun run() {
        Globals.hideProgressDialog()
        val view: View = fragment.layoutInflater.inflate(R.layout.bottom_sheet_cities, null)
        fragment.bottomSheetDialog4 = BottomSheetDialog(fragment.mContext)
        fragment.bottomSheetDialog4.setContentView(view)

        val tvCities: AppCompatTextView? = fragment.bottomSheetDialog4.findViewById(R.id.tvTitle)
        tvCities?.text = fragment.getString(R.string.cities)

        val recycler: RecyclerView? = fragment.bottomSheetDialog4.findViewById(R.id.rvCities)
        val adapter = CitiesAdapter(fragment.mContext, fragment.citiesList, fragment)
        if (recycler != null) {
            recycler.layoutManager = LinearLayoutManager(fragment.mContext)
            recycler.adapter = adapter
        }

        // On dismiss, a non-null itemCities with a non-empty name is written to etCity, the tvCity
        // label and cityID. Otherwise the form keeps its previous values.
        fragment.bottomSheetDialog4.setOnDismissListener(DialogInterface.OnDismissListener {
            if (fragment.itemCities!=null){
                if (fragment.itemCities!!.name.isNotEmpty()) {
                    fragment.etCity.setText(fragment.itemCities!!.name)
                    fragment.view!!.findViewById<AppCompatTextView>(R.id.tvCity).text = fragment.itemCities!!.name
                    fragment.cityID = fragment.itemCities!!.id.toString()
                }
            }

        })
        fragment.bottomSheetDialog4.show()
    }

}
