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
import androidx.lifecycle.ViewModelProvider
import com.facebook.AuthenticationTokenManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.clarity.a6.o0
import com.microsoft.clarity.ar.a0
import com.microsoft.clarity.e8.v
import com.microsoft.clarity.e8.w
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.il.r1
import com.microsoft.clarity.j5.g
import com.microsoft.clarity.j5.j
import com.microsoft.clarity.j5.j0
import com.microsoft.clarity.k6.d0
import com.microsoft.clarity.mj.k1
import com.microsoft.clarity.mk.z4
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.o
import com.microsoft.clarity.no.f
import com.microsoft.clarity.qo.d
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.ui.newsignup.activity.NewSignUpActivity
import com.garletix.worldnoor.utils.BaseActivity
import kotlinx.android.synthetic.main.activity_login.*
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

class LoginActivity : BaseActivity() {

    lateinit var viewModel: r1
    private val tag = LoginActivity::class.java.simpleName
    private lateinit var binding: k1
    var countryCode = ""
    private var country = ""

    private lateinit var gso: GoogleSignInOptions
    private lateinit var gsc: com.microsoft.clarity.db.a

    companion object {
        const val NO_FLAGS = 0
    }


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
        binding = com.microsoft.clarity.c1.e.d(this, R.layout.activity_login)
        val factory = injectApp()
        viewModel = ViewModelProvider(this@LoginActivity,
                factory).get(r1::class.java)
        binding.Q(viewModel)

        viewModel.c.e(this, com.microsoft.clarity.mk.p2(1, this))
        viewModel.d.e(this, com.microsoft.clarity.mk.b(1, this))

        val telephonyManager: TelephonyManager =
                getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        com.microsoft.clarity.e2.a.e("telephonyManager", "${telephonyManager.networkCountryIso}", true)
        com.microsoft.clarity.e2.a.e("Phone Code", r.g(telephonyManager.networkCountryIso), true)

        // networkCountryIso is empty when no network country is known, so country can be sent as
        // an empty string.
        country = telephonyManager.networkCountryIso.uppercase(Locale.ROOT)
        countryCode = r.g(telephonyManager.networkCountryIso)

        // With key_auto_login set, both key_email and key_password must be present; a missing one
        // throws here, before the language label and click listeners are set up.
        if (intent.getBooleanExtra("key_auto_login", false)) {
            val email = intent.getStringExtra("key_email")!!
            viewModel.e = email
            val pwd = intent.getStringExtra("key_password")!!
            viewModel.f = pwd
            performEmailLogin()
        }

        //show the saved app language
        val savedLang = sharedPrefsHelper.b()
        com.garletix.worldnoor.R.text = savedLang?.uppercase(Locale.getDefault())
        com.microsoft.clarity.e2.a.d("sharedPrefDebug", "applang = $savedLang")

        //to set click listeners
        binding.N.setOnClickListener {
            fbClick(it)
        }

        //google login: default sign-in options plus email, profile and ID token
        val defaultOptions = GoogleSignInOptions.J
        com.microsoft.clarity.jb.o.h(defaultOptions)
        // The scopes are copied into a new set and a new options object is built, so
        // GoogleSignInOptions.J keeps its own scopes.
        val scopes = HashSet<Scope>(defaultOptions.u)
        val serverAuthCodeRequested = defaultOptions.x
        val forceCodeForRefreshToken = defaultOptions.y
        val account = defaultOptions.v
        val hostedDomain = defaultOptions.A
        val extensions = GoogleSignInOptions.Y(defaultOptions.B)
        val logSessionId = defaultOptions.C
        scopes.add(GoogleSignInOptions.F)
        scopes.add(GoogleSignInOptions.E)
        val clientId = getString(R.string.client_id)
        com.microsoft.clarity.jb.o.e(clientId)
        val previousClientId = defaultOptions.z
        // This check passes only when the default options carry no server client id or the same
        // one read from resources.
        com.microsoft.clarity.jb.o.a("two different server client ids provided",
                previousClientId == null || previousClientId == clientId)
        if (scopes.contains(GoogleSignInOptions.I)) {
            val scope = GoogleSignInOptions.H
            if (scopes.contains(scope)) {
                scopes.remove(scope)
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.G)
        }
        gso = GoogleSignInOptions(3, ArrayList<Scope>(scopes), account, true, serverAuthCodeRequested,
                forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId)

        gsc = com.microsoft.clarity.db.a(this, gso)

        if (r.v(this)) {
            com.microsoft.clarity.db.a(this, gso).d()
        }
        binding.Q.setOnClickListener(z4(0, this))

    }

    private fun injectApp(): f0 {

        val appComponent = MyApplication.getAppComponent(this) as com.microsoft.clarity.nj.s
        appResources = o.a(appComponent.a)

        sharedPrefsHelper = appComponent.d.get()

        val database: AppDatabase = appComponent.e.get()
        return appComponent.a()
    }


    fun loginClick(v: View) {

        r.u(this, v)

        // Email is checked before password, so only the first missing field is reported.
        if (viewModel.e.isEmpty()) {
            r.P(this, getString(R.string.enterNewEmail))
            return
        } else if (viewModel.f.isEmpty()) {
            r.P(this, getString(R.string.enterPassword))
            return
        }
        // Without a connection, a message is shown on the content root and no request is made.
        if (!r.y(this)) {
            r.S(findViewById<View>(android.R.id.content), getString(R.string.noInternet))
            return
        }

        performEmailLogin()
    }

    private fun performEmailLogin() {
        com.microsoft.clarity.e2.a.d(tag, "Login Email: " + viewModel.e)

        // A null stored value becomes the text "null" through the string template, so the request
        // always has an fcm_token entry.
        val fcmKey: String = "${sharedPrefsHelper.d()}"
        com.microsoft.clarity.e2.a.d(tag, "FCM: $fcmKey")

        val map = HashMap<String, String>()
        map["email"] = viewModel.e
        map["password"] = viewModel.f
        map["device_type"] = "android"
        map["os"] = Build.VERSION_CODES::class.java.fields[android.os.Build.VERSION.SDK_INT].name
        map["country"] = country

        // TextUtils.isDigitsOnly returns true for an empty string, so an empty field still sends
        // the detected country code.
        if (TextUtils.isDigitsOnly(binding.O.text.toString()))
            map["country_code"] = countryCode

        map["fcm_token"] = fcmKey

        // run the login request and keep its subscription in the view model
        val request = viewModel
                .a.a.k(
                        "application/json",
                        "Bearer YOUR_API_TOKEN",
                        map
                )
                .j(com.microsoft.clarity.xo.a.a)
                .g(com.microsoft.clarity.go.a.a())
        val single = d(request, v(4, viewModel))
        val observer = f(w(8, viewModel), com.microsoft.clarity.ei.b(7, viewModel))
        single.d(observer)
        viewModel.b.b(observer)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the language screen started from onClick, and 9500 is the Google
        // sign-in started in googleLoginClick.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A successful result from the language screen must carry data; the language name read
            // here is discarded.
            data!!.getStringExtra("key_lang_name")

            val langCode = data.getStringExtra("key_lang_code")

            com.garletix.worldnoor.R.text = langCode?.uppercase(Locale.ROOT)

            // The language code is saved before the locale is applied, and a missing code throws
            // here.
            sharedPrefsHelper.z(langCode!!)

            val displayMetrics = resources.displayMetrics
            val conf = resources.configuration
            // Recreating after updating the configuration inflates the screen again with strings
            // in the new language.
            conf.setLocale(Locale(langCode.lowercase(Locale.ROOT)))
            resources.updateConfiguration(conf, displayMetrics)
            recreate()


        } else if (requestCode == 9500) {
            val task =
                com.google.android.gms.auth.api.signin.a.a(
                    data
                )
            try {
                val result = task.m(com.microsoft.clarity.hb.b::class.java)
                loginWithGoogleAccount(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //Google
    fun googleLoginClick(v: View) {
        FirebaseAnalytics.getInstance(this).a("button_pressed_google")
        r.u(this, v)
        val intent = gsc.c()
        startActivityForResult(intent, 9500)
    }

    private fun loginWithGoogleAccount(result: com.google.android.gms.auth.api.signin.GoogleSignInAccount) {
        val fcmKey: String = "${sharedPrefsHelper.d()}"
        com.microsoft.clarity.e2.a.d(tag, "FCM: $fcmKey")

        val map = HashMap<String, String>()
        map["email"] = result.w ?: ""
        // The display name's first word becomes the first name when it has more than one word,
        // otherwise the whole name is used; "Ann Lee" gives "Ann", "Ann" gives "Ann", and a null
        // name gives "".
        map["firstname"] = (result.D ?: "").split(" ").run {
            if (this.size > 1) this[0]
            else result.D ?: ""
        }
        map["lastname"] = result.E ?: ""
        map["google_id"] = result.u ?: ""
        map["fcm_token"] = fcmKey
        map["os"] = Build.VERSION_CODES::class.java.fields[android.os.Build.VERSION.SDK_INT].name
        map["device_type"] = "android"
        map["country"] = country
        viewModel.b(map)
    }


////// FB

    fun fbClick(v: View) {
        val loginManagerCompanion = d0.f
        val loginManager = loginManagerCompanion.a()

        // sign out any previous Facebook session: access token, authentication token, profile
        g.f.a().c(null, true)
        // The second null check inside the lock keeps two threads from each creating and storing
        // their own token manager.
        val tokenManager = AuthenticationTokenManager.e ?: synchronized(AuthenticationTokenManager.d) {
            AuthenticationTokenManager.e ?: AuthenticationTokenManager(
                    com.microsoft.clarity.y1.a.a(com.microsoft.clarity.j5.v.a()),
                    j()
            ).also { AuthenticationTokenManager.e = it }
        }
        // The old token is read before the field and its cached preference are cleared, so the
        // change broadcast can still carry it.
        val oldToken = tokenManager.c
        tokenManager.c = null
        tokenManager.b.a.edit().remove("com.facebook.AuthenticationManager.CachedAuthenticationToken").apply()
        o0.d(com.microsoft.clarity.j5.v.a())
        if (!o0.a(oldToken, null)) {
            // The broadcast pairs the old token with a null new token, so listeners see the
            // session end rather than a replacement.
            val intent = Intent(com.microsoft.clarity.j5.v.a(),
                    AuthenticationTokenManager.CurrentAuthenticationTokenChangedBroadcastReceiver::class.java)
            intent.action = "com.facebook.sdk.ACTION_CURRENT_AUTHENTICATION_TOKEN_CHANGED"
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN", oldToken)
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_AUTHENTICATION_TOKEN", null as Parcelable?)
            tokenManager.a.c(intent)
        }
        j0.d.a().a(null, true)
        // This is stored before the new login request below, so that request already sees express
        // login turned off.
        val editor = loginManager.c.edit()
        editor.putBoolean("express_login_allowed", false)
        editor.apply()

        loginManagerCompanion.a().a(this, a0.n("email", "public_profile", "user_friends", "public_profile"))
    }

    fun forgotClick(v: View) {
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        intent.putExtra("is_forget_password", true)
        startActivity(intent)
    }

    fun passwordVisibility(v: View) {
        if ((v as CheckBox).isChecked) {
            ivHidePassword.setBackgroundResource(com.garletix.worldnoor.R.drawable.ic_hide_sp)
            etPass.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
        } else {
            ivHidePassword.setBackgroundResource(com.garletix.worldnoor.R.drawable.ic_unhide_sp)
            etPass.transformationMethod =
                    PasswordTransformationMethod.getInstance()
        }

        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // password.
        etPass.setSelection(etPass.text!!.length)
    }

    fun gpClick(v: View) {

    }


}
