package com.garletix.worldnoor.ui.newsignup.fragments

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.microsoft.clarity.cl.d
import com.microsoft.clarity.dk.b
import com.microsoft.clarity.fl.e0
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.il.y4
import com.microsoft.clarity.mj.xc
import com.microsoft.clarity.mk.i0
import com.microsoft.clarity.mk.l6
import com.microsoft.clarity.mk.n7
import com.microsoft.clarity.mk.o7
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class SignUpCreatePasswordFragment : Fragment() {


    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    private var binding: xc? = null
    lateinit var viewModeFactory: f0
    lateinit var sharedPrefsHelper: e0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = MyApplication.application()
        val component = MyApplication.getAppComponent(requireContext()) as s
        sharedPrefsHelper = component.d.get()
        viewModeFactory = component.a()
        // The activity scope means this is the same y4 instance the other sign-up fragments use,
        // so fields set there are readable here.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(y4::class.java)
    }

    lateinit var viewModel: y4
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = xc.inflate(inflater, container, false)
        return binding!!.root
    }


    /**
     * Starts false to match the masked transformation and the unhide icon applied in
     * onViewCreated. It is a fragment field, so it is not reset when the view is recreated.
     */
    var passwordVisible: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-null here because onCreateView assigned binding just before this callback.
        val currentBinding = binding!!
        currentBinding.N.O.text = getString(R.string.next)

        val passwordField = currentBinding.P
        passwordField.N.hint = getString(R.string.password)
        val passwordInput = passwordField.N
        passwordInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The transformation masks the displayed characters independently of inputType.
        passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
        passwordField.O.setImageDrawable(
            com.microsoft.clarity.k0.a.c.b(requireContext(), R.drawable.ic_unhide_sp)
        )

        val listenerBinding = binding!!
        listenerBinding.N.root.setOnClickListener(d(listenerBinding, this))

        val passwordET = binding!!.P
        passwordET.N.addTextChangedListener(com.microsoft.clarity.cl.e(listenerBinding, passwordET))
        passwordET.O.setOnClickListener(b(3, this, listenerBinding))

        listenerBinding.O.setOnClickListener(i0(7, this))

        binding!!.P.Q(viewModel.q)

        // Country of the current mobile network
        val telephonyManager: TelephonyManager =
            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Kotlin's uppercase() ignores the device locale, so "in" becomes "IN" even under a
        // Turkish locale. The ISO value can be empty when the phone has no registered network.
        viewModel.z =
            telephonyManager.networkCountryIso.uppercase()
        // Uses the original lowercase code rather than the uppercased z.
        viewModel.y =
            r.g(telephonyManager.networkCountryIso)

        viewModel.c.e(viewLifecycleOwner, n7(3, this))
        viewModel.f.e(viewLifecycleOwner, o7(4, this))
        viewModel.h.e(viewLifecycleOwner, l6(6, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; the fragment instance may outlive it on the back stack.
        binding = null
    }

}
