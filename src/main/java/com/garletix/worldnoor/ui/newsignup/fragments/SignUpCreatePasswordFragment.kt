/*
 * Shows the sign-up step where the user picks a password. Next checks it with
 * Globals.isValidPassword, stores it in the shared SignUpViewModel, copies an optional non-empty
 * "phoneNumber" argument into viewModel.phone and navigates to the PIN step. The clear icon
 * toggles the field between masked and plain text and tracks the state in passwordVisible. When
 * the view is recreated, the field is refilled from viewModel.newPassword. It also observes
 * registerData, loading and errorMessage from the same view model instance the other sign-up steps
 * use.
 */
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
import android.text.method.HideReturnsTransformationMethod
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SignUpViewModel
import com.garletix.worldnoor.databinding.FragmentSignUpCreatePasswordBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.di.DaggerAppComponent
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class SignUpCreatePasswordFragment : Fragment() {


    /**
     * Set in onCreateView and nulled in onDestroyView; the binding!! reads assume the view exists.
     */
    private var binding: FragmentSignUpCreatePasswordBinding? = null
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the application component is not DaggerAppComponent; both
        // dependencies are taken from it before the ViewModel lookup uses the factory.
        val component = MyApplication.getAppComponent(requireContext()) as DaggerAppComponent
        sharedPrefsHelper = component.getSharedPrefsHelper()
        viewModeFactory = component.getViewModelFactory()
        // The activity scope means this is the same SignUpViewModel instance the other sign-up fragments use,
        // so fields set there are readable here.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(SignUpViewModel::class.java)
    }

    lateinit var viewModel: SignUpViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignUpCreatePasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    /**
     * Starts false to match the masked transformation and the unhide icon applied in
     * onViewCreated. It is a fragment field, so onViewCreated resets it when the view is recreated.
     */
    var passwordVisible: Boolean = false
    /**
     * Sets up the field masked, then wires the listeners and refills the field with any password
     * already held in the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentBinding = binding!!
        currentBinding.layoutNext.tvButton.text = getString(R.string.next)

        val passwordField = currentBinding.layoutPassword
        passwordField.etData.hint = getString(R.string.password)
        val passwordInput = passwordField.etData
        // The input type stays the password variation throughout; the toggle below swaps only the
        // transformation method.
        passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
        passwordVisible = false
        passwordField.ivClear.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_unhide_sp)
        )

        val listenerBinding = binding!!
        listenerBinding.layoutNext.root.setOnClickListener {
            val password = listenerBinding.layoutPassword.etData.text.toString()
            // The password rule lives in Globals.isValidPassword; on failure a snackbar is shown
            // and the user stays on this step.
            if (!Globals.isValidPassword(password)) {
                Globals.showSnackBarMsg(listenerBinding.root, getString(R.string.enterValidPassword))
            } else {
                // Stored in the activity-scoped view model, so the PIN step and a later return to
                // this screen can read it.
                viewModel.newPassword = password
                // An absent or empty argument leaves viewModel.phone as earlier steps set it; only
                // a non-empty value overwrites it.
                arguments?.getString("phoneNumber")?.let { if (it.isNotEmpty()) viewModel.phone = it }
                findNavController().navigate(R.id.action_signUpPasswordFragment_to_signUpCreatePinFragment)
            }
        }

        val passwordET = binding!!.layoutPassword
        // Next is enabled whenever the field has text; the validity check happens only on click.
        passwordET.etData.doAfterTextChanged { listenerBinding.layoutNext.root.isEnabled = !it.isNullOrEmpty() }
        passwordET.ivClear.setOnClickListener {
            // Toggles between the masked and the plain password, keeping the cursor at the end.
            passwordVisible = !passwordVisible
            // HideReturnsTransformationMethod shows the characters in plain text, and
            // PasswordTransformationMethod masks them again.
            passwordET.etData.transformationMethod = if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            passwordET.ivClear.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (passwordVisible) R.drawable.ic_hide_sp else R.drawable.ic_unhide_sp))
            passwordET.etData.setSelection(passwordET.etData.length())
        }

        listenerBinding.ivBack.setOnClickListener { findNavController().popBackStack() }

        // Refills the field from the view model, so coming back from the PIN step shows the
        // password that was accepted.
        binding!!.layoutPassword.setInputText(viewModel.newPassword)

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
            // Cleared before handling so a recreated view does not save the token and navigate a
            // second time.
            viewModel.registerData.value = null
            sharedPrefsHelper.saveToken(it.token)
            findNavController().navigate(R.id.signUpConfirmEmailOtpFragment)
        }
        // Shows or hides the shared progress dialog as the view model's loading flag changes.
        viewModel.loading.observe(viewLifecycleOwner) { if (it) Globals.showProgressDialog(requireContext()) else Globals.hideProgressDialog() }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // cleared once shown: setting it again while it is dispatched would call this observer again
            if (it != null) { Globals.showAlertMessage(requireContext(), it); viewModel.errorMessage.value = null }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view so the fragment holds no destroyed layout.
        binding = null
    }

}
