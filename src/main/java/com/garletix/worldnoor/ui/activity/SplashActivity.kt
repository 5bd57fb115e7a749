/*
 * Runs the app's entry screen, which sets up sign-up and sign-in. onCreate wires the view model,
 * layout binding and Facebook SDK, asks for the notification permission on Android 13 and later,
 * and stores a default app language. It also reads the network country and colours two words of
 * the intro text. Clicks go to the language picker, sign-up, Google sign-in or login. Language and
 * Google results come back through onActivityResult, and a Google account becomes a map passed to
 * the view model. Permission request code 4 is the startup request and only warns on denial, while
 * code 5 comes from the register button and always ends in sign-up.
 */
package com.garletix.worldnoor.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.garletix.worldnoor.databinding.ActivitySplashBinding
import com.garletix.worldnoor.di.DaggerAppComponent
import com.garletix.worldnoor.di.AppModule_ProvideResourcesFactory
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.permission.PermissionCallback
import com.garletix.worldnoor.permission.PermissionHelper
import com.garletix.worldnoor.permission.PermissionUtils
import com.garletix.worldnoor.di.AppHelper
import com.garletix.worldnoor.utils.Constant
import com.garletix.worldnoor.viewmodel.SplashViewModel
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.ui.newsignup.activity.NewSignUpActivity
import com.garletix.worldnoor.utils.BaseActivity

import rx.Observable

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class SplashActivity : BaseActivity(), View.OnClickListener, PermissionCallback {

    /**
     * Both Google fields are assigned only at the end of onCreate, and the googleLoginBtn click
     * reads gsc, so clicks rely on onCreate having finished.
     */
    lateinit var gso: GoogleSignInOptions
    lateinit var gsc: GoogleSignInClient
    lateinit var binding: ActivitySplashBinding
    lateinit var viewModel: SplashViewModel
    lateinit var permissionHelper: PermissionHelper
    var userLang = ""
    /**
     * Filled from the network country in onCreate and sent as the "country" entry in
     * sendUserDetails; an empty ISO code gives an empty display name.
     */
    var country = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = MyApplication.appContext
        val applcationCompnent =
            MyApplication.AppHelper.getAppComponent(this)
        applcationCompnent.inject(this)
        // The factory comes from the app component, and ViewModelProvider scopes the
        // SplashViewModel to this activity, so a recreate() hands back the same instance.
        val viewModelFactory = applcationCompnent.getViewModelFactory()
        this.viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SplashViewModel::class.java)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        permissionHelper = PermissionHelper(this, null, this, this)


        // POST_NOTIFICATIONS is a runtime permission only from API 33, and code 4 routes the
        // answer to branches that warn but never navigate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionHelper.requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                4
            )
        }

        viewModel.subscribeForServerResponse.observe(this, androidx.lifecycle.Observer {
            D.d("AdoptNotificationViewModel", "" + it);
        })
        // Errors are shown through string concatenation, so a null error is shown as the text
        // "null".
        viewModel.errorResponse.observe(this, androidx.lifecycle.Observer {
            AppHelper.showToast(this, "" + it);
        })

        // Computes the SHA hash of each signing certificate
        try {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // If signatures is null, !! throws, and the generic catch below only logs it.
            for (signature in info.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                String(Base64.encode(md.digest(), 0))
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e("printHashKey()", e.message.toString())
        } catch (e: Exception) {
            Log.e("printHashKey()", e.message.toString())
        }

        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)

        AppHelper.logScreenView(this, "SplashActivity");

        // Save app language in sharedPrefs
        D.d(
            "SplashActivity",
            "app lang in sharedPref= " + sharedPrefsHelper.getApplicationLanguage()
        )
        // The system language is only adopted while nothing is stored yet. Once a language is
        // saved, including one picked by the user, this block is skipped on every later launch.
        if (sharedPrefsHelper.getApplicationLanguage() == "") {
            var systemLang = ""
            // The locale list exists from API 24, and older releases expose a single configuration
            // locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (true) Log.e(
                    "SplashActivity if",
                    Resources.getSystem().configuration.locales[0].language
                )
                systemLang =
                    filterSupportedLang(
                        Resources.getSystem().configuration.locales[0].language
                    )
            } else {
                if (true) Log.e(
                    "SplashActivity else",
                    Resources.getSystem().configuration.locale.language
                )
                systemLang =
                    filterSupportedLang(Resources.getSystem().configuration.locale.language)

            }

            D.d("SplashActivity", "saving system lang $systemLang")
            sharedPrefsHelper.setAppLanguage(systemLang)
        }

        // country detection
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkCountryIso is the lower-case ISO code of the registered network. For example,
        // "us" makes Locale("", "us").displayCountry give "United States" in the default locale.
        val countryCodeValue = tm.networkCountryIso

        val obj = Locale("", countryCodeValue)
        country = obj.displayCountry
        println(country)


        val savedLang = sharedPrefsHelper.getApplicationLanguage()
        // A stored code such as "en" is shown as "EN"; Locale.ROOT keeps the upper-casing
        // independent of the device locale.
        binding.tvLanguage.setText(savedLang?.uppercase(Locale.ROOT))


        val fullText = getString(R.string.intro_msg_new) + " " + getString(R.string.app_name)
        val worldToBeColored = getString(R.string.world)
        // Both words must occur in fullText, because indexOf returns -1 otherwise and setSpan
        // rejects a negative start. For example, a word found at index 11 with length 5 is
        // coloured over 11 up to 16 exclusive.
        val worldFirstIndex = fullText.indexOf(worldToBeColored)
        val noorToBeColored = getString(R.string.noor)
        val noorFirstIndex = fullText.indexOf(noorToBeColored)


        val spannableString = SpannableString(fullText)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
        // of the word.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_blue_new)),
            worldFirstIndex,
            (worldFirstIndex + getString(R.string.world).length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_gold_new)),
            noorFirstIndex,
            (noorFirstIndex + getString(R.string.noor).length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvIntroMsg.text = spannableString

        Observable.fromCallable { true }
            .map { ready -> ready && !isFinishing }
            .subscribe()


        // All four views share this activity as listener, and onClick tells them apart by view id.
        binding.tvLanguage.setOnClickListener(this)
        binding.googleLoginBtn.setOnClickListener(this)
        binding.registerBtn.setOnClickListener(this)
        binding.loginTxt.setOnClickListener(this)


        // Configure Google Sign In
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestIdToken(getString(R.string.client_id))
            .build()
        // The client asks for email, profile and an ID token for the client_id string resource, so
        // the account returned later carries those fields.
        gsc = GoogleSignIn.getClient(this, gso)

        if (AppHelper.isGoogleSignedIn(this)) {
            // Signing out any existing Google session makes the next button press show the account
            // chooser again instead of reusing the earlier account.
            GoogleSignIn.getClient(this, gso).signOut()
        }
    }


    fun goToSignUp() {
        // Assigning intent replaces the activity's own intent via setIntent. This activity is not
        // finished, so Back returns to it.
        intent = Intent(this, NewSignUpActivity::class.java)
        startActivity(intent)
    }

    /**
     * Reached through PermissionCallback with the code given to requestPermissions. Code 5 passes
     * goToSignUp as the lambda to the re-check, and code 4 passes an empty one.
     */
    override fun onAllowPermissionClicked(requestCode: Int) {
        when (requestCode) {
            5 -> {
                // Perform action when allow permission button clicked
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PermissionUtils.checkAndRequestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    permissionHelper, 5
                ) {
                    goToSignUp()
                }
            }

            4 -> {
                // Perform action when allow permission button clicked
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PermissionUtils.checkAndRequestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    permissionHelper,
                    4
                ) {}
            }
        }
    }

    /**
     * Code 5 always opens sign-up and only adds a toast on denial. Code 4 only shows the toast.
     */
    override fun onPermissionResult(requestCode: Int, isAllRuntimePermissionsGranted: Boolean) {

        when (requestCode) {
            5 -> {
                if (!isAllRuntimePermissionsGranted) {
                    AppHelper.showToast(
                        this,
                        getString(R.string.notifcation_setting_for_permission)
                    )
                    goToSignUp()
                } else {
                    goToSignUp()
                }
            }

            4 -> {

                if (!isAllRuntimePermissionsGranted) {
                    AppHelper.showToast(
                        this,
                        getString(R.string.notifcation_setting_for_permission)
                    )
                }
            }
        }
    }

    override fun onClick(view: View) {


        when (view.id) {
            // Request code 1 must match the first branch of onActivityResult.
            R.id.tvLanguage -> {
                // 1: language selection request
                startActivityForResult(
                    Intent(
                        this,
                        NewSelectLanguageActivity::class.java
                    ), 1
                )
            }

            R.id.registerBtn -> {

                FirebaseAnalytics.getInstance(this).logEvent("join_button_pressed", null)
                // Below API 33 notifications need no runtime grant, so sign-up opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.hasPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) goToSignUp()
                    else {
                        permissionHelper.requestPermissions(
                            arrayOf(
                                Manifest.permission.POST_NOTIFICATIONS
                            ), 5
                        )
                    }
                } else {
                    goToSignUp()
                }
            }

            R.id.googleLoginBtn -> {

                FirebaseAnalytics.getInstance(this).logEvent("button_pressed_google", null)
                val singInIntent = gsc.signInIntent
                // 9500: Google sign-in request
                startActivityForResult(singInIntent, 9500)
            }

            R.id.loginTxt -> {
                // Login opens without any permission check.
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker is ignored. On RESULT_OK, data!! and prefsLang!! throw if the picker
        // returns no data or no code.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val lang_name = data!!.getStringExtra("key_lang_name")
            val prefsLang = data.getStringExtra("key_lang_code")

            binding.tvLanguage.setText(prefsLang?.uppercase(Locale.ROOT))

            sharedPrefsHelper.setAppLanguage(prefsLang!!)
            val displayMetrics = resources.displayMetrics
            val resources = resources
            val configuration = resources.configuration

            // The code is lower-cased for the Locale; for example, "AR" becomes "ar".
            configuration.setLocale(Locale(prefsLang.lowercase(Locale.ROOT)))

            resources
                .updateConfiguration(
                    configuration, displayMetrics
                )
            // recreate() reruns onCreate with the new configuration. The saved language is
            // non-empty, so the default-language block is skipped and the label shows the pick.
            recreate()

        } else if (requestCode == 9500) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account =
                    task.getResult(ApiException::class.java)

                sendUserDetails(account)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the login payload from the Google account, with missing name, email or id fields sent
     * as empty strings. It hands the payload to the view model, whose results reach the observers
     * set up in onCreate.
     */
    fun sendUserDetails(account: GoogleSignInAccount) {
        val FCM: String = sharedPrefsHelper.getFCMToken().toString()
        D.d("SplashActivity", "FCM: $FCM")

        val map: HashMap<String, String> = HashMap()
        map["email"] = account.email ?: ""
        map["firstname"] = account.givenName ?: ""
        map["lastname"] = account.familyName ?: ""
        map["google_id"] = account.id ?: ""
        map["fcm_token"] = FCM
        // Scans the Build.VERSION_CODES constants by reflection and takes the name of the first
        // int field equal to SDK_INT; for example, 33 gives "TIRAMISU". If no constant matches,
        // the value is "".
        map["os"] = Build.VERSION_CODES::class.java.fields
            .firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT }
            ?.name ?: ""
        map["device_type"] = "android"
        map["country"] = country

        viewModel.googleLogin(map)

    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val REQUEST_NONE_CODE = 0

        @JvmStatic
        fun filterSupportedLang(lang: String): String {
            val langList = ArrayList<String>()
            for (l in Constant.SUPPORTED_APP_LANG) {
                langList.add(l.langCode)
            }

            // all supported languages from worldnoor
            if (true) Log.e("SplashActivity", langList.toString())

            if (langList.contains(lang)) {
                return lang
            } else {
                return "en"
            }
        }
    }
}
