/*
 * Collects a mobile number during sign-up and passes it to the password step. In onCreate it gets
 * a SignUpViewModel shared with the host activity. Once the view exists it wires the input, clear,
 * country and login controls, then presets the country ISO and dial code from the device's network
 * country. A country picked in the picker comes back through viewModel.selectedCountry, and its
 * observer overwrites those values and the shown code. Pressing next with non-empty text navigates
 * with the dial code placed before the typed number.
 */
package com.garletix.worldnoor.ui.newsignup.fragments

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SignUpViewModel
import com.garletix.worldnoor.databinding.FragmentSignUpMobileNumberBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.di.DaggerAppComponent
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import java.util.Locale

class SignUpMobileNumberFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below hold only
     * between those two callbacks.
     */
    var binding: FragmentSignUpMobileNumberBinding? = null

    lateinit var viewModeFactory: ViewModelFactory

    lateinit var viewModel: SignUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is cast to DaggerAppComponent to reach getViewModelFactory; a component of
        // any other type throws ClassCastException here.
        viewModeFactory = (MyApplication.getAppComponent(requireContext()) as DaggerAppComponent).getViewModelFactory()
        // Scoped to the activity, so other fragments of the same activity share this SignUpViewModel instance
        // and its y and z values.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(
            SignUpViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignUpMobileNumberBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let { binding ->
            binding.layoutNext.tvButton.text = getString(R.string.next)
            binding.layoutMobileNumber.etData.hint = getString(R.string.mobile_number)
            binding.layoutMobileNumber.setInputText(viewModel.phone)
            binding.layoutNext.root.setOnClickListener {
                val phone = binding.layoutMobileNumber.etData.text.toString()
                // Only zero-length text is rejected, so input made only of spaces still moves on.
                if (TextUtils.isEmpty(phone)) {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.errorr_empty_input),
                        Snackbar.LENGTH_LONG
                    )
                        .show()

                } else {
                    moveToPasswordScreen()
                }

            }
            // Shows the clear icon only while there is input
            binding.layoutMobileNumber.etData.doAfterTextChanged { text ->
                binding.layoutMobileNumber.ivClear.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Disables next while the field is empty, yet the click handler still checks for
                // empty text on its own.
                binding.layoutNext.root.isEnabled = !text.isNullOrEmpty()
            }
            binding.layoutMobileNumber.ivClear.setOnClickListener {
                binding.layoutMobileNumber.etData.setText("")
            }
            binding.tvCountryCode.setOnClickListener {
                findNavController().navigate(R.id.action_signUpMobileNumberFragment_to_countryPickerFragment)
            }
            binding.tvLogin.setOnClickListener {
                findNavController().navigate(R.id.loginMobileFragment)
            }
            // LiveData delivers values only once the view lifecycle is started, which comes after
            // onViewCreated returns. So an already selected country overrides the network-based
            // defaults set below.
            viewModel.selectedCountry.observe(viewLifecycleOwner) {
                viewModel.countryCode = it.callCode
                viewModel.countryIso = it.code
                binding.tvCountryCode.text = it.callCode
            }
            val manager =
                requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The network ISO is upper-cased for storage, for example "gb" becomes "GB".
            viewModel.countryIso = manager.networkCountryIso.uppercase(Locale.ROOT)
            // The dial code is looked up with the raw, un-uppercased ISO value.
            viewModel.countryCode = Globals.getCountryDialCode(requireContext(), manager.networkCountryIso)
        }
    }

    private fun moveToPasswordScreen() {  // Passes the phone number through the bundle to the password screen
        // The password, fullName and dob keys are sent as empty strings. phoneNumber is the dial
        // code joined directly to the typed text, for example "44" and "7700900123" give
        // "447700900123".
        findNavController().navigate(
            R.id.action_signUpMobileNumberFragment_to_signUpPasswordFragment,
            bundleOf(
                Pair("password", ""),
                Pair("fullName", ""),
                Pair("dob", ""),
                Pair(
                    "phoneNumber",
                    "${viewModel.countryCode}${binding?.layoutMobileNumber?.etData?.text}"
                ),
            )
        )
    }

}
