/*
 * Shows a bottom sheet where the user picks one of twelve category buttons and sees a list of
 * report reasons. The buttons act as a single-choice group: each click first restores all twelve
 * to the unselected drawable and colour, then highlights the clicked one. The sheet closes when
 * the submit button is pressed or when the report view model posts a non-null response.
 */
package com.garletix.worldnoor.ui.dialogs

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.ui.adapter.ReportReasonAdapter
import com.garletix.worldnoor.databinding.FragmentReportChatBottomSheetBinding
import com.garletix.worldnoor.report.ReportViewModel
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class ReportChatBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: FragmentReportChatBottomSheetBinding
    lateinit var viewModel: ReportViewModel

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private var selectedIndex = -1


    /**
     * Pairs a button with the drawable and text colour it shows when unselected; all twelve
     * buttons use the defaults.
     */
    data class CustomButton(
        val button: TextView,
        val drawableResId: Int = R.drawable.report_category_unselected,
        val textColorResId: Int = R.color.colorBlack
    )

    /**
     * Built on first use from requireView, so it must not be read before the view exists. The
     * first read is resetButtons in onViewCreated, and the views found then are kept.
     */
    private val buttons: List<CustomButton> by lazy {
        listOf(
            CustomButton(button = requireView().findViewById(R.id.btn1)),
            CustomButton(button = requireView().findViewById(R.id.btn2)),
            CustomButton(button = requireView().findViewById(R.id.btn3)),
            CustomButton(button = requireView().findViewById(R.id.btn4)),
            CustomButton(button = requireView().findViewById(R.id.btn5)),
            CustomButton(button = requireView().findViewById(R.id.btn6)),
            CustomButton(button = requireView().findViewById(R.id.btn7)),
            CustomButton(button = requireView().findViewById(R.id.btn8)),
            CustomButton(button = requireView().findViewById(R.id.btn9)),
            CustomButton(button = requireView().findViewById(R.id.btn10)),
            CustomButton(button = requireView().findViewById(R.id.btn11)),
            CustomButton(button = requireView().findViewById(R.id.btn12))
        )
    }

    /**
     * Restores every button to its unselected look. The colour lookup that takes a theme argument
     * needs API 23, hence the version branch.
     */
    fun resetButtons() {
        for (button in buttons) {
            with(button.button) {
                background = resources.getDrawable(button.drawableResId, null)
                setTextColor(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        resources.getColor(button.textColorResId, null)
                    } else {
                        resources.getColor(button.textColorResId)
                    }
                )
            }
        }
    }


    /**
     * Gives one button the selected drawable and white text; callers reset all buttons first, so
     * only one looks selected.
     */
    fun selectButton(button: TextView) {
        button.background = requireContext().resources.getDrawable(R.drawable.report_category_selected)
        button.setTextColor(requireContext().resources.getColor(R.color.colorWhite))
    }



    /**
     * setStyle must be called before the dialog is created, which is why it sits in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_report_chat_bottom_sheet,
                container,
                false)
        // The view model is scoped to this fragment, so each sheet gets its own ReportViewModel
        // built by the app component's factory.
        MyApplication.AppHelper.getAppComponent(activity as Context).let { component ->
            viewModel =
                    ViewModelProvider(this, component.getViewModelFactory())[ReportViewModel::class.java]
        }



        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       var categoryList = arrayListOf("Hello", "hu", "ewewewewe", "qeqwqww", "wue","w67eywutwety", "jsdhuwedhud", "qw", "uwywuey")

        // The adapter is given a fixed list of nine strings.
        var categoryAdapter = ReportReasonAdapter(categoryList)

        binding.rvCategories.adapter = categoryAdapter

        // Sets the starting state with no button selected.
        resetButtons()

        // Each of the twelve listeners does the same reset-then-select on its own button.
        requireView().findViewById<TextView>(R.id.btn1).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn1))
        }

        requireView().findViewById<TextView>(R.id.btn2).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn2))
        }


        requireView().findViewById<TextView>(R.id.btn3).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn3))
        }


        requireView().findViewById<TextView>(R.id.btn4).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn4))
        }


        requireView().findViewById<TextView>(R.id.btn5).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn5))
        }

        requireView().findViewById<TextView>(R.id.btn6).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn6))
        }

        requireView().findViewById<TextView>(R.id.btn7).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn7))
        }

        requireView().findViewById<TextView>(R.id.btn8).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn8))
        }

        requireView().findViewById<TextView>(R.id.btn9).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn9))
        }
        requireView().findViewById<TextView>(R.id.btn10).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn10))
        }
        requireView().findViewById<TextView>(R.id.btn11).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn11))
        }
        requireView().findViewById<TextView>(R.id.btn12).setOnClickListener {
            resetButtons()
            selectButton(requireView().findViewById(R.id.btn12))
        }

        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed;
        // any non-null response closes the sheet.
        viewModel.reportResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                dismiss()
            }
        }

        // Submit dismisses the sheet directly, and this click sends no request.
        requireView().findViewById<TextView>(R.id.submitBtn).setOnClickListener {
            dismiss()
        }

    }
}
