/*
 * Shows a bottom sheet where the user picks one of twelve report categories for a profile, can
 * type extra text, and submits the report through a view model. Each category button click first
 * resets all twelve buttons to the unselected look. It then highlights the clicked button and
 * stores its number in reportId, so at most one button appears selected. The submit button sends a
 * string map with the saved token, the constructor's profile id, reportId and the typed text, but
 * only once reportId is no longer -1. The view model's live data then drives a progress dialog and
 * a toast, and a success closes the sheet.
 */
package com.garletix.worldnoor.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.BottomSheetReportProfileBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.ui.adapter.ReportReasonAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ReportPostBottomSheetViewModel
import java.util.HashMap
import javax.inject.Inject

/**
 * profileId is passed in through the constructor and is read only when the submit button builds
 * its request map.
 */
class ReportProfileBottomSheet(private val profileId:Int):BottomSheetDialogFragment() {
  private lateinit var binding: BottomSheetReportProfileBinding
  /**
   * Filled by the injection call in onCreateView, which runs before the view model lookup that
   * needs this factory.
   */
  @Inject lateinit var viewModeFactory: ViewModelFactory
  private lateinit var viewModel: ReportPostBottomSheetViewModel
  /**
   * -1 means no category has been chosen; the button listeners set it to a value from 1 to 12.
   */
  var reportId :Int =-1
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Sets the dialog theme here, in onCreate, because a DialogFragment's style is applied only
    // when the dialog is built afterwards.
    setStyle(STYLE_NORMAL, R.style.DialogStyle)
  }
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(inflater,
      R.layout.bottom_sheet_report_profile, container, false)
    // Injection must come before the next line, because ViewModelProvider reads viewModeFactory;
    // the cast assumes the fragment is attached to an activity.
    MyApplication.getAppComponent(activity as Context).inject(this)
    // Using this fragment as the owner scopes the view model to this sheet.
    viewModel = ViewModelProvider(this, viewModeFactory)[ReportPostBottomSheetViewModel::class.java]
    return binding.root
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The recycler only shows this fixed list; the category that is submitted comes from the
    // twelve buttons, never from the recycler.
    val list =
      arrayListOf("Hello", "hu", "ewewewewe", "qeqwqww", "wue", "w67eywutwety", "jsdhuwedhud", "qw", "uwywuey")
    binding.reportReasonRecycler.adapter = ReportReasonAdapter(list)

    // Runs before the listeners are attached, so the sheet opens with no button highlighted while
    // reportId is still -1.
    clearAllBtns()
    btnListeners()
    // Observing with viewLifecycleOwner ties the updates to the view's lifecycle, so
    // consumeResponse stops being called once the view is destroyed.
    viewModel.reportProfileLiveData().observe(viewLifecycleOwner, Observer {
      consumeResponse(it)
    })
    requireView().findViewById<Button>(R.id.submitBtn).setOnClickListener {
      // For example, tapping btn5 sets reportId to 5, and submitting then sends report_id "5";
      // without any tap, a toast asks the user to pick a category instead.
      if(reportId!=-1){
        val map:HashMap<String,String> = HashMap()
        // Assumes the host activity is a BaseActivity that holds the stored token.
        map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
        map["reported_profile_id"] = profileId.toString()
        map["report_id"] = reportId.toString()
        // The free text is sent as typed, and it is an empty string when the field is left blank.
        map["body"] = binding.otherReasonET.text.toString()
        viewModel.hitReportProfileApi(map)
      }else{
        Globals.toast(context!!,getString(R.string.please_select_a_report_category))
      }
    }
  }
  /**
   * LOADING shows a progress dialog, while SUCCESS and ERROR both hide it before showing a toast.
   * Only SUCCESS dismisses the sheet, so after an error the user can submit again. Any other
   * status is ignored.
   */
  fun consumeResponse(apiResponse: ApiResponse<BasicResponseModel>) {
    when (apiResponse.status) {
      Status.LOADING -> Globals.showProgressDialog(context!!)
      Status.SUCCESS -> {
        Globals.hideProgressDialog()
        Globals.toast(context!!,getString(R.string.profile_reported))
        dismiss()
      }
      Status.ERROR -> {
        Globals.hideProgressDialog()
        Globals.toast(context!!,getString(R.string.problem_reporting_profile))
      }
        else -> {}
    }
  }
  /**
   * Gives all twelve buttons the unselected background and black text. It is called at startup and
   * before every selection, which keeps at most one button highlighted.
   */
  private fun clearAllBtns(){
    requireView().findViewById<TextView>(R.id.btn1).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn1).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn2).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn2).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn3).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn3).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn4).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn4).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn5).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn5).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn6).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn6).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn7).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn7).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn8).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn8).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn9).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn9).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn10).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn10).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn11).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn11).setTextColor(context!!.resources.getColor(R.color.colorBlack))
    requireView().findViewById<TextView>(R.id.btn12).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
    requireView().findViewById<TextView>(R.id.btn12).setTextColor(context!!.resources.getColor(R.color.colorBlack))
  }
  /**
   * Applies the selected background and white text to one button; it does not change reportId, so
   * each caller sets that itself.
   */
  private fun selectBtn(btn:TextView){
    btn.background = context!!.resources.getDrawable(R.drawable.report_category_selected)
    btn.setTextColor(context!!.resources.getColor(R.color.colorWhite))
  }
  /**
   * Each listener maps button n to reportId n, from btn1 giving 1 to btn12 giving 12. Tapping the
   * already selected button clears and reselects it, so the state stays the same.
   */
  private fun btnListeners(){
    requireView().findViewById<TextView>(R.id.btn1).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn1))
      reportId = 1
    }
    requireView().findViewById<TextView>(R.id.btn2).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn2))
      reportId = 2
    }
    requireView().findViewById<TextView>(R.id.btn3).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn3))
      reportId = 3
    }
    requireView().findViewById<TextView>(R.id.btn4).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn4))
      reportId = 4
    }
    requireView().findViewById<TextView>(R.id.btn5).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn5))
      reportId = 5
    }
    requireView().findViewById<TextView>(R.id.btn6).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn6))
      reportId = 6
    }
    requireView().findViewById<TextView>(R.id.btn7).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn7))
      reportId = 7
    }
    requireView().findViewById<TextView>(R.id.btn8).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn8))
      reportId = 8
    }
    requireView().findViewById<TextView>(R.id.btn9).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn9))
      reportId = 9
    }
    requireView().findViewById<TextView>(R.id.btn10).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn10))
      reportId = 10
    }
    requireView().findViewById<TextView>(R.id.btn11).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn11))
      reportId = 11
    }
    requireView().findViewById<TextView>(R.id.btn12).setOnClickListener {
      clearAllBtns()
      selectBtn(requireView().findViewById(R.id.btn12))
      reportId = 12
    }
  }
}
