package com.garletix.worldnoor.ui.newsignup.fragments

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.microsoft.clarity.bk.r2
import com.microsoft.clarity.ck.k0
import com.microsoft.clarity.cl.c
import com.microsoft.clarity.fl.e0
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.il.y4
import com.microsoft.clarity.mj.vc
import com.microsoft.clarity.mk.i6
import com.microsoft.clarity.mk.i7
import com.microsoft.clarity.mk.j7
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.rk.i0
import com.microsoft.clarity.rk.z6
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class SignUpConfirmEmailOtpFragment : Fragment() {


    /**
     * Nullable because the fragment outlives its view. It is non-null only between onCreateView
     * and onDestroyView.
     */
    private var binding: vc? = null

    lateinit var viewModeFactory: f0
    lateinit var viewModel: y4
    lateinit var sharedPrefsHelper: e0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = MyApplication.application()
        val component = MyApplication.getAppComponent(requireContext()) as s
        viewModeFactory = component.a()
        sharedPrefsHelper = component.d.get()
        // The ViewModel is scoped to the activity, so every fragment hosted by it gets the same y4
        // instance. Values written here stay visible to later sign-up steps.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(y4::class.java)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = vc.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The assertion holds because onCreateView always assigns binding before this callback
        // runs.
        val currentBinding = binding!!
        currentBinding.N.O.text = getString(R.string.next)

        val codeField = currentBinding.O
        val codeInput = codeField.N
        codeInput.hint = getString(R.string.confirmation_code)
        codeInput.inputType = InputType.TYPE_CLASS_NUMBER
        // Caps the code at six characters; typed or pasted input beyond that is dropped.
        codeField.N.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        val phoneText = currentBinding.P
        // Keeps the layout's existing text as a prefix, e.g. "<label> <value>".
        phoneText.text = "${phoneText.text} ${viewModel.p}"

        val listenerBinding = binding!!
        listenerBinding.N.root.setOnClickListener(i0(2, listenerBinding, this))

        val otpField = binding!!.O
        otpField.N.addTextChangedListener(c(otpField, listenerBinding))
        otpField.O.setOnClickListener(z6(2, otpField, listenerBinding))

        com.garletix.worldnoor.R.setOnClickListener(i6(6, this))

        viewModel.e.e(viewLifecycleOwner, k0(6, this))
        viewModel.f.e(viewLifecycleOwner, i7(4, this))
        viewModel.h.e(viewLifecycleOwner, r2(8, this))
        viewModel.j.e(viewLifecycleOwner, j7(3, this))

        // Country of the current mobile network
        val telephonyManager: TelephonyManager =
            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkCountryIso is a lowercase two-letter code, e.g. "ae" becomes "AE". It is empty
        // when no network is registered.
        viewModel.z =
            telephonyManager.networkCountryIso.uppercase()
        // Receives the raw lowercase code, not the uppercased value stored in z.
        viewModel.y = r.g(telephonyManager.networkCountryIso)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view tree can be collected while the fragment
        // stays alive.
        binding = null
    }

}
