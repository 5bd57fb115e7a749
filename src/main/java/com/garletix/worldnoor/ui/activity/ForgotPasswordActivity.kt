/*
 * Lets a user request a password reset by e-mail or by phone number. onCreate binds the layout,
 * injects dependencies, gets the view model and observes its reset response, reads the network
 * country from the telephony service, and wires the inputs and buttons. Mode-switch clicks toggle
 * which input layout is visible, and submit clicks all go through submitPhoneNumber, which sends
 * the e-mail or phone request depending on that visibility. consumeResponse then reacts to each
 * response state and reads the same visibility to show the matching error or to open the
 * verification code screen.
 */
package com.garletix.worldnoor.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.model.GenericResponse
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ForgetPasswordActivityViewModel
import com.garletix.worldnoor.databinding.ActivityForgotPasswordBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.di.AppModule_ProvideResourcesFactory
import com.garletix.worldnoor.di.DaggerAppComponent
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity
import java.util.Locale

class ForgotPasswordActivity : BaseActivity(), View.OnClickListener {

    override fun onClick(v: View?) {
        // Ignores clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        // The time is stored only for accepted clicks, so with taps at 0, 600 and 1100 ms the
        // second is dropped and the third passes, since 1100 - 0 is at least 1000.
        lastClickTime = SystemClock.elapsedRealtime()
        when (v?.id) {
            R.id.tv_sign_up_with_email_address -> setPhoneInputVisible(false)
            R.id.tv_sign_up_with_mobile_address -> setPhoneInputVisible(true)
            // Both submit buttons and the header taps end in submitPhoneNumber, which decides the
            // mode by itself.
            R.id.btn_next -> {

                v?.let {
                    submitPhoneNumber(it)
                }

            }

        }
    }

    /**
     * Starts at 0, so the first click passes once more than a second has gone by since boot.
     */
    private var lastClickTime: Long = 0

    /**
     * Filled in onCreate: countryIso is the upper-cased network ISO code used to validate phone
     * numbers, and countryCode is the dial code sent as country_code and passed on to the
     * verification screen.
     */
    private var countryIso = ""
    private var countryCode = ""

    private lateinit var binding: ActivityForgotPasswordBinding
    private lateinit var viewModel: ForgetPasswordActivityViewModel
    lateinit var viewModeFactory: ViewModelFactory
    private val tag = ForgotPasswordActivity::class.java.simpleName

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)

        // Injects the dependencies provided by the application component
        MyApplication.getAppComponent(this@ForgotPasswordActivity).inject(this)
        val viewModelFactory: ViewModelFactory = viewModeFactory

        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
            ForgetPasswordActivityViewModel::class.java)
        // The observer follows this activity's lifecycle, and every state the view model posts
        // goes to consumeResponse.
        viewModel.passwordResetResponse().observe(this) { consumeResponse(it) }

        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Locale.ROOT keeps the upper-casing independent of the device language, while the dial
        // code lookup receives the raw value.
        countryIso = telephonyManager.networkCountryIso.uppercase(Locale.ROOT)
        countryCode = Globals.getCountryDialCode(this, telephonyManager.networkCountryIso)
        FirebaseApp.initializeApp(this)
        binding.headerEmail.tvButton.text = getText(R.string.find_account)
        binding.headerPhone.tvButton.text = getText(R.string.find_account)
        binding.tvSignUpWithEmailAddress.setOnClickListener(this)
        binding.tvSignUpWithMobileAddress.setOnClickListener(this)
        // Either header submits whatever input is currently visible, not a mode tied to the
        // header.
        binding.headerPhone.root.setOnClickListener { submitPhoneNumber(it) }
        binding.headerEmail.root.setOnClickListener {
            submitPhoneNumber(it)
        }
        binding.layoutEmailInput.apply {
            etData.hint = getString(R.string.email)
            etData.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            etData.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    /* no-op */
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // The clear icon is shown only while there is text, and editing hides the
                    // earlier no-account error so it no longer matches stale input.
                    ivClear.visibility = if (charSequence.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvNoAccountEmail.visibility = View.GONE

                }

                override fun afterTextChanged(editable: Editable?) { /* no-op */
                }

            })
            ivClear.setOnClickListener {
                etData.text?.clear()
            }

        }


        binding.layoutPhoneInput.apply {
            ivClear.setOnClickListener {
                etData.text?.clear()
            }

            etData.hint = (getString(R.string.mobile_number))
            etData.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    /* no-op */
                }

                // Same pattern for the phone field: any edit hides the invalid-phone error.
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    ivClear.visibility = if (charSequence.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvInvalidPhone.visibility = View.GONE
                }

                override fun afterTextChanged(editable: Editable?) { /* no-op */
                }

            })
        }


    }


    /**
     * Shows one input mode and hides the other, clearing the field being shown, so each switch
     * starts from empty input.
     */
    private fun setPhoneInputVisible(inputVisible: Boolean) {
        if (inputVisible) {
            binding.llPhone.visibility = View.VISIBLE
            binding.layoutEmail.visibility = View.GONE
            binding.layoutPhoneInput.etData.text?.clear()

        } else {
            binding.llPhone.visibility = View.GONE
            binding.layoutEmail.visibility = View.VISIBLE
            binding.layoutEmailInput.etData.text?.clear()


        }
    }

    /**
     * Sends a password reset request for the entered e-mail or phone number, whichever the screen shows
     */
    private fun submitPhoneNumber(v: View) {
        Globals.hideSoftKeyboard(this@ForgotPasswordActivity, v)
        // The e-mail path only checks for non-empty text, and an empty field sends nothing without
        // a message; the return keeps the phone path from running.
        if (binding.layoutEmail.visibility == View.VISIBLE) {
            val email = binding.layoutEmailInput.etData.text.toString().trim()
            if (email.isNotEmpty()) viewModel.hitForgotPasswordApi(hashMapOf("email" to email, "device_type" to "android"))
            return
        }
        val mobileNumber =  binding.layoutPhoneInput.etData.text.toString().trim()
        // An empty phone number does nothing. A number with a plus sign or spaces, such as "+1
        // 555", fails isDigitsOnly and shows the invalid-phone toast. The dial code goes in its
        // own parameter.
        if (mobileNumber.isNotEmpty())

            if (TextUtils.isDigitsOnly(mobileNumber)) {

                if (Globals.isValidPhoneNumber(this@ForgotPasswordActivity, mobileNumber, countryIso)) {
                    val params = HashMap<String, String>()
                    params["phone"] = mobileNumber
                    params["country_code"] = countryCode
                    params["device_type"] = "android"
                    viewModel.hitForgotPasswordApi(params)
                } else
                    Globals.toast(
                        this@ForgotPasswordActivity,
                        getString(R.string.toast_phone_not_valid)
                    )
            } else
                Globals.toast(
                    this@ForgotPasswordActivity,
                    getString(R.string.toast_phone_not_valid)
                )
    }

    /**
     * LOADING opens the progress dialog, and both SUCCESS and ERROR close it before acting.
     */
    private fun consumeResponse(apiResponse: ApiResponse<GenericResponse>) {
        when (apiResponse.status) {
            Status.LOADING -> Globals.showProgressDialog(this)
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                val meta = apiResponse.data?.meta
                // The mode is taken from the layout visible when the response arrives.
                val byEmail = binding.layoutEmail.visibility == View.VISIBLE
                // A missing body leaves meta null, and null is not equal to 200, so that case also
                // shows the error view and the alert, which receives a null message.
                if (meta?.code != 200) {
                    (if (byEmail) binding.tvNoAccountEmail else binding.tvInvalidPhone).visibility = View.VISIBLE
                    Globals.showAlertMessage(this, meta?.message)
                    return
                }
                // The reset code is sent: its entry screen passes it on to the new-password screen.
                startActivity(Intent(this, VerificationCodeActivity::class.java)
                    .putExtra("is_forget_password", true).putExtra("is_signup_by_phone_number", !byEmail)
                    .putExtra("signup_phone", binding.layoutPhoneInput.etData.text.toString().trim())
                    .putExtra("signup_country_code", countryCode)
                    .putExtra("email", if (byEmail) binding.layoutEmailInput.etData.text.toString().trim() else null))
            }
            // Transport or parsing failures arrive here, and their message is shown as an alert
            // with no field error view.
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.showAlertMessage(this, apiResponse.error?.message)
            }
            else -> return
        }
    }
}
