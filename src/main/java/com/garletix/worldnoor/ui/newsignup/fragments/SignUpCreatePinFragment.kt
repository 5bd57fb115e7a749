/*
 * Shows the sign-up step where the user creates a numeric PIN of exactly six digits. The field
 * starts masked, and the icon toggles it, tracked in pinVisible. Next stores the PIN in the shared
 * SignUpViewModel and calls register with the FCM token from SharedPrefsHelper. When registerData
 * arrives, the fragment saves its token and opens the email/phone confirmation step, which reads
 * that token back through getToken. Any verificationCode the view model emits is also saved to
 * SharedPrefsHelper.
 */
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
import android.text.method.HideReturnsTransformationMethod
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SignUpViewModel
import com.garletix.worldnoor.databinding.FragmentSignUpCreatePinBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.di.DaggerAppComponent
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class SignUpCreatePinFragment : Fragment() {


    /**
     * Valid only between onCreateView and onDestroyView; the binding!! reads below depend on it.
     */
    private var binding: FragmentSignUpCreatePinBinding? = null
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: SignUpViewModel
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the component is not DaggerAppComponent; the factory is assigned
        // before ViewModelProvider uses it.
        val component = MyApplication.getAppComponent(requireContext()) as DaggerAppComponent
        sharedPrefsHelper = component.getSharedPrefsHelper()
        viewModeFactory = component.getViewModelFactory()
        // Activity scoping shares one SignUpViewModel instance across the sign-up fragments, so values written
        // by earlier steps are readable here.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(SignUpViewModel::class.java)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSignUpCreatePinBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Starts false because the field below begins masked with the unhide icon. It is reset each time
     * the view is created, since the new view starts masked again.
     */
    var pinVisible :Boolean = false
    /**
     * Configures the masked six-digit field, wires the listeners and refills the field with any
     * PIN already held in the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentBinding = binding!!
        currentBinding.layoutNext.tvButton.text = getString(R.string.next)

        val pinField = currentBinding.layoutPin
        pinVisible = false
        pinField.etData.apply {
            hint = getString(R.string.pin_code)
            inputType = InputType.TYPE_CLASS_NUMBER
            // The length filter and the click check together accept exactly six digits: "12345" is
            // rejected on click, and a seventh digit cannot be typed.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
        pinField.ivClear.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_unhide_sp)
        )

        val listenerBinding = binding!!
        listenerBinding.layoutNext.root.setOnClickListener {
            val pin = listenerBinding.layoutPin.etData.text.toString()
            // Only an exact length of 6 passes; an empty field cannot reach here through the
            // button, because Next is disabled while the field is empty.
            if (pin.length != 6) {
                Globals.showSnackBarMsg(listenerBinding.root, getString(R.string.enter_pin))
            } else {
                viewModel.pin = pin
                // Registration starts only from this click; its outcome comes back through
                // registerData, loading and errorMessage, observed below.
                viewModel.register(sharedPrefsHelper.getFCMToken().toString())
            }
        }

        val pin = binding!!.layoutPin
        // Next is enabled as soon as any digit is present; the exact-length rule is checked on
        // click.
        pin.etData.doAfterTextChanged { listenerBinding.layoutNext.root.isEnabled = !it.isNullOrEmpty() }
        pin.ivClear.setOnClickListener {
            // Toggles between the masked and the plain PIN, keeping the cursor at the end.
            pinVisible = !pinVisible
            pin.etData.transformationMethod = if (pinVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            pin.ivClear.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (pinVisible) R.drawable.ic_hide_sp else R.drawable.ic_unhide_sp))
            pin.etData.setSelection(pin.etData.length())
        }

        listenerBinding.ivBack.setOnClickListener { findNavController().popBackStack() }

        // Refills the field from the view model, so returning to this step shows the PIN entered
        // earlier.
        binding!!.layoutPin.setInputText(viewModel.pin)

        // Country of the current mobile network
        val telephonyManager: TelephonyManager =
            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Upper-case network country code, for example "us" becomes "US"; the dial-code lookup
        // gets the raw value.
        viewModel.countryIso =
            telephonyManager.networkCountryIso.uppercase()
        viewModel.countryCode =
            Globals.getCountryDialCode(requireContext(), telephonyManager.networkCountryIso)

        viewModel.registerData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Cleared before handling so a recreated view does not save the token and navigate
            // again.
            viewModel.registerData.value = null
            // This token is the one the confirmation step later passes to verifyCode and
            // sendVerificationCode through getToken.
            sharedPrefsHelper.saveToken(it.token)
            findNavController().navigate(R.id.action_signUpCreatePinFragment_to_signUpConfirmEmailOtpFragment)
        }
        // Shows or hides the shared progress dialog while registration runs.
        viewModel.loading.observe(viewLifecycleOwner) { if (it) Globals.showProgressDialog(requireContext()) else Globals.hideProgressDialog() }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // cleared once shown: setting it again while it is dispatched would call this observer again
            if (it != null) { Globals.showAlertMessage(requireContext(), it); viewModel.errorMessage.value = null }
        }
        // The value is not cleared, so each time the view is recreated the observer gets the
        // current non-null code and saves it again.
        viewModel.verificationCode.observe(viewLifecycleOwner) { if (it != null) sharedPrefsHelper.saveVerificationCode(it) }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view reference, since the layout is destroyed here; the fragment itself may
        // outlive it.
        binding = null
    }

}
