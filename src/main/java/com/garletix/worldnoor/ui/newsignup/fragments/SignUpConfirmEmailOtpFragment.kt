/*
 * Shows the sign-up step where the user enters a confirmation code of up to six digits, sent to
 * the email or phone held in the activity-scoped SignUpViewModel. Next sends the code and the
 * stored token to verifyCode, and Resend calls sendVerificationCode with "email" or "phone".
 * Results come back through the view model's LiveData. On verifiedData the fragment saves the
 * token, user id and name, then moves to the terms step. One-shot values are set back to null
 * after handling so a recreated view does not handle them again.
 */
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
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SignUpViewModel
import com.garletix.worldnoor.databinding.FragmentSignUpConfirmEmailOtpBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.di.DaggerAppComponent
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class SignUpConfirmEmailOtpFragment : Fragment() {


    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! read below relies on
     * running inside that window.
     */
    private var binding: FragmentSignUpConfirmEmailOtpBinding? = null

    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: SignUpViewModel
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the application component is not the DaggerAppComponent type; the
        // factory must be assigned before ViewModelProvider uses it below.
        val component = MyApplication.getAppComponent(requireContext()) as DaggerAppComponent
        viewModeFactory = component.getViewModelFactory()
        sharedPrefsHelper = component.getSharedPrefsHelper()
        // The ViewModel is scoped to the activity, so every fragment hosted by it gets the same SignUpViewModel
        // instance. Values written here stay visible to later sign-up steps.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(SignUpViewModel::class.java)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignUpConfirmEmailOtpBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentBinding = binding!!
        currentBinding.layoutNext.tvButton.text = getString(R.string.next)

        val codeField = currentBinding.layoutCode
        val codeInput = codeField.etData
        codeInput.hint = getString(R.string.confirmation_code)
        codeInput.inputType = InputType.TYPE_CLASS_NUMBER
        // Caps the field at six characters, so with the number input type a full code is at most
        // six digits.
        codeField.etData.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        val phoneText = currentBinding.tvEmail
        // Appends the destination to the label's existing text; when email is empty the phone
        // value is appended instead.
        phoneText.text = "${phoneText.text} ${viewModel.email.ifEmpty { viewModel.phone }}"

        val listenerBinding = binding!!
        // Only emptiness is checked here, so a code shorter than six digits is still passed to
        // verifyCode; the result arrives through verifiedData or errorMessage.
        listenerBinding.layoutNext.root.setOnClickListener {
            val code = listenerBinding.layoutCode.etData.text.toString()
            if (code.isEmpty()) Globals.showSnackBarMsg(listenerBinding.root, getString(R.string.enterCode))
            else viewModel.verifyCode(sharedPrefsHelper.getToken().toString(), code)
        }

        val otpField = binding!!.layoutCode
        otpField.etData.doAfterTextChanged {
            // The clear icon and the Next button both follow whether the field has any text.
            otpField.ivClear.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            listenerBinding.layoutNext.root.isEnabled = !it.isNullOrEmpty()
        }
        otpField.ivClear.setOnClickListener { otpField.etData.setText("") }

        listenerBinding.tvResend.setOnClickListener {
            // The channel is "email" when an email was entered, otherwise "phone", matching the
            // destination shown in tvEmail.
            viewModel.sendVerificationCode(sharedPrefsHelper.getToken().toString(), if (viewModel.email.isEmpty()) "phone" else "email")
        }

        viewModel.codeSent.observe(viewLifecycleOwner) {
            // Reset after the toast so the same value does not raise a second toast when the view
            // is recreated.
            if (it != null) { Globals.toast(requireContext(), getString(R.string.code_sent)); viewModel.codeSent.value = null }
        }
        // The loading flag drives the shared progress dialog for both verifyCode and
        // sendVerificationCode.
        viewModel.loading.observe(viewLifecycleOwner) { if (it) Globals.showProgressDialog(requireContext()) else Globals.hideProgressDialog() }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // cleared once shown: setting it again while it is dispatched would call this observer again
            if (it != null) { Globals.showAlertMessage(requireContext(), it); viewModel.errorMessage.value = null }
        }
        viewModel.verifiedData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Cleared before navigating, so returning to this view does not save the data and
            // navigate again.
            viewModel.verifiedData.value = null
            // The token from verification replaces the one used for the verifyCode and
            // sendVerificationCode calls above.
            sharedPrefsHelper.saveToken(it.token)
            sharedPrefsHelper.saveUserId(it.id)
            sharedPrefsHelper.saveUserName(it.firstname + " " + it.lastname)
            findNavController().navigate(R.id.action_signUpConfirmEmailOtpFragment_to_signUpTermsAndConditionFragment)
        }

        // Country of the current mobile network
        val telephonyManager: TelephonyManager =
            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Stores the upper-case network country code (for example "us" becomes "US"); the
        // dial-code lookup below gets the raw value.
        viewModel.countryIso =
            telephonyManager.networkCountryIso.uppercase()
        viewModel.countryCode = Globals.getCountryDialCode(requireContext(), telephonyManager.networkCountryIso)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view; later binding!!
        // reads would throw.
        binding = null
    }

}
