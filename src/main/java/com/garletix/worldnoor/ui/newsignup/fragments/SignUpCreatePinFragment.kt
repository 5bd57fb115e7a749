package com.garletix.worldnoor.ui.newsignup.fragments

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.microsoft.clarity.bk.t
import com.microsoft.clarity.cl.f
import com.microsoft.clarity.fl.e0
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.il.y4
import com.microsoft.clarity.mh.b
import com.microsoft.clarity.mj.zc
import com.microsoft.clarity.mk.x4
import com.microsoft.clarity.mk.z4
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.rk.b1
import com.microsoft.clarity.rk.c1
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class SignUpCreatePinFragment : Fragment() {


    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private var binding: zc? = null
    lateinit var viewModeFactory: f0
    lateinit var viewModel: y4
    lateinit var sharedPrefsHelper: e0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = MyApplication.application()
        val component = MyApplication.getAppComponent(requireContext()) as s
        sharedPrefsHelper = component.d.get()
        viewModeFactory = component.a()
        // Activity scoping shares one y4 instance across the sign-up fragments, so values written
        // by earlier steps are readable here.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(y4::class.java)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = zc.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Starts false because the field below begins masked with the unhide icon. As a fragment field
     * it keeps its value across view recreation, while the new view starts masked again.
     */
    var pinVisible :Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentBinding = binding!!
        currentBinding.N.O.text = getString(R.string.next)

        val pinField = currentBinding.P
        pinField.N.apply {
            hint = getString(R.string.pin_code)
            inputType = InputType.TYPE_CLASS_NUMBER
            // Numeric keyboard and a six-character limit; extra characters, including pasted ones,
            // are discarded.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            // Masks the digits even though inputType is a plain number class.
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
        pinField.O.setImageDrawable(
            com.microsoft.clarity.k0.a.c.b(requireContext(), R.drawable.ic_unhide_sp)
        )

        val listenerBinding = binding!!
        listenerBinding.N.root.setOnClickListener(b1(3, listenerBinding, this))

        val pin = binding!!.P
        pin.N.addTextChangedListener(f(listenerBinding, pin))
        pin.O.setOnClickListener(c1(2, this, listenerBinding))

        listenerBinding.O.setOnClickListener(z4(4, this))

        binding!!.P.Q(viewModel.x)

        // Country of the current mobile network
        val telephonyManager: TelephonyManager =
            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Kotlin's uppercase() ignores the device locale, so a Turkish locale does not produce a
        // dotted capital I. For example, "tr" becomes "TR"; the value is empty without a
        // registered network.
        viewModel.z =
            telephonyManager.networkCountryIso.uppercase()
        // Receives the unmodified lowercase code, separate from z.
        viewModel.y =
            r.g(telephonyManager.networkCountryIso)

        viewModel.c.e(viewLifecycleOwner, x4(3, this))
        viewModel.f.e(viewLifecycleOwner, b(6, this))
        viewModel.h.e(viewLifecycleOwner, com.microsoft.clarity.bk.s(6, this))
        viewModel.l.e(viewLifecycleOwner, t(5, this))


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view can be collected while the fragment remains.
        binding = null
    }

}
