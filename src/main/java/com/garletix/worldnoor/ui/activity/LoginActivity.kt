/*
 * Drives the sign-in screen: it takes an email and password through a data-bound view model, or a
 * Google account, and passes a map of credentials to the view model's login call. Two observed
 * responses chain together: a successful login saves the token, email and phone, then asks to skip
 * verification with that token. The second response saves the user's id, name, username and image,
 * then opens MainActivity in a cleared task. The network country read in onCreate is added to both
 * the email and the Google login maps. A chosen language comes back through onActivityResult,
 * which saves it, applies the locale and recreates the screen.
 */
package com.garletix.worldnoor.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.LoginViewModel
import com.garletix.worldnoor.databinding.ActivityLoginBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.model.LoginResponse
import com.garletix.worldnoor.model.VerificationResponse
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.ui.newsignup.activity.NewSignUpActivity
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import java.util.HashMap
import java.util.Locale

class LoginActivity : BaseActivity() {

    lateinit var viewModel: LoginViewModel
    /**
     * Read by injectApp right after the component's inject(this) call; because it is lateinit,
     * reading it before it is set throws.
     */
    lateinit var viewModeFactory: ViewModelFactory
    private val tag = LoginActivity::class.java.simpleName
    private lateinit var binding: ActivityLoginBinding
    /**
     * Dial code looked up in onCreate from the network country ISO; performEmailLogin sends it
     * only when the typed email field holds digits only.
     */
    var countryCode = ""
    /**
     * Upper-cased network country ISO, for example "us" becomes "US"; sent as "country" with every
     * login map.
     */
    private var country = ""

    private lateinit var gso: GoogleSignInOptions
    /**
     * Built from gso in onCreate; googleLoginClick takes its sign-in intent.
     */
    private lateinit var gsc: GoogleSignInClient

    companion object {
        const val NO_FLAGS = 0
    }


    /**
     * Layout click handler chosen by view id; the language screen starts with request code 1,
     * which onActivityResult matches to apply the result. Any other id does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tvSignUp -> startActivity(Intent(this@LoginActivity, NewSignUpActivity::class.java))
            R.id.tvByClick -> startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.app.example/eula.html")
                    )
            )
            R.id.tvLanguage -> startActivityForResult(
                    Intent(this, NewSelectLanguageActivity::class.java),
                    1
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        val factory = injectApp()
        viewModel = ViewModelProvider(this@LoginActivity,
                factory).get(LoginViewModel::class.java)
        binding.setViewModel(viewModel)

        // Both observers are tied to this activity's lifecycle; the login observer starts the skip
        // call, and the skip observer ends the flow.
        viewModel.loginResponse().observe(this) { consumeLoginResponse(it) }
        viewModel.skipResponse().observe(this) { consumeSkipResponse(it) }

        val telephonyManager: TelephonyManager =
                getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        D.e("telephonyManager", "${telephonyManager.networkCountryIso}")
        D.e("Phone Code", Globals.getCountryDialCode(this, telephonyManager.networkCountryIso))

        // Upper-cased with Locale.ROOT so the device language's case rules cannot change the code
        // sent to the server.
        country = telephonyManager.networkCountryIso.uppercase(Locale.ROOT)
        countryCode = Globals.getCountryDialCode(this, telephonyManager.networkCountryIso)

        // Auto-login: another screen passes email and password as extras, and the !! throws if
        // either is missing. The request goes out directly, without the empty-field and network
        // checks that loginClick makes.
        if (intent.getBooleanExtra("key_auto_login", false)) {
            val email = intent.getStringExtra("key_email")!!
            viewModel.email = email
            val pwd = intent.getStringExtra("key_password")!!
            viewModel.password = pwd
            performEmailLogin()
        }

        //show the saved app language
        val savedLang = sharedPrefsHelper.getApplicationLanguage()
        // When no language is saved, the label gets null text and shows nothing.
        binding.tvLanguage.text = savedLang?.uppercase(Locale.ROOT)
        D.d("sharedPrefDebug", "applang = $savedLang")

        //to set click listeners
        binding.btnFacebook.setOnClickListener {
            fbClick(it)
        }

        //google login: default sign-in options plus email, profile and ID token
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestProfile().requestIdToken(getString(R.string.client_id)).build()

        gsc = GoogleSignIn.getClient(this, gso)

        // Any remembered Google account is signed out on each launch, so the next Google sign-in
        // does not reuse it silently.
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            GoogleSignIn.getClient(this, gso).signOut()
        }
        binding.googleLoginBtn.setOnClickListener { googleLoginClick(it) }

    }

    private fun injectApp(): ViewModelFactory {

        MyApplication.AppHelper.getAppComponent(this).inject(this)
        return viewModeFactory
    }


    /**
     * LOADING shows the progress dialog, and SUCCESS or ERROR hide it. On success the token, email
     * and phone are saved, with a null email or phone saved as an empty string. The same token is
     * then sent with skip_verification set to "1", so the next step arrives in
     * consumeSkipResponse. Any other status is ignored.
     */
    private fun consumeLoginResponse(apiResponse: ApiResponse<LoginResponse>) {
        when (apiResponse.status) {
            Status.LOADING -> Globals.showProgressDialog(this)
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // SUCCESS is expected to carry data; the !! throws if it does not.
                val response = apiResponse.data!!
                // A delivered response can still be a rejection, e.g. a wrong password: show the server's message.
                if (response.meta.code != 200 || response.data == null) {
                    Globals.showAlertMessage(this, response.meta.message)
                    return
                }
                // After the check above, response.data is non-null here, so its fields are read
                // directly.
                sharedPrefsHelper.saveToken(response.data.token)
                sharedPrefsHelper.saveEmail(response.data.email ?: "")
                sharedPrefsHelper.savePhone(response.data.phone ?: "")
                val map = HashMap<String, String>()
                map["token"] = response.data.token
                map["skip_verification"] = "1"
                viewModel.hitVerificationApiToSkip(map)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.showAlertMessage(this, apiResponse.error?.message)
            }
            else -> return
        }
    }

    /**
     * Final step of every login path here: it saves the profile fields and replaces the task with
     * MainActivity. If data is null, the server's meta message is shown and the user stays on this
     * screen.
     */
    private fun consumeSkipResponse(apiResponse: ApiResponse<VerificationResponse>) {
        when (apiResponse.status) {
            Status.LOADING -> Globals.showProgressDialog(this)
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                val data = apiResponse.data?.data
                if (data == null) {
                    Globals.showAlertMessage(this, apiResponse.data?.meta?.message)
                    return
                }
                sharedPrefsHelper.saveUserId(data.id)
                // The two names are joined with one space, for example "first" and "last" give
                // "first last".
                sharedPrefsHelper.saveUserName(data.firstname + " " + data.lastname)
                sharedPrefsHelper.saveAppUsername(data.username ?: "")
                sharedPrefsHelper.saveProfileImage(data.profile_image ?: "")
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from
                // MainActivity cannot return to this screen.
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.showAlertMessage(this, apiResponse.error?.message)
            }
            else -> return
        }
    }

    /**
     * Bound from the layout. The checks run in order (empty email, empty password, no network),
     * and the first one that fails shows its message and stops. Only a filled form with a network
     * connection reaches performEmailLogin.
     */
    fun loginClick(v: View) {

        Globals.hideSoftKeyboard(this, v)

        if (viewModel.email.isEmpty()) {
            Globals.showAlertMessage(this, getString(R.string.enterNewEmail))
            return
        } else if (viewModel.password.isEmpty()) {
            Globals.showAlertMessage(this, getString(R.string.enterPassword))
            return
        }
        if (!Globals.isNetworkAvailable(this)) {
            Globals.showSnackBarMsg(findViewById<View>(android.R.id.content)!!, getString(R.string.noInternet))
            return
        }

        performEmailLogin()
    }

    private fun performEmailLogin() {
        D.d(tag, "Login Email: " + viewModel.email)

        // The string template turns a null token into the text "null" instead of failing.
        val fcmKey: String = "${sharedPrefsHelper.getFCMToken()}"
        D.d(tag, "FCM: $fcmKey")

        val map = HashMap<String, String>()
        map["email"] = viewModel.email
        map["password"] = viewModel.password
        map["device_type"] = "android"
        // Uses reflection over Build.VERSION_CODES to find the int constant equal to the running
        // SDK level, for example 33 gives "TIRAMISU". The first matching field found is used, and
        // an empty string is sent when none matches.
        map["os"] = Build.VERSION_CODES::class.java.fields
            .firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT }
            ?.name ?: ""
        map["country"] = country

        // Checks the text field itself, not viewModel.email; an entry such as "12345" adds
        // country_code, while an address with letters does not.
        if (TextUtils.isDigitsOnly(binding.etEmail.text.toString()))
            map["country_code"] = countryCode

        map["fcm_token"] = fcmKey

        // run the login request and keep its subscription in the view model
        viewModel.hitLoginApi(map)

    }

    /**
     * Handles two request codes: 1 from the language screen in onClick and 9500 from
     * googleLoginClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data!!.getStringExtra("key_lang_name")

            val langCode = data.getStringExtra("key_lang_code")

            binding.tvLanguage.text = langCode?.uppercase(Locale.ROOT)

            // The !! throws if the language screen returned RESULT_OK without a language code.
            sharedPrefsHelper.setAppLanguage(langCode!!)

            val displayMetrics = resources.displayMetrics
            val conf = resources.configuration
            // The locale is set on the live resources and the activity is recreated so its strings
            // reload; the saved preference keeps the choice for the next onCreate.
            conf.setLocale(Locale(langCode.lowercase(Locale.ROOT)))
            resources.updateConfiguration(conf, displayMetrics)
            recreate()


        } else if (requestCode == 9500) {
            // Checked whatever resultCode is; a cancelled or failed sign-in shows up as the
            // exception below.
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(
                    data
                )
            try {
                // getResult throws ApiException when sign-in fails; the catch only prints the
                // stack trace, so no login request is sent and the screen stays as it was.
                val result = task.getResult(ApiException::class.java)
                loginWithGoogleAccount(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //Google
    fun googleLoginClick(v: View) {
        // The analytics event is logged before the sign-in intent starts, so it counts presses,
        // not completed sign-ins.
        FirebaseAnalytics.getInstance(this).logEvent("button_pressed_google", null)
        Globals.hideSoftKeyboard(this, v)
        val intent = gsc.signInIntent
        startActivityForResult(intent, 9500)
    }

    /**
     * Sends no password. google_id and the account email identify the user, and no country_code is
     * added. firstname is the first word of the display name when the name has several words,
     * otherwise the whole name: "first middle last" gives "first" and "single" gives "single".
     * lastname comes from familyName on its own.
     */
    private fun loginWithGoogleAccount(result: com.google.android.gms.auth.api.signin.GoogleSignInAccount) {
        val fcmKey: String = "${sharedPrefsHelper.getFCMToken()}"
        D.d(tag, "FCM: $fcmKey")

        val map = HashMap<String, String>()
        map["email"] = result.email ?: ""
        map["firstname"] = (result.displayName ?: "").split(" ").run {
            if (this.size > 1) this[0]
            else result.displayName ?: ""
        }
        map["lastname"] = result.familyName ?: ""
        map["google_id"] = result.id ?: ""
        map["fcm_token"] = fcmKey
        map["os"] = Build.VERSION_CODES::class.java.fields
            .firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT }
            ?.name ?: ""
        map["device_type"] = "android"
        map["country"] = country
        viewModel.hitLoginApi(map)
    }


////// FB

    fun fbClick(v: View) {
        // sign out any previous Facebook session: access token, authentication token, profile
        LoginManager.getInstance().logOut()

        // Starts Facebook login with read permissions, including email, after the logout above.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile", "user_friends", "public_profile"))
    }

    fun forgotClick(v: View) {
        // The is_forget_password extra is set to true; this screen stays below on the back stack.
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        intent.putExtra("is_forget_password", true)
        startActivity(intent)
    }

    /**
     * Checked shows the password as plain text with the hide icon; unchecked masks it again with
     * the unhide icon.
     */
    fun passwordVisibility(v: View) {
        if ((v as CheckBox).isChecked) {
            binding.ivHidePassword.setBackgroundResource(com.garletix.worldnoor.R.drawable.ic_hide_sp)
            binding.etPass.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
        } else {
            binding.ivHidePassword.setBackgroundResource(com.garletix.worldnoor.R.drawable.ic_unhide_sp)
            binding.etPass.transformationMethod =
                    PasswordTransformationMethod.getInstance()
        }

        // Moves the cursor back to the end of the text after the transformation changes; the !!
        // assumes the field's text is never null.
        binding.etPass.setSelection(binding.etPass.text!!.length)
    }

    fun gpClick(v: View) {

    }


}
