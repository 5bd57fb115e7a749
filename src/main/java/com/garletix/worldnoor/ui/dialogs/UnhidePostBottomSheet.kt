/*
 * A bottom sheet that makes one hidden post visible again, or all hidden posts of one author. Each
 * button puts the saved token and either the post id or the author id into a parameter map and
 * hands it to the view model. The view model's two LiveData streams feed the two consume methods.
 * These show or hide a progress dialog, show a toast, and on success notify the listener and close
 * the sheet. The view model is created in onCreateView, so it exists before onViewCreated observes
 * it.
 */
package com.garletix.worldnoor.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.BottomSheetUnhidePostBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.UnhidePostBottomSheetViewModel

import javax.inject.Inject

/**
 * The constructor values are kept as fields; listPosition is only passed back to the listener
 * after a single post is unhidden.
 */
class UnhidePostBottomSheet(
    private val postId: Int,
    private val listPosition: Int,
    private val isUserOwnerOfPost: Boolean,
    private val authorId: Int
) : BottomSheetDialogFragment() {


    private lateinit var binding: BottomSheetUnhidePostBinding


    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: UnhidePostBottomSheetViewModel

    /**
     * Optional callback; if it is null, a success still shows the toast and dismisses, but the
     * caller learns nothing.
     */
    var listener: PostUnhideListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a DialogFragment style has to be set before its dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_unhide_post,
            container,
            false
        )
        // Injection has to run before the next line reads viewModeFactory, or the lateinit
        // property throws.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProviders.of(
            this,
            viewModeFactory
        ).get(UnhidePostBottomSheetViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.unhidePostResponse().observe(this, Observer {
            consumeResponseUnhidePost(it)
        })

        viewModel.unhideAllPostsResponse().observe(this, Observer {
            consumeResponseUnhideAllPosts(it)
        })

        binding.unhide.setOnClickListener {

            var params = HashMap<String, String>()
            // Assumes the host activity is a BaseActivity, since the token comes from its prefs
            // helper; any other host fails the cast.
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()

            params["post_id"] = postId.toString()
            viewModel.hitUnhidePostApi(params)

        }

        binding.unhideAll.setOnClickListener {

            var params = HashMap<String, String>()
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // Unhide-all sends the author's id instead of a post id.
            params["user_id"] = authorId.toString()

            viewModel.hitUnhideAllPostsApi(params)

        }


    }

    private fun consumeResponseUnhidePost(response: ApiResponse<BasicResponseModel>) {

        when (response.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(
                    context!!,
                    getString(R.string.post_unhide)
                )
                // Returns the list index so the caller can update that row.
                listener?.onPostUnhide(listPosition)
                dismiss()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(
                    context!!,
                    getString(R.string.problem_unhide_post)
                )
            }
            else -> {}
        }

    }

    /**
     * Works like consumeResponseUnhidePost, but a success calls onUnhideAll with no position.
     */
    private fun consumeResponseUnhideAllPosts(response: ApiResponse<BasicResponseModel>) {

        when (response.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(
                    context!!,
                    getString(R.string.all_post_visible)
                )
                listener?.onUnhideAll()
                dismiss()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(
                    context!!,
                    getString(R.string.problem_unhide_post)
                )
            }
            else -> {}
        }

    }


}
