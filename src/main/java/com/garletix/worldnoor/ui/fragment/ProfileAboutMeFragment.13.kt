package com.garletix.worldnoor.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.listener.OnEduEditClick
import com.garletix.worldnoor.listener.OnPlaceEditClick
import com.garletix.worldnoor.listener.OnSpinnerItemClick
import com.garletix.worldnoor.listener.OnStateClickListener
import com.garletix.worldnoor.listener.OnUpdateInterestsClick
import com.garletix.worldnoor.listener.OnWorkEditClickListener
import com.garletix.worldnoor.model.InterestsUpdateResponse
import com.garletix.worldnoor.model.Places
import com.garletix.worldnoor.model.ProfileData
import com.garletix.worldnoor.model.UserDeleteWorkResponse
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.adapter.PlacesAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.utils.Globals

class ProfileAboutMeFragment : Fragment(), View.OnClickListener, OnCountrySelectListener, OnStateClickListener,
    OnWorkEditClickListener, OnEduEditClick, OnPlaceEditClick, OnUpdateInterestsClick, OnSpinnerItemClick,
    CitiesAdapter.OnCitySelectListener, DobPrivacyBottomSheet.SetPrivacy {

    private var otherUserId = 0

    private var tempPosition: Int = 0

    private var userId: Int = 0

    private var dialog: Dialog? = null

    private var profileInfo: ProfileData? = null

    lateinit var tempPlaces: ArrayList<Places>
    private lateinit var dobPrivacy: String
    private lateinit var phonePrivacy: String
    private lateinit var dobPrivacyText: String
    private lateinit var phonePrivacyText: String
    private lateinit var privacyId: String
    private lateinit var dobPrivacyEditText: AppCompatEditText
    private lateinit var phonePrivacyEditText: AppCompatEditText
    lateinit var bottomSheetDialog3: BottomSheetDialog
    lateinit var editPlaces: Places
    lateinit var mContext: Context

    /**
     * Only a meta code of 200 counts as success; any other code leaves the list untouched and
     * shows the server message in an alert instead of a toast.
     */
    private fun renderUpdatePlaceResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            dialog?.dismiss()
            // tempPosition must still index the edited place here, or this throws
            // IndexOutOfBoundsException.
            tempPlaces[tempPosition] = editPlaces
            // The adapter stays null when profileInfo or its places is null, so the list is
            // cleared rather than showing stale rows.
            val adapter = profileInfo?.let {
                if (profileInfo?.places != null) {
                    PlacesAdapter(mContext, tempPlaces, this, otherUserId)
                } else null
            }

            // view!! throws if the response arrives after the fragment's view has been destroyed.
            view!!.findViewById<RecyclerView>(R.id.rvPlaces).apply {
                layoutManager = LinearLayoutManager(mContext)
                this.adapter = adapter
                setHasFixedSize(true)
            }
            view!!.findViewById<RecyclerView>(R.id.rvPlaces).adapter?.notifyDataSetChanged()

            Globals.toast(mContext, response.meta.message)
        } else Globals.showAlertMessage(mContext, response.meta.message)
    }

    private fun renderDeletePlaceResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            dialog?.dismiss()
            // Removing shifts every later place down by one, so tempPosition no longer matches
            // them after this.
            tempPlaces.removeAt(tempPosition)
            val adapter = profileInfo?.let {
                if (profileInfo?.places != null) {
                    PlacesAdapter(mContext, tempPlaces, this, otherUserId)
                } else null
            }

            view!!.findViewById<RecyclerView>(R.id.rvPlaces).apply {
                layoutManager = LinearLayoutManager(mContext)
                this.adapter = adapter
                setHasFixedSize(true)
            }
            view!!.findViewById<RecyclerView>(R.id.rvPlaces).adapter?.notifyDataSetChanged()

            Globals.toast(mContext, response.meta.message)
        } else Globals.showAlertMessage(mContext, response.meta.message)
    }

    private fun renderUpdateInterestsResponse(response: InterestsUpdateResponse) {
        if (response.meta.code == 200) {
            // bottomSheetDialog3 must be initialized before this response arrives, or this throws.
            bottomSheetDialog3.dismiss()
            Globals.toast(mContext, response.meta.message)
        } else Globals.showAlertMessage(mContext, response.meta.message)
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: Int) = ProfileAboutMeFragment().apply {
            // The id is stored under the key "userId", so whatever reads it back must use that
            // exact key.
            arguments = Bundle().apply { putInt("userId", userId) }
        }
    }

    override fun onSetPrivacy(id: String, name: String, value: String) {
        privacyId = id
        // Any id other than "dob_privacy" updates the phone privacy fields.
        if (id == "dob_privacy") {
            dobPrivacyEditText.setText(name)
            dobPrivacy = value
            dobPrivacyText = name
        } else {
            phonePrivacyEditText.setText(name)
            phonePrivacy = value
            phonePrivacyText = name
        }
    }
}
