/*
 * Shows a bottom sheet where the user reports the post whose id is passed to the constructor.
 * After the view is created, twelve category buttons are wired so that one tap highlights one
 * button and records its number in reportId. A list of reason strings is handed to a recycler
 * adapter. Pressing submit sends a map built from the stored token, the post id, reportId and the
 * free-text field to the view model. The sheet observes the view model's LiveData and shows
 * progress, a toast or dismissal according to each ApiResponse status.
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
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.BottomSheetReportPostBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.ui.adapter.ReportReasonAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ReportPostBottomSheetViewModel
import javax.inject.Inject

/**
 * postId is fixed for the sheet's lifetime and is sent as report_post_id with every submit.
 */
class ReportPostBottomSheet(private val postId : Int) : BottomSheetDialogFragment() {

    // The category buttons of bottom_sheet_report_post, looked up in the sheet's view.
    private val btn1 get() = requireView().findViewById<Button>(R.id.btn1)
    private val btn2 get() = requireView().findViewById<Button>(R.id.btn2)
    private val btn3 get() = requireView().findViewById<Button>(R.id.btn3)
    private val btn4 get() = requireView().findViewById<Button>(R.id.btn4)
    private val btn5 get() = requireView().findViewById<Button>(R.id.btn5)
    private val btn6 get() = requireView().findViewById<Button>(R.id.btn6)
    private val btn7 get() = requireView().findViewById<Button>(R.id.btn7)
    private val btn8 get() = requireView().findViewById<Button>(R.id.btn8)
    private val btn9 get() = requireView().findViewById<Button>(R.id.btn9)
    private val btn10 get() = requireView().findViewById<Button>(R.id.btn10)
    private val btn11 get() = requireView().findViewById<Button>(R.id.btn11)
    private val btn12 get() = requireView().findViewById<Button>(R.id.btn12)
    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    private lateinit var binding : BottomSheetReportPostBinding
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ReportPostBottomSheetViewModel
    // -1 while no report category is selected
    var reportId  = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is applied here rather
        // than in the view callbacks.
        setStyle(STYLE_NORMAL,R.style.DialogStyle)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<BottomSheetReportPostBinding>(
            inflater,
            R.layout.bottom_sheet_report_post,
            container,
            false
        ).also {
            binding=it
            // Injection comes first because the next line reads viewModeFactory, and a lateinit
            // field that is still unset would throw.
            MyApplication.getAppComponent(activity as Context).inject(this)
            // The view model is scoped to this fragment, so it is shared with reportPostLiveData's
            // observer and the submit handler below.
            viewModel = ViewModelProviders.of(this, viewModeFactory).get(ReportPostBottomSheetViewModel::class.java)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var reportReasonList = arrayListOf<String>("Hello","hu","ewewewewe",
            "qeqwqww","wue","w67eywutwety","jsdhuwedhud",
            "qw","uwywuey")
        // The adapter gets a fixed list of nine strings; nothing in this file reads back what the
        // list shows.
        binding.reportReasonRecycler.adapter=ReportReasonAdapter(reportReasonList)
        // Starting from the unselected look matches reportId's initial value of -1, so no button
        // appears chosen before a tap.
        clearAllBtns()
        btnListeners()
        // Every status emitted by the view model, including the LOADING emitted around a submit,
        // is routed to consumeResponse.
        viewModel.reportPostLiveData().observe(this,object : Observer<ApiResponse<BasicResponseModel>>{
            override fun onChanged(response: ApiResponse<BasicResponseModel>) {
                consumeResponse(response!!)
            }
        })
        view.findViewById<Button>(R.id.submitBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Without a chosen category nothing is sent and only a toast is shown.
                if(reportId!=-1){
                    var map = HashMap<String,String>()
                    // Assumes the hosting activity is a BaseActivity; any other host makes this
                    // cast throw when submit is tapped.
                    map["token"]=((activity as BaseActivity).sharedPrefsHelper.token).toString()
                    map["report_post_id"] = postId.toString()
                    map["report_id"] = reportId.toString()
                    // Whatever text is in the other-reason field is sent as body, whichever
                    // category is chosen.
                    map["body"] = binding.otherReasonET.text.toString()
                    viewModel.hitReportPostApi(map)

                }else{
                    Globals.toast(context!!, getString(R.string.please_select_a_report_category))
                }
            }
        })
    }

    /**
     * Public so it can also be driven directly with a response; it relies on the fragment being
     * attached, since each branch calls context!!.
     */
    fun consumeResponse(apiResponse: ApiResponse<BasicResponseModel>) {

        when (apiResponse.status) {

            Status.LOADING -> {

                // The progress dialog stays up until a SUCCESS or ERROR response hides it.
                Globals.showProgressDialog(context!!)
            }

            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(context!!, getString(R.string.post_reported))
                // Only success closes the sheet; the toast is posted first, using the context
                // while the fragment is still attached.
                dismiss()
            }

            Status.ERROR -> {
                Globals.hideProgressDialog()
                // On error the sheet stays open with the chosen category and text intact, so the
                // user can submit again.
                Globals.toast(context!!, getString(R.string.problem_reporting_post))
            }
            else -> {}
        }
    }

    /**
     * Resets the look of all twelve buttons but leaves reportId unchanged; the click handlers set
     * reportId right after calling it.
     */
    private fun clearAllBtns(){
        btn1.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn1.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn2.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn2.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn3.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn3.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn4.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn4.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn5.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn5.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn6.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn6.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn7.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn7.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn8.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn8.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn9.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn9.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn10.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn10.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn11.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn11.setTextColor(context!!.resources.getColor(R.color.colorBlack))
        btn12.background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        btn12.setTextColor(context!!.resources.getColor(R.color.colorBlack))
    }
    /**
     * Takes a TextView so any Button, which extends TextView, can be passed.
     */
    private fun selectBtn(btn : TextView){
        btn.background = context!!.resources.getDrawable(R.drawable.report_category_selected)
        btn.setTextColor(context!!.resources.getColor(R.color.colorWhite))
    }
    /**
     * Each handler clears all buttons, highlights its own and stores its number. Tapping btn3 and
     * then btn7 leaves only btn7 highlighted and reportId at 7.
     */
    private fun btnListeners(){
        btn1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn1)
                reportId= 1
            }
        })
        btn2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn2)
                reportId= 2
            }
        })
        btn3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn3)
                reportId= 3
            }
        })
        btn4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn4)
                reportId= 4
            }
        })
        btn5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn5)
                reportId= 5
            }
        })
        btn6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn6)
                reportId= 6
            }
        })
        btn7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn7)
                reportId= 7
            }
        })
        btn8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn8)
                reportId= 8
            }
        })
        btn9.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn9)
                reportId= 9
            }
        })
        btn10.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn10)
                reportId= 10
            }
        })
        btn11.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn11)
                reportId= 11
            }
        })
        // The last button maps to 12, the top of reportId's selected range.
        btn12.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(btn12)
                reportId= 12
            }
        })
    }
}
