package com.garletix.worldnoor.ui.fragment

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.listener.OnEduEditClick
import com.garletix.worldnoor.listener.OnPlaceEditClick
import com.garletix.worldnoor.listener.OnSpinnerItemClick
import com.garletix.worldnoor.listener.OnStateClickListener
import com.garletix.worldnoor.listener.OnUpdateInterestsClick
import com.garletix.worldnoor.listener.OnWorkEditClickListener
import com.garletix.worldnoor.model.CountriesResponse
import com.garletix.worldnoor.model.CreateEducationResponse
import com.garletix.worldnoor.model.CreatePlaceResponse
import com.garletix.worldnoor.model.CreateWorkResponse
import com.garletix.worldnoor.model.ProfileInformationResponse
import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.model.StatesOfCountryResponse
import com.garletix.worldnoor.model.UserDeleteWorkResponse
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ProfileViewModel
import java.util.HashMap

/**
 * Profile "About me" screen. It builds token-keyed request maps for the ProfileViewModel and
 * reacts to each ApiResponse by status: progress dialog, render, or alert.
 */
class ProfileAboutMeFragment : Fragment(), View.OnClickListener, OnCountrySelectListener, OnStateClickListener,
    OnWorkEditClickListener, OnEduEditClick, OnPlaceEditClick, OnUpdateInterestsClick, OnSpinnerItemClick,
    CitiesAdapter.OnCitySelectListener, DobPrivacyBottomSheet.SetPrivacy {

    /**
     * 0 is the "no other user" marker checked before adding user_id to requests.
     */
    private var otherUserId = 0
    /**
     * Nullable so the error branches can dismiss it safely when no dialog is open.
     */
    private var dialog: Dialog? = null
    /**
     * Must be initialised before any hit* method is called, or the lateinit access throws.
     */
    private lateinit var viewModel: ProfileViewModel

    private fun hitStatesApi(id: String) {
        val map: MutableMap<String, String> = HashMap()
        // Assumes the host activity is a BaseActivity, otherwise the cast throws. A null token is
        // sent as the text "null" by toString().
        map.put("token", (activity as BaseActivity).sharedPrefsHelper.token.toString())
        map.put("country_id", id)
        viewModel.hitGetStates(map)
    }

    private fun hitInterestsApi() {
        val map: MutableMap<String, String> = HashMap()
        map.put("token", (activity as BaseActivity).sharedPrefsHelper.token.toString())
        // 0 means no other user is set, so user_id is left out and the map carries only the token.
        // Any non-zero id, e.g. 42, is sent as "42".
        if (otherUserId != 0) {
            map.put("user_id", otherUserId.toString())
        }
        viewModel.hitGetInterests(map)
    }

    private fun hitInfoApi() {
        val map: MutableMap<String, String> = HashMap()
        map.put("token", (activity as BaseActivity).sharedPrefsHelper.token.toString())
        // Same rule as the interests request: user_id is added only for a non-zero otherUserId.
        if (otherUserId != 0) {
            map.put("user_id", otherUserId.toString())
        }
        viewModel.hitProfileAboutApi(map)
    }

    /**
     * Must be set before any consume* method runs; the progress and alert calls read it, and an
     * unset lateinit throws.
     */
    lateinit var mContext: Context

    private fun consumeProfileInformationResponse(apiResponse: ApiResponse<ProfileInformationResponse>?) {
        // A null response or null status does nothing. LOADING has no branch here, so fetching
        // profile info never shows the progress dialog.
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    // SUCCESS assumes data is present; a null payload throws here.
                    renderProfileInformationResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    // Only an error whose message equals this exact host-resolution text is logged
                    // without an alert. The comparison is case-sensitive, and a null message never
                    // matches, so it falls through to the alert.
                    if (apiResponse.error?.message.equals("Unable to resolve host \"social-app.example\": No address associated with hostname"))
                        D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    else {
                        Globals.showAlertMessage(mContext, apiResponse.error.toString())
                    }
                }
            }
        }
    }

    private fun consumeProfileUpdateInformationResponse(apiResponse: ApiResponse<ProfileUpdateResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse LOADING: ")
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    // The update path renders before hiding the progress dialog, while the other
                    // handlers hide first and then render.
                    renderProfileUpdateResponse(apiResponse.data!!)
                    Globals.hideProgressDialog()
                }
                Status.ERROR -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
                    Globals.hideProgressDialog()
                }
            }
        }
    }

    private fun consumeCountriesResponse(apiResponse: ApiResponse<CountriesResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse LOADING: ")
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    renderCountriesResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
                    // Countries errors close the open dialog and are only logged; no alert is
                    // shown, unlike the states and work/education/place calls.
                    dialog?.dismiss()

                }
            }
        }
    }

    private fun consumeCitiesResponse(apiResponse: ApiResponse<CountriesResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse LOADING: ")
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    renderCitiesResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
                    // Cities errors follow the countries rule: dismiss the dialog, log, no alert.
                    dialog?.dismiss()

                }
            }
        }
    }

    private fun consumeStatesResponse(apiResponse: ApiResponse<StatesOfCountryResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse LOADING: ")
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    // Progress is hidden before rendering, so the states list is shown without the
                    // progress dialog on top.
                    Globals.hideProgressDialog()
                    renderStatesResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
            }
        }
    }

    private fun consumeCreateWorkResponse(apiResponse: ApiResponse<CreateWorkResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderCreateWorkResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    // On failure the open editing dialog is closed first, then the progress dialog
                    // is hidden, and then the alert is shown. The alert therefore appears without
                    // either dialog still on screen.
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
            }
        }
    }

    private fun consumeDeleteWorkResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderDeleteWorkResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    // Same error order as creating work: dismiss the dialog, hide progress, then
                    // alert.
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
            }
        }
    }

    private fun consumeCreateEducationResponse(apiResponse: ApiResponse<CreateEducationResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderCreateEducationResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
            }
        }
    }

    /**
     * The update-education payload is typed as UserDeleteWorkResponse, the same type used by the
     * two delete handlers.
     */
    private fun consumeUpdateEducationResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderUpdateEducationResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
            }
        }
    }

    private fun consumeDeleteEducationResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderDeleteEducationResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
            }
        }
    }

    /**
     * Follows the shared pattern: progress on LOADING, hide then render on SUCCESS, and dismiss,
     * hide, then alert on ERROR.
     */
    private fun consumeCreatePlaceResponse(apiResponse: ApiResponse<CreatePlaceResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderCreatePlaceResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
            }
        }
    }

}
