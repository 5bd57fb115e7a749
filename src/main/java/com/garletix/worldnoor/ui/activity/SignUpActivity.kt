/*
 * Runs the sign-up screen. It binds the form to a SignUpViewModel, checks the entered fields,
 * sends them to the view model as a map, and reacts to the API responses the view model posts as
 * LiveData. A checkbox sets a flag that gates the register action. A language label opens a
 * picker, and the picker's result resets the app locale and recreates the activity. A success
 * response with meta code 200 logs a sign-up analytics event and passes the email and password to
 * the login screen for automatic login, while the terms text becomes three clickable, coloured
 * links.
 */
package com.garletix.worldnoor.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.analytics.FirebaseAnalytics
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.ActivitySignUpBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.SignUpData
import com.garletix.worldnoor.model.SignUpResponse
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SignUpViewModel
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class SignUpActivity : BaseActivity() {
    private val TAG = javaClass.simpleName
    /**
     * Request code for the language picker; onActivityResult acts only on results that carry this
     * code.
     */
    private val LANG_SELECTION_CODE = 1
    /**
     * Starts true, so register taps are ignored until the checkbox is first checked;
     * checkboxListener keeps this flag in step with the checkbox.
     */
    private var isSignUpBtnDisabled: Boolean = true
    private lateinit var binding: ActivitySignUpBinding
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: SignUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        // Injection has to come before the next line, because reading the lateinit factory before
        // it is set throws.
        MyApplication.getAppComponent(this).inject(this)
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(SignUpViewModel::class.java)
        binding.viewModel = viewModel

        // Every status the view model posts (loading, success or error) goes through
        // consumeResponse, and the observer is bound to this activity's lifecycle.
        viewModel.signUpResponse().observe(this, Observer { apiResponse ->
            consumeResponse(apiResponse)
        })

        // Shows the saved language code in upper case, so "en" becomes "EN"; if nothing is saved,
        // the null-checked call passes null and the label is left empty.
        val appLanguage = sharedPrefsHelper.applicationLanguage
        binding.tvLanguage.text=appLanguage?.uppercase(Locale.ROOT)
        checkboxListener()
        setTermsAndConditions()
    }

    private fun checkboxListener() {
        // Swaps the register button between its enabled and disabled drawables and copies the
        // checked state into isSignUpBtnDisabled, which signUpClick checks first.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.registerBtn.background = getDrawable(R.drawable.rounded_login)
                isSignUpBtnDisabled = false
            } else {
                binding.registerBtn.background = getDrawable(R.drawable.rounded_login_disabled)
                isSignUpBtnDisabled = true
            }
        }
    }

    /**
     * Handles the language picker's result. The result must carry the language code extra, because
     * the code is upper-cased for the label and then forced non-null for setLocale.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LANG_SELECTION_CODE && resultCode == RESULT_OK) {
            if (requestCode == LANG_SELECTION_CODE && resultCode == RESULT_OK) {
                val selectedLang = data!!.getStringExtra("key_lang_name")
                val langCode = data.getStringExtra("key_lang_code")
                binding.tvLanguage.text=langCode?.uppercase(Locale.ROOT)
                // setLocale saves the code and recreates the activity, so the next onCreate
                // rebuilds the label from the saved preference.
                setLocale(langCode!!)
            }
        }
    }

    /**
     * set the application locale from lang code
     */
    private fun setLocale(langCode: String) {
        // The code is saved before anything else so that the recreated activity reads the new
        // value in onCreate.
        sharedPrefsHelper.appLanguage = langCode
        val res: Resources = resources
        val displayMetrics: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        // The code is lower-cased for the Locale, so "FR" from the picker becomes Locale("fr").
        conf.setLocale(Locale(langCode.lowercase(Locale.ROOT)))
        // updateConfiguration changes this context's resources, and recreate() is then needed so
        // views that are already inflated reload their strings in the new language.
        res.updateConfiguration(conf, displayMetrics)
        recreate()
    }

    /**
     * Method which sets the terms, data policy and cookie policy links on the specified text
     */
    private fun setColor(view: TextView) {
        val wordToSpan: Spannable = SpannableString(getString(R.string.byClickSignup))
        val strTerm = getString(R.string.terms)
        val strDataPolicy = getString(R.string.dataPolicy)
        val strCookiePolicy = getString(R.string.cookiePolicy)

        val termFirstIndex = wordToSpan.indexOf(strTerm)
        val dataPolicyFirstIndex = wordToSpan.indexOf(strDataPolicy)
        val cookiePolicyFirstIndex = wordToSpan.indexOf(strCookiePolicy)

        wordToSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }, termFirstIndex, termFirstIndex + strTerm.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        wordToSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }, dataPolicyFirstIndex, dataPolicyFirstIndex + strDataPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        wordToSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }, cookiePolicyFirstIndex, cookiePolicyFirstIndex + strCookiePolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorOrange = ContextCompat.getColor(this, R.color.colorOrage)
        wordToSpan.setSpan(ForegroundColorSpan(colorOrange), termFirstIndex, termFirstIndex + strTerm.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        wordToSpan.setSpan(ForegroundColorSpan(colorOrange), dataPolicyFirstIndex, dataPolicyFirstIndex + strDataPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        wordToSpan.setSpan(ForegroundColorSpan(colorOrange), cookiePolicyFirstIndex, cookiePolicyFirstIndex + strCookiePolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = wordToSpan
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Does nothing while the checkbox flag is set. Otherwise it checks the fields in a fixed order
     * and shows only the first failing message, so an empty last name together with a bad email
     * reports only the last name.
     */
    fun signUpClick(v: View) {
        if (isSignUpBtnDisabled) return
        var rtn = false
        Globals.hideSoftKeyboard(this, v)
        if (viewModel.firstName.isEmpty()) {
            Globals.showAlertMessage(this, getString(R.string.enterFirstName))
            rtn = true
        } else if (viewModel.lastName.isEmpty()) {
            Globals.showAlertMessage(this, getString(R.string.enterLastName))
            rtn = true
        } else if (viewModel.userName.isEmpty()) {
            Globals.showAlertMessage(this, getString(R.string.enterUserName))
            rtn = true
        } else if (viewModel.email.isEmpty()) {
            Globals.showAlertMessage(this, getString(R.string.enterNewEmail))
            rtn = true
        } else if (viewModel.newPassword.isEmpty()) {
            Globals.showAlertMessage(this, getString(R.string.enterNewPassword))
            rtn = true
        } else if (!Globals.isValidEmail(viewModel.email)) {
            Globals.showAlertMessage(this, getString(R.string.enterValidEmail))
            rtn = true
        } else if (!Globals.isValidPassword(viewModel.newPassword)) {
            Globals.showAlertMessage(this, getString(R.string.enterValidPassword))
            rtn = true
        } else if (!binding.checkbox.isChecked) {
            Globals.showAlertMessage(this, getString(R.string.please_agree_to_terms_and_conditions))
            rtn = true
        }
        if (rtn) {
            return
        }
        // The request is sent only when a network is available; otherwise a snackbar appears on
        // the root content view and nothing is sent.
        if (!Globals.isNetworkAvailable(this)) {
            Globals.showSnackBarMsg(findViewById(android.R.id.content),getString(R.string.noInternet))
        } else {
            hitSignUp()
        }
    }

    /**
     * Builds the map of form fields that the view model's API call takes. Both password and
     * password_confirmation are filled from the same newPassword value.
     */
    private fun hitSignUp() {
        D.d(TAG, "Login firstName: ${viewModel.firstName}")
        D.d(TAG, "Login lastName: ${viewModel.lastName}")
        D.d(TAG, "Login email: ${viewModel.email}")
        D.d(TAG, "Login phone: ${viewModel.phone}")
        D.d(TAG, "Login username: ${viewModel.userName}")
        val fcmToken = sharedPrefsHelper.fcmToken.toString()

        val hashMap = HashMap<String, String>()
        hashMap["firstname"] = viewModel.firstName
        hashMap["lastname"] = viewModel.lastName
        hashMap["email"] = viewModel.email
        hashMap["password"] = viewModel.newPassword
        hashMap["password_confirmation"] = viewModel.newPassword
        hashMap["username"] = viewModel.userName
        hashMap["device_type"] = "android"
        // The country comes from the picker in the layout, not from the view model.
        hashMap["country"] = binding.ccPicker.selectedCountryNameCode
        hashMap["fcm_token"] = fcmToken
        viewModel.hitSignUpApi(hashMap)
    }

    /**
     * LOADING shows the progress dialog, and SUCCESS and ERROR both hide it before continuing, so
     * a loading state must be followed by one of those two or the dialog stays up. A null response
     * or any other status reaches else and does nothing.
     */
    private fun consumeResponse(apiResponse: ApiResponse<SignUpResponse>?) {
        D.d(TAG, "consumeResponse: $apiResponse")
        when (apiResponse?.status) {
            Status.LOADING -> Globals.showProgressDialog(this)
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                // A SUCCESS response must carry data, because null data throws here.
                renderSuccessResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: ${apiResponse.error}")
                // The alert shows the error's message, which is null when either the error or its
                // message is absent.
                Globals.showAlertMessage(this, apiResponse.error?.message)
            }
            else -> return
        }
    }

    /**
     * A successful call is not enough: meta.code in the body must be 200, or meta.message is shown
     * and the user stays on this screen.
     */
    private fun renderSuccessResponse(response: SignUpResponse) {
        D.e(TAG, "response: $response")
       if (response.meta.code == 200) {
           val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
           mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, null)
           // LoginActivity receives the auto-login flag along with the entered credentials, and
           // finish() then removes this screen from the back stack.
           val intent = Intent(this, LoginActivity::class.java)
           intent.putExtra("key_auto_login", true)
           intent.putExtra("key_email", viewModel.email)
           intent.putExtra("key_password", viewModel.newPassword)
           startActivity(intent)
           finish()
        } else {
            Globals.showAlertMessage(this,response.meta.message)
        }
    }

    private fun saveSignUpData(signUpData: SignUpData) {
        sharedPrefsHelper.saveToken(signUpData.token)
        sharedPrefsHelper.saveVerificationCode(signUpData.verification_code)
    }

    /**
     * The dialog cannot be cancelled, so it can only be closed with OK, and OK finishes the
     * activity. It is shown only while the activity is not finishing, because showing a dialog on
     * a finishing activity can fail.
     */
    fun showAlertMessage(message: String) {
        val aBuilder = AlertDialog.Builder(this)
        aBuilder.setMessage(message)
        aBuilder.setCancelable(false)
        aBuilder.setPositiveButton(getString(R.string.ok), DialogInterface.OnClickListener { dialog, which ->

            finish()
        })

        if (!isFinishing) {
            val alertDialog = aBuilder.create()
            alertDialog.show()
        }
    }

    /**
     * Only the language label's id is handled; clicks from any other view fall through and do
     * nothing.
     */
    fun onClick(view: View) {
        when(view.id){
            R.id.tvLanguage -> startActivityForResult(Intent(this, NewSelectLanguageActivity::class.java), LANG_SELECTION_CODE)
        }
    }

    /**
     * Method to set the clickable span text on view
     */
    private fun setTermsAndConditions() {
        // Each substring is found in the full text with indexOf, which returns -1 when it is
        // absent. So every substring must appear exactly in the translated text for the span
        // ranges below to be valid, and only its first occurrence becomes a link.
        val myTermsAndCondition = getString(R.string.new_terms)
        val firstPartStartIndex = myTermsAndCondition.indexOf(getString(R.string.terms_substring))
        val secondPartStartIndex = myTermsAndCondition.indexOf(getString(R.string.eula_substring))
        val thirdPartStartIndex = myTermsAndCondition.indexOf(getString(R.string.privacy_policy_substring))

        val colorBlue = ContextCompat.getColor(this, R.color.theme_blue_new)
        val spannableString = SpannableString(myTermsAndCondition)

        // Each link gets two spans over the same range: a ClickableSpan that opens the page
        // through an ACTION_VIEW intent, and a ForegroundColorSpan in the theme blue. Every
        // address has "?mobile=1" appended.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://social.example/terms-and-conditions" + "?mobile=1")
                startActivity(intent)
            }
        }, firstPartStartIndex, firstPartStartIndex + getString(R.string.terms_substring).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(colorBlue), firstPartStartIndex,
                firstPartStartIndex + getString(R.string.terms_substring).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://social.example/eula.html" + "?mobile=1")
                startActivity(intent)
            }
        }, secondPartStartIndex,
                secondPartStartIndex + getString(R.string.eula_substring).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(colorBlue), secondPartStartIndex,
                secondPartStartIndex + getString(R.string.eula_substring).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://social.example/privacy-policy" + "?mobile=1")
                startActivity(intent)
            }
        }, thirdPartStartIndex,
                thirdPartStartIndex + getString(R.string.privacy_policy_substring).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(colorBlue), thirdPartStartIndex,
                thirdPartStartIndex + getString(R.string.privacy_policy_substring).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvByClick.text = spannableString
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would be coloured but would not respond.
        binding.tvByClick.movementMethod = LinkMovementMethod.getInstance()

    }

}
