/*
 * Shows a user's contacts in a list and lets the viewer remove one after a confirmation dialog.
 * After the view is created, the view model is injected, three LiveData streams are observed, and
 * the contacts request is sent. The contacts response builds the list adapter, the search query
 * stream filters that adapter, and the removal response drops a row and rebuilds the adapter. The
 * fields `list` and `position` are the shared state that links a confirmed removal click to the
 * later removal response.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentProfileContactsBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.Datum
import com.garletix.worldnoor.model.ProfileContactsResponse
import com.garletix.worldnoor.model.ProfileRemoveContactResponse
import com.garletix.worldnoor.ui.adapter.OnContactRemoveClick
import com.garletix.worldnoor.ui.adapter.ProfileContactsAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ProfileViewModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class ProfileContactsFragment: Fragment(), OnContactRemoveClick {
    /**
     * Stays 0 when no argument was supplied, and hitInfoApi then sends no user_id or
     * as_per_privacy.
     */
    var userId = 0
    lateinit var binding: FragmentProfileContactsBinding
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ProfileViewModel
    var contactList: ArrayList<Datum> = ArrayList()
    lateinit var listener:OnContactRemoveClick

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so a fragment built without newInstance
            // keeps userId at 0.
            userId = it.getInt(USER_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_contacts, container, false)
        return binding.root
    }

    /**
     * Holds the rows from the last successful contacts response, and a removal deletes from it by
     * index.
     */
    var list: ArrayList<Datum> = ArrayList()
    /**
     * Stays -1 until the user confirms a removal, and then holds the tapped row's adapter
     * position.
     */
    var position: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize must run before hitInfoApi, because hitInfoApi calls the lateinit viewModel
        // that initialize assigns.
        initialize()
        hitInfoApi()
        listener = this
    }

    private fun initialize() {
        initViewModel()
    }

    private fun initViewModel() {
        initViewModels()
        observeViewModels()
    }

    private fun initViewModels() {
        // Injection has to come first, because ViewModelProvider reads the lateinit
        // viewModeFactory on the next line.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory).get(ProfileViewModel::class.java)
        binding.viewModel = viewModel
    }

    private fun observeViewModels() {
        // Observing with viewLifecycleOwner delivers callbacks only while the view exists, which
        // the render methods need because they call requireView.
        viewModel.profileContactsResponse().observe(viewLifecycleOwner, Observer<ApiResponse<ProfileContactsResponse>> { consumeProfileContactsResponse(it) })
        viewModel.profileRemoveContactResponse().observe(viewLifecycleOwner, Observer<ApiResponse<ProfileRemoveContactResponse>> { consumeProfileRemoveContactResponse(it) })
        viewModel.searchQuery.observe(viewLifecycleOwner, Observer<String> { query -> applySearch(query) })
    }

    private fun applySearch(query: String) {
        // The adapter is only created by the first contacts response, so a query that arrives
        // before then is ignored here.
        if(binding.rvContacts.adapter != null) {
            (binding.rvContacts.adapter as ProfileContactsAdapter).applySearch(query)
        }
    }

    private fun hitInfoApi() {
        val map: HashMap<String, String> = HashMap()
        map.put("token", "${(activity as BaseActivity).sharedPrefsHelper.token}")
        map.put("device_type", "android")
        // For example, userId 15 adds user_id "15" and as_per_privacy "1" to the token and
        // device_type, while userId 0 sends only token and device_type.
        if(userId != 0) {
            map.put("user_id", "${userId}")
            map.put("as_per_privacy", "1")
        }
        viewModel.hitProfileContacts(map)
    }

    private fun consumeProfileContactsResponse(apiResponse: ApiResponse<ProfileContactsResponse>?) {
        // A null response, LOADING and any other status fall to the else branch, so no progress
        // dialog is shown while contacts load.
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS: ${apiResponse.data}")
                renderProfileContactsResponse(apiResponse.data as ProfileContactsResponse)
            }
            Status.ERROR -> {
                D.d(TAG, "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    private fun renderProfileContactsResponse(response: ProfileContactsResponse) {
        if (response.meta.code == 200) {
            if (response.meta.code == 400) {
                requireView().findViewById<LinearLayoutCompat>(R.id.noContactsText).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvContacts).visibility = View.GONE
            } else {
                // On code 200, response.data is both kept in list and passed to the adapter, so a
                // later removal edits the rows that were shown.
                requireView().findViewById<RecyclerView>(R.id.rvContacts).visibility = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.noContactsText).visibility = View.GONE
                D.d(TAG, "contacts_response_success - ${response.data}")
                list = response.data
                val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity as Context)
                val adapter = ProfileContactsAdapter(activity as Context, response.data,this,userId)
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvContacts)
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = adapter
                recyclerView.setHasFixedSize(true)
            }

        } else {
            // On any non-200 code, an empty adapter is still installed so that applySearch finds
            // an adapter, and the server's meta message is shown.
            requireView().findViewById<LinearLayoutCompat>(R.id.noContactsText).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvContacts).visibility = View.GONE
            val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity as Context)
            val adapter = ProfileContactsAdapter(activity as Context, ArrayList(),this,userId)
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvContacts)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

    private fun consumeProfileRemoveContactResponse(apiResponse: ApiResponse<ProfileRemoveContactResponse>?) {
        when (apiResponse?.status) {
            // The progress dialog opened on LOADING is closed on both SUCCESS and ERROR before
            // anything else is shown.
            Status.LOADING -> Globals.showProgressDialog(activity as Context)
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS: ${apiResponse.data}")
                Globals.hideProgressDialog()
                renderProfileRemoveContactResponse(apiResponse.data as ProfileRemoveContactResponse)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: ${apiResponse.error}")
                Globals.showAlertMessage(activity as Context, "${apiResponse.error}")
            }
            else -> {}
        }
    }

    private fun renderProfileRemoveContactResponse(response: ProfileRemoveContactResponse) {
        // Only code 200 removes a row, and any other code leaves list unchanged and shows the
        // server message.
        if (response.meta.code == 200) {
            showCustomAlertMessage(response.meta.message)
            // Uses the position stored when the user confirmed. A fresh adapter is then built from
            // the shortened list, instead of notifying the existing one.
            list.removeAt(position);
            val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity as Context)
            val adapter = ProfileContactsAdapter(activity as Context, list,this,userId)
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvContacts)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
        } else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

    override fun onContactRemoveClick(item : Datum,position:Int){
        // Nothing is sent until the user picks the positive button, and the negative button only
        // closes the dialog.
        AlertDialog.Builder(activity as Context)
            .setTitle(resources.getString(R.string.remove_contact_dialog_title))
            .setMessage(resources.getString(R.string.confirm_remove_contact))
            .setPositiveButton(resources.getString(R.string.yes)){dialog, which ->
                hitRemoveContactApi(item.id)
                // Kept so the row can be dropped from the list once the removal succeeds
                this.position = position
                // Position is stored when the request is issued and is read back in
                // renderProfileRemoveContactResponse.
                dialog.dismiss()
            }
            .setNegativeButton(resources.getString(R.string.no)){dialog,which ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The contact's id is sent as friend_id along with the stored token.
     */
    private fun hitRemoveContactApi(id:Long){
        val map : HashMap<String,String> = HashMap()
        map.put("token","${(activity as BaseActivity).sharedPrefsHelper.token}")
        map.put("friend_id","${id}")
        viewModel.hitProfileRemoveContact(map)
    }

    private fun showCustomAlertMessage(message: String?) {
        val builder = AlertDialog.Builder(activity as Context)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which -> }
        // Skips showing the dialog while the hosting activity is finishing, since a dialog cannot
        // be attached to a window that is going away.
        if (!(context as Activity).isFinishing)
            builder.create().show()
    }

    companion object {

        /**
         * Putting userId into the arguments Bundle lets it survive fragment recreation, and
         * onCreate reads it back under the same key.
         */
        @JvmStatic
        fun newInstance(userId: Int) =
            ProfileContactsFragment().apply {
                arguments = Bundle().apply {
                    putInt(USER_ID, userId)
                }
            }
    }
}

/**
 * Log tag used for each D.d call in this fragment.
 */
private const val TAG = "ProfileContactsFragmentLOG"
/**
 * Argument key shared by newInstance when writing and onCreate when reading.
 */
private const val USER_ID = "userId"
