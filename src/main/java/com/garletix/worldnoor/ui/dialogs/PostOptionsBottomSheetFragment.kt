/*
 * Shows a bottom sheet of actions for one post and sends the chosen action to the server through
 * the view model. onCreateView inflates the layout, injects dependencies and only then builds the
 * view model, because the factory it uses comes from injection. onViewCreated first subscribes to
 * the view model's five response streams, then picks which actions to show and wires their clicks.
 * A click builds a string map with the stored token and an id and hands it to the view model. Each
 * response handler shows progress on LOADING, toasts on SUCCESS or ERROR, and on SUCCESS tells the
 * listener about listPosition and closes the sheet.
 */
package com.garletix.worldnoor.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.BottomSheetPostOptionsBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.DeletePostResponse
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.PostOptionsBottomSheetViewModel
import java.util.HashMap
import javax.inject.Inject

/**
 * showUnSaveOption picks an unsave-only sheet; otherwise isUserOwnerOfPost splits the owner and
 * non-owner actions. listPosition is only passed back through the listeners, while postId and
 * authorId go into the request maps.
 */
class PostOptionsBottomSheetFragment(private val postId: Int, private val listPosition: Int, private val isUserOwnerOfPost: Boolean, private val authorId : Int, private val showUnSaveOption : Boolean) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetPostOptionsBinding

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    /**
     * Called with listPosition after the sheet is dismissed; when null, tapping edit only closes
     * the sheet.
     */
    var editListener: onEditPost? = null
    /**
     * onPostDeleted is called after a successful delete, hide or unsave, and onHideAllFromUser
     * after a successful hide-all; save never reaches it.
     */
    var listener: PostDeleteListener? = null
    private lateinit var viewModel: PostOptionsBottomSheetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_post_options, container, false)
        // Must run before the next line, because viewModeFactory is lateinit and reading it before
        // injection throws.
        MyApplication.getAppComponent(activity as Context).inject(this)
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // host activity.
        viewModel = ViewModelProvider(this, viewModeFactory).get(PostOptionsBottomSheetViewModel::class.java)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so responses stop arriving once the sheet's view is
        // destroyed; the handlers' context!! calls rely on the fragment still being attached at
        // that point.
        viewModel.deletePostLiveData().observe(viewLifecycleOwner, Observer<ApiResponse<DeletePostResponse>> {
            this.consumeResponse(it)
        })
        viewModel.hidePostLiveData().observe(viewLifecycleOwner, Observer<ApiResponse<BasicResponseModel>> {
            this.consumeResponseHideComment(it)
        })
        viewModel.hideAllPostsLiveData().observe(viewLifecycleOwner, Observer<ApiResponse<BasicResponseModel>> {
            this.consumeResponseHideAllPosts(it)
        })

        viewModel.savePostResponse().observe(viewLifecycleOwner, Observer<ApiResponse<BasicResponseModel>> {
            this.consumeSavePostResponse(it)
        })
        viewModel.unsavePostResponse().observe(viewLifecycleOwner, Observer<ApiResponse<BasicResponseModel>> {
            this.consumeUnsavePostResponse(it)
        })

        // Unsave-only mode hides the other six actions, so only the unsave click listener gets
        // set.
        if (showUnSaveOption) {
            // Only the unsave option is offered here
            binding.unsavePost.visibility = View.VISIBLE
            binding.editPost.visibility = View.GONE
            binding.deletePost.visibility = View.GONE
            binding.savePost.visibility = View.GONE
            binding.hidePost.visibility = View.GONE
            binding.hideAllPosts.visibility = View.GONE
            binding.reportPost.visibility = View.GONE

            binding.unsavePost.setOnClickListener(View.OnClickListener {
                val map = HashMap<String, String>().also {
                    // Requires the host activity to be a BaseActivity; any other host makes this
                    // cast throw when tapped.
                    it["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
                    it["saved_item_id"] = postId.toString()
                }
                viewModel.hitUnsavePostApi(map)
            })

        } else {


            // Save stays visible in both branches. Owners also see edit and delete, and non-owners
            // also see report, hide and hide-all.
            if (isUserOwnerOfPost) {
                binding.reportPost.visibility = View.GONE
                binding.hidePost.visibility = View.GONE
                binding.hideAllPosts.visibility = View.GONE
            } else {
                binding.editPost.visibility = View.GONE
                binding.deletePost.visibility = View.GONE
            }


            binding.editPost.setOnClickListener {
                // Closing comes first, so the listener acts after the sheet has started to go
                // away.
                dismiss()
                editListener?.PostEdit(listPosition)
            }
            binding.reportPost.setOnClickListener(View.OnClickListener {
                dismiss()
                val reportPostBottomSheet = ReportPostBottomSheet(postId)
                // fragmentManager!! throws if this sheet is no longer attached when report is
                // tapped.
                reportPostBottomSheet.show(fragmentManager!!, "report")
            })

            binding.savePost.setOnClickListener {
                val map = HashMap<String, String>().also {
                    it["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
                    it["post_id"] = postId.toString()
                }
                viewModel.hitSavePostApi(map)
            }


            binding.hidePost.setOnClickListener {
                val map = HashMap<String, String>().also {
                    it["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
                    it["post_id"] = postId.toString()
                }
                viewModel.hitHidePostApi(map)
            }

            binding.hideAllPosts.setOnClickListener {
                val map = HashMap<String, String>().also {
                    it["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
                    // Hide-all is keyed by the post's author rather than by the post, so it covers
                    // every post from that user.
                    it["user_id"] = authorId.toString()
                }
                viewModel.hitHideAllPostsApi(map)
            }
            binding.deletePost.setOnClickListener {

                val map = HashMap<String, String>().also {
                    it["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
                    // The delete request travels as a plain map entry with "_method" set to
                    // "delete", next to the token and post id.
                    it["_method"] = "delete"
                    it["post_id"] = postId.toString()
                }
                viewModel.hitDeletePostApi(map)
            }
        }
    }

    /**
     * LOADING only opens the progress dialog, and SUCCESS and ERROR both close it. On ERROR the
     * sheet stays open, so the user can tap again. For example, a delete of the post at
     * listPosition 3 that succeeds calls onPostDeleted(3) and then dismisses. Any other status is
     * ignored.
     */
    fun consumeResponse(apiResponse: ApiResponse<DeletePostResponse>) {
        when (apiResponse.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(this.context!!)
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(this.context!!, getString(R.string.post_deleted))
                listener?.onPostDeleted(listPosition)
                dismiss()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(this.context!!, getString(R.string.problem_deleting_coment))
            }

            else -> {}
        }
    }

    private fun consumeResponseHideComment(apiResponse: ApiResponse<BasicResponseModel>) {
        when (apiResponse.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(this.context!!)
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(this.context!!, getString(R.string.post_hide))
                // Hiding reuses the delete callback, so the list drops the hidden post just as it
                // drops a deleted one.
                listener?.onPostDeleted(listPosition)
                dismiss()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(this.context!!, getString(R.string.problem_hiding_post))
            }
            else -> {}
        }
    }

    private fun consumeResponseHideAllPosts(apiResponse: ApiResponse<BasicResponseModel>) {
        when (apiResponse.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(this.context!!)
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(this.context!!, getString(R.string.not_see_post_of_this_user))
                // Only the tapped post's position is passed; finding that author's other posts is
                // left to the listener.
                listener?.onHideAllFromUser(listPosition)
                dismiss()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(this.context!!, getString(R.string.problem_hiding_post))
            }
            else -> {}
        }
    }

    private fun consumeSavePostResponse(apiResponse: ApiResponse<BasicResponseModel>) {
        when (apiResponse.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(this.context!!)
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // Saving leaves the post in place, so no listener is told and the sheet just
                // closes.
                Globals.toast(this.context!!, getString(R.string.post_saved))
                dismiss()


            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(this.context!!, getString(R.string.problem_saving_post))
            }
            else -> {}
        }
    }

    private fun consumeUnsavePostResponse(apiResponse: ApiResponse<BasicResponseModel>) {
        when (apiResponse.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(this.context!!)
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(this.context!!, getString(R.string.post_unsaved))
                // Unsave reports through the delete callback, so the saved list removes the item
                // at listPosition.
                listener?.onPostDeleted(listPosition)
                dismiss()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(this.context!!, getString(R.string.problem_unsaving_post))
            }
            else -> {}
        }
    }
}
