package com.garletix.worldnoor.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.c1.e
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.il.y0
import com.microsoft.clarity.mj.k0
import com.microsoft.clarity.mk.b3
import com.microsoft.clarity.mk.c3
import com.microsoft.clarity.mk.d3
import com.microsoft.clarity.mk.e3
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.o
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.no.f
import com.microsoft.clarity.qo.d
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
        lastClickTime = SystemClock.elapsedRealtime()
        when (v?.id) {
            R.id.tv_sign_up_with_email_address -> setPhoneInputVisible(false)
            R.id.tv_sign_up_with_mobile_address -> setPhoneInputVisible(true)
            R.id.btn_next -> {

                v?.let {
                    submitPhoneNumber(it)
                }

            }

        }
    }

    private var lastClickTime: Long = 0

    private var countryIso = ""
    private var countryCode = ""

    private lateinit var binding: k0
    private lateinit var viewModel: y0
    private val tag = ForgotPasswordActivity::class.java.simpleName

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = e.d(this, R.layout.activity_forgot_password)

        // Injects the dependencies provided by the application component
        val component = MyApplication.getAppComponent(this@ForgotPasswordActivity) as s
        moduleDependency = o.a(component.a_4)
        scopedDependency = component.d.get()
        val database: AppDatabase = component.e.get()
        val viewModelFactory: f0 = component.a()

        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
            y0::class.java)
        viewModel.c.e(this, b3(0, this))
        viewModel.d.e(this, c3(0, this))

        viewModel.f.e(this, d3(0, this))

        viewModel.g.e(this, e3(0, this))

        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Locale.ROOT keeps the upper-casing independent of the device language, which under
        // Turkish rules would turn "i" into a dotted capital.
        countryIso = telephonyManager.networkCountryIso.toUpperCase(Locale.ROOT)
        // countryCode comes from the raw network ISO value, not from the upper-cased countryIso.
        countryCode = r.g(telephonyManager.networkCountryIso)
        com.microsoft.clarity.mg.d.c(this)
        binding.N.O.text = getText(R.string.find_account)
        binding.O.O.text = getText(R.string.find_account)
        binding.V.setOnClickListener(this)
        binding.W.setOnClickListener(this)
        binding.O.z.setOnClickListener { finish() }
        binding.N.z.setOnClickListener {
            finish()
        }
        binding.Q.apply {
            N.hint = getString(R.string.email)
            N.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            N.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    /* no-op */
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // The O button is shown only while the field holds text, and any edit hides U.
                    O.visibility = if (charSequence.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.U.visibility = View.GONE

                }

                override fun afterTextChanged(editable: Editable?) { /* no-op */
                }

            })
            O.setOnClickListener {
                N.text?.clear()
            }

        }


        com.garletix.worldnoor.R.apply {
            O.setOnClickListener {
                N.text?.clear()
            }

            N.hint = (getString(R.string.mobile_number))
            N.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    /* no-op */
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    O.visibility = if (charSequence.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.T.visibility = View.GONE
                }

                override fun afterTextChanged(editable: Editable?) { /* no-op */
                }

            })
        }


    }


    private fun setPhoneInputVisible(inputVisible: Boolean) {
        if (inputVisible) {
            binding.S.visibility = View.VISIBLE
            binding.P.visibility = View.GONE
            com.garletix.worldnoor.R.N.text?.clear()

        } else {
            // Each branch shows one of S and P and hides the other. This one also clears the Q.N
            // field.
            binding.S.visibility = View.GONE
            binding.P.visibility = View.VISIBLE
            binding.Q.N.text?.clear()


        }
    }

    /**
     * Sends a password reset request for the entered phone number
     */
    private fun submitPhoneNumber(v: View) {
        r.u(this@ForgotPasswordActivity, v)
        val mobileNumber =  com.garletix.worldnoor.R.N.text.toString().trim()
        // This if has no else, so an empty number does nothing and shows no message. The last else
        // below belongs to the digits check.
        if (mobileNumber.isNotEmpty())

            // isDigitsOnly rejects any non-digit, so "+1234" or a number with inner spaces gets
            // the not-valid message. trim only removes outer spaces.
            if (TextUtils.isDigitsOnly(mobileNumber)) {

                if (r.z(this@ForgotPasswordActivity, mobileNumber, countryIso)) {
                    val params = HashMap<String, String>()
                    params["phone"] = mobileNumber
                    params["country_code"] = countryCode
                    // The request carries the raw digits, the countryCode taken from the network
                    // country and a fixed android device type.
                    params["device_type"] = "android"
                    val single = viewModel.a.a_4.E0("application/json", "Bearer YOUR_API_TOKEN", params)
                        .j(com.microsoft.clarity.xo.a.a_4)
                        .g(com.microsoft.clarity.go.a.a())
                    val request = d(single, com.microsoft.clarity.il.r(viewModel, 1))
                    val observer = f(
                        com.microsoft.clarity.e8.k0(3, viewModel),
                        com.microsoft.clarity.e8.r(2, viewModel)
                    )
                    request.d(observer)
                    viewModel.b.b(observer)
                } else
                    r.V(
                        this@ForgotPasswordActivity,
                        getString(R.string.toast_phone_not_valid)
                    )
            } else
                r.V(
                    this@ForgotPasswordActivity,
                    getString(R.string.toast_phone_not_valid)
                )
    }
}
