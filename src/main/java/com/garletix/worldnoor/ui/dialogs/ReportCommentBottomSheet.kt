/*
 * Shows a bottom sheet where the user reports a comment by choosing one of twelve category
 * buttons, optionally typing extra text, and submitting. Tapping a category restyles all twelve
 * buttons as unselected, highlights the tapped one and stores its number in reportId. Submit sends
 * the token, comment id, category and text to the view model only once a category is chosen. The
 * view model's report LiveData is observed, and consumeResponse turns each status into a progress
 * dialog, a toast and, on success, dismissal. onCreateView must finish injection and view model
 * setup first, because onViewCreated uses both.
 */
package com.garletix.worldnoor.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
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
import java.util.HashMap
import javax.inject.Inject

/**
 * The commentId passed to the constructor is sent unchanged as comment_id on every submit from
 * this sheet.
 */
class ReportCommentBottomSheet(private val commentId:Int) : BottomSheetDialogFragment() {

    /**
     * Filled by the app component inside onCreateView, and it must be set before
     * ViewModelProviders.of reads it a line later.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    /**
     * Created through ViewModelProviders with this fragment as owner, so later lookups from this
     * fragment return the same instance.
     */
    private lateinit var viewModel: ReportPostBottomSheetViewModel
    /**
     * Inflated from bottom_sheet_report_post, and it gives access to reportReasonRecycler and
     * otherReasonET.
     */
    private lateinit var binding: BottomSheetReportPostBinding
    // -1 until a report category is selected
    var reportId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because a DialogFragment applies its style when it creates the
        // dialog, which happens after onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )
            : View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the sheet.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_report_post, container, false)
        // Injection comes before the view model lookup below, which would otherwise read an
        // uninitialized viewModeFactory.
        MyApplication.getAppComponent(activity!!).inject(this)
        viewModel = ViewModelProviders.of(this, viewModeFactory)
            .get(ReportPostBottomSheetViewModel::class.java)

        // This root becomes the fragment's view, which clearAllBtns and btnListeners reach through
        // view!! from onViewCreated on.
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler gets a fixed list of nine strings built here, and the category this class
        // submits comes only from the btn1 to btn12 buttons.
        var reasons = ArrayList<String>()
        reasons.add("Hello")
        reasons.add("hu")
        reasons.add("ewewewewe")
        reasons.add("qeqwqww")
        reasons.add("wue")
        reasons.add("w67eywutwety")
        reasons.add("jsdhuwedhud")
        reasons.add("qw")
        reasons.add("uwywuey")
        binding.reportReasonRecycler.adapter = ReportReasonAdapter(reasons)

        // Resetting all buttons first makes the screen match reportId's starting value of -1, and
        // the listeners are wired only after the view exists.
        clearAllBtns();
        btnListeners()
        // Observing with viewLifecycleOwner stops delivery once this view is destroyed, so
        // consumeResponse never runs against a destroyed view.
        viewModel.reportCommentLiveData().observe(viewLifecycleOwner, object :
            Observer<ApiResponse<BasicResponseModel>> {
            override fun onChanged(response: ApiResponse<BasicResponseModel>) {
                consumeResponse(response!!)
            }
        })

        // The submit button is looked up on the inflated view rather than through binding, and it
        // reads reportId at tap time, not at setup time.
        view.findViewById<Button>(R.id.submitBtn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // -1 means no category has been tapped, so nothing is sent and the user gets a
                // toast instead.
                if(reportId != -1){
                    // Example: tapping btn3 and submitting with an empty text box sends
                    // report_category_id "3" and user_reviews "" along with the token and
                    // comment_id.
                    val map : MutableMap<String, String> = HashMap()
                    // The cast requires the host activity to be a BaseActivity, whose
                    // sharedPrefsHelper supplies the token string.
                    map.put("token",(activity as BaseActivity).sharedPrefsHelper.token.toString())
                    map.put("comment_id",commentId.toString())
                    map.put("report_category_id",reportId.toString())
                    map.put("user_reviews",binding.otherReasonET.text.toString())
                    // The result arrives later through reportCommentLiveData, which is observed
                    // above.
                    viewModel.hitReportCommentApi(map)

                }else{
                    // context!! assumes the fragment is still attached when the tap is handled.
                    Globals.toast(
                        context = context!!,
                        message = getString(R.string.please_select_a_report_category)
                    )
                }
            }

        })

    }

    /**
     * Each status maps to one UI step: LOADING shows the progress dialog, and SUCCESS and ERROR
     * both hide it before their toast.
     */
    fun consumeResponse(apiResponse: ApiResponse<BasicResponseModel>) {
        when (apiResponse.status) {

            Status.LOADING ->
            {
                // The dialog stays up until a SUCCESS or ERROR status arrives, since only those
                // branches hide it.
                Globals.showProgressDialog(context!!)
            }

            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                Globals.toast(
                    context = context!!,
                    message = getString(R.string.coment_reported)
                )
                // Only success dismisses the sheet, so after an error the chosen category and
                // typed text remain for another submit.
                dismiss()
            }
            Status.ERROR -> {
                // An error keeps the sheet open and only tells the user through a toast.
                Globals.hideProgressDialog()
                Globals.toast(
                    context = context!!,
                    message = getString(R.string.problem_reporting_coment)
                )
            }
            else -> {}
        }
    }
    /**
     * Resets all twelve category buttons to the unselected drawable and black text, so it needs
     * the view to exist.
     */
    private fun clearAllBtns() {

        view!!.findViewById<TextView>(R.id.btn1).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn1).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn2).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn2).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn3).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn3).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn4).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn4).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn5).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn5).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn6).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn6).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn7).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn7).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn8).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn8).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn9).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn9).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn10).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn10).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn11).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn11).setTextColor(context!!.resources.getColor(R.color.colorBlack))

        view!!.findViewById<TextView>(R.id.btn12).background = context!!.resources.getDrawable(R.drawable.report_category_unselected)
        view!!.findViewById<TextView>(R.id.btn12).setTextColor(context!!.resources.getColor(R.color.colorBlack))

    }
    /**
     * Applies the selected drawable and white text to one button, and callers run clearAllBtns
     * first so only one button looks selected.
     */
    private fun selectBtn(btn: TextView) {
        btn.background = context!!.resources.getDrawable(R.drawable.report_category_selected)
        btn.setTextColor(context!!.resources.getColor(R.color.colorWhite))
    }

    /**
     * Each of the twelve listeners clears all buttons, highlights its own, and sets reportId to
     * its button number, for example btn7 sets 7.
     */
    private fun btnListeners() {
        view!!.findViewById<TextView>(R.id.btn1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                // This looks up the fragment's view again rather than using the click parameter v,
                // and it finds the same button.
                selectBtn(view?.findViewById<TextView>(R.id.btn1)!!)
                reportId = 1
            }
        })
        view!!.findViewById<TextView>(R.id.btn2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn2)!!)
                reportId = 2
            }
        })
        view!!.findViewById<TextView>(R.id.btn3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn3)!!)
                reportId = 3
            }
        })
        view!!.findViewById<TextView>(R.id.btn4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn4)!!)
                reportId = 4
            }
        })
        view!!.findViewById<TextView>(R.id.btn5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn5)!!)
                reportId = 5
            }
        })
        view!!.findViewById<TextView>(R.id.btn6).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn6)!!)
                reportId = 6
            }
        })
        view!!.findViewById<TextView>(R.id.btn7).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn7)!!)
                reportId = 7
            }
        })

        // btn8 through btn12 follow the same pattern as above, so reportId always matches the
        // highlighted button and ranges from 1 to 12.
        view!!.findViewById<TextView>(R.id.btn8).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn8)!!)
                reportId = 8
            }
        })
        view!!.findViewById<TextView>(R.id.btn9).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn9)!!)
                reportId = 9
            }
        })
        view!!.findViewById<TextView>(R.id.btn10).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn10)!!)
                reportId = 10
            }
        })
        view!!.findViewById<TextView>(R.id.btn11).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn11)!!)
                reportId = 11
            }
        })
        // The last listener sets 12, the highest category number this sheet can submit.
        view!!.findViewById<TextView>(R.id.btn12).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearAllBtns()
                selectBtn(view?.findViewById<TextView>(R.id.btn12)!!)
                reportId = 12
            }
        })
    }
}
