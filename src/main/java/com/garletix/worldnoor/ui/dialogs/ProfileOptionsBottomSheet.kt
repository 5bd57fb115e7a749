/*
 * A bottom sheet that offers four actions on one profile: report, hide all posts, unhide all posts
 * and block. onCreateView inflates the data-binding layout, injects the factory, obtains the
 * ViewModel and wires the click handlers. onViewCreated then observes that ViewModel's three
 * response streams. Each hide, unhide or block click sends the stored token and the profile id as
 * a map to the ViewModel. The matching consumer shows progress while loading, shows a toast when
 * the call finishes, and on success tells the listener and closes the sheet.
 */
package com.garletix.worldnoor.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.BottomSheetProfileOptionsBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ProfileOptionsBottomSheetViewModel
import java.util.HashMap
import javax.inject.Inject

/**
 * postsAreHidden decides which of the hide and unhide options is shown. The listener is the host's
 * hook for reacting once a hide, unhide or block call succeeds.
 */
class ProfileOptionsBottomSheet(
    private val ctx: Context,
    private val profileId: Int,
    private val postsAreHidden: Boolean,
    private val listener: ProfileOptionsBottomSheetListener
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetProfileOptionsBinding

    /**
     * Filled by setInjection through the app component; it must be set before ViewModelProvider
     * reads it in the same method.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ProfileOptionsBottomSheetViewModel

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The style is set in onCreate, before the dialog is built, so the sheet uses DialogStyle.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_profile_options,
            container,
            false
        )

        // This runs before setupViews and before onViewCreated, so viewModel is set before any
        // click handler or observer uses it.
        setInjection()
        setupViews()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
    }

    private fun setInjection() {
        MyApplication.getAppComponent(activity as Context).inject(this)
        // The provider is scoped to this fragment, so the ViewModel and its LiveData belong to
        // this sheet, not to the host activity.
        viewModel = ViewModelProvider(this, viewModeFactory).get(
            ProfileOptionsBottomSheetViewModel::class.java
        )
    }

    private fun setupViews() {
        // Exactly one of the two options is visible. For example, postsAreHidden = true shows only
        // "unhide all posts".
        if (postsAreHidden) {
            binding.unhideAllPosts.visibility = View.VISIBLE
            binding.hideAllPosts.visibility = View.GONE
        } else {
            binding.unhideAllPosts.visibility = View.GONE
            binding.hideAllPosts.visibility = View.VISIBLE
        }
        binding.reportUser.setOnClickListener {
            // The sheet closes first, then the report sheet opens with the same profileId on the
            // same fragment manager.
            dismiss()
            ReportProfileBottomSheet(profileId).show(fragmentManager!!, "report")
        }
        binding.hideAllPosts.setOnClickListener {
            val map: MutableMap<String, String> = HashMap()
            // The host activity must be a BaseActivity because the token comes from its
            // sharedPrefsHelper; the other two handlers build the same two-key map.
            map["token"] = "${(activity as BaseActivity).sharedPrefsHelper.token}"
            map["user_id"] = "$profileId"
            viewModel.hitHideAllPostsApi(map)
        }
        binding.unhideAllPosts.setOnClickListener {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = "${(activity as BaseActivity).sharedPrefsHelper.token}"
            map["user_id"] = "$profileId"
            viewModel.hitUnHideAllPostsApi(map)
        }
        binding.blockUser.setOnClickListener {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = "${(activity as BaseActivity).sharedPrefsHelper.token}"
            map["user_id"] = "$profileId"
            viewModel.hitBlockUserApi(map)
        }
    }

    private fun setupViewModel() {
        // Each stream is observed against viewLifecycleOwner, so the observers are removed when
        // this sheet's view is destroyed.
        viewModel.hideAllPostsLiveData()
            .observe(viewLifecycleOwner, Observer { consumeResponseHideAllPosts(it) })
        viewModel.unHideAllPostsLiveData()
            .observe(viewLifecycleOwner, Observer { consumeResponseUnHideAllPosts(it) })
        viewModel.blockUserLiveData()
            .observe(viewLifecycleOwner, Observer { consumeResponseBlockUser(it) })
    }

    /**
     * Every consumer follows the same pattern. On ERROR it hides the progress dialog and shows a
     * toast but keeps the sheet open, so the user can pick the option again. Any status besides
     * LOADING, SUCCESS and ERROR is ignored.
     */
    private fun consumeResponseHideAllPosts(apiResponse: ApiResponse<BasicResponseModel>) {
        D.d("ProfileOptionsBottomSheet", "response: $apiResponse")
        when (apiResponse.status) {
            Status.LOADING -> Globals.showProgressDialog(context!!)
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(requireContext(), getString(R.string.not_see_post_of_this_user))
                // The listener is told before dismiss, while the fragment is still attached.
                listener.onHideUnHideOptionClicked()
                dismiss()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(requireContext(), getString(R.string.problem_hiding_post))
            }
            else -> {}
        }
    }

    private fun consumeResponseUnHideAllPosts(apiResponse: ApiResponse<BasicResponseModel>) {
        D.d("ProfileOptionsBottomSheet", "response: $apiResponse")
        when (apiResponse.status) {
            Status.LOADING -> Globals.showProgressDialog(context!!)
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(context!!, getString(R.string.all_post_visible))
                listener.onHideUnHideOptionClicked()
                dismiss()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(context!!, getString(R.string.problem_unhide_post))
            }
            else -> {}
        }
    }

    /**
     * Block success calls onBlockOptionClicked rather than the hide or unhide callback.
     */
    private fun consumeResponseBlockUser(apiResponse: ApiResponse<BasicResponseModel>) {
        D.d("ProfileOptionsBottomSheet", "response: $apiResponse")
        when (apiResponse.status) {
            Status.LOADING -> Globals.showProgressDialog(context!!)
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(context!!, getString(R.string.user_blocked))
                listener.onBlockOptionClicked()
                dismiss()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(context!!, getString(R.string.problem_blocking_user))
            }
            else -> {}
        }
    }

    /**
     * Implemented by the host. onHideUnHideOptionClicked runs after a hide or unhide succeeds, and
     * onBlockOptionClicked after a block succeeds; reporting calls neither.
     */
    interface ProfileOptionsBottomSheetListener {
        fun onHideUnHideOptionClicked()

        fun onBlockOptionClicked()
    }
}
