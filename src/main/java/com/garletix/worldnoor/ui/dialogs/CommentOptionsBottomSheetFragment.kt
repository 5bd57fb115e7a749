/*
 * Shows comment actions, each row shown or hidden by the two ownership flags given at
 * construction. Edit returns the list position through CommentOptionsListener and closes the
 * sheet; report closes it and opens ReportCommentBottomSheet for commentId. Delete goes through
 * CommentOptionsBottomSheetViewModel, and the observer set in onViewCreated shows progress, then
 * on success tells the listener and closes, or on error shows a toast and stays open.
 */
package com.garletix.worldnoor.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.BottomSheetCommentOptionsBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.CommentOptionsBottomSheetViewModel
import javax.inject.Inject

/**
 * Edit, delete and report for one comment. Edit is offered to the comment's author; delete to the author
 * and to the owner of the post; report to everyone but the author.
 */
class CommentOptionsBottomSheetFragment(private val isPostOwner: Boolean, private val isCommentOwner: Boolean, private val commentId: Int, private val position: Int) : BottomSheetDialogFragment() {

    /**
     * Both callbacks get the position given to the constructor, not the comment id, so the caller
     * must map it back to its own list.
     */
    interface CommentOptionsListener {
        fun onEditComment(position: Int)
        fun onCommentDeleted(position: Int)
    }

    private lateinit var binding: BottomSheetCommentOptionsBinding

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: CommentOptionsBottomSheetViewModel
    /**
     * Stays null until setListener is called; with no listener, edit and a successful delete still
     * close the sheet but nobody is told.
     */
    private var listener: CommentOptionsListener? = null

    fun setListener(listener: CommentOptionsListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_comment_options, container, false)
        // Fills viewModeFactory; it has to come before the next line, which reads that lateinit
        // field and would throw if it were still unset.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory).get(CommentOptionsBottomSheetViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.deleteCommentLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> Globals.showProgressDialog(requireContext())
                Status.SUCCESS -> {
                    Globals.hideProgressDialog()
                    listener?.onCommentDeleted(position)
                    dismiss()
                }
                Status.ERROR -> {
                    Globals.hideProgressDialog()
                    Globals.toast(requireContext(), getString(R.string.problem_deleting_coment))
                }
                else -> {}
            }
        }
        val edit = view.findViewById<View>(R.id.editLayout)
        val delete = view.findViewById<View>(R.id.deleteLayout)
        edit.visibility = if (isCommentOwner) View.VISIBLE else View.GONE
        // For example, a post owner reading someone else's comment gets delete and report but not
        // edit; the comment's author gets edit and delete only.
        delete.visibility = if (isCommentOwner || isPostOwner) View.VISIBLE else View.GONE
        val report = view.findViewById<View>(R.id.reportLayout)
        report.visibility = if (isCommentOwner) View.GONE else View.VISIBLE
        report.setOnClickListener {
            dismiss()
            // Shown on the parent's fragment manager, since this sheet has just been dismissed.
            ReportCommentBottomSheet(commentId).show(parentFragmentManager, "report")
        }
        edit.setOnClickListener {
            listener?.onEditComment(position)
            dismiss()
        }
        delete.setOnClickListener {
            // The host activity must be a BaseActivity, or this cast throws.
            val token = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
            // The sheet stays open here; only the SUCCESS branch of the observer above closes it.
            viewModel.hitDeleteCommentApi(mapOf("token" to token, "comment_id" to commentId.toString()))
        }
    }
}
