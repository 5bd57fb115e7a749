/*
 * Collects the old, new and confirm passwords, checks them locally, then sends them through the
 * view model and reacts to the reply. onCreateView injects the factory, observes the response and
 * routes both buttons to onClick. hitChangePassword stops with an alert on empty fields, a
 * mismatch or no network; otherwise it posts the token with the passwords. consumeResponse shows a
 * progress dialog while loading. It then either toasts and calls the back listener on meta code
 * 200, or shows an alert.
 */
package com.garletix.worldnoor.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.ChangePasswordFragmentBackListener
import com.garletix.worldnoor.model.ChangePasswordResponse
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ChangePasswordViewModel
import javax.inject.Inject

/** Settings screen that changes the password: the server checks the old one and keeps the new one. */
class ChangePasswordFragment : Fragment(), View.OnClickListener {

    /**
     * Called both by the back button and after a successful change, so while it is null the screen
     * stays open in both cases.
     */
    private var backListener: ChangePasswordFragmentBackListener? = null
    @Inject lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ChangePasswordViewModel
    private lateinit var etOldPassword: EditText
    private lateinit var etNewPassword: EditText
    private lateinit var etConfirmPassword: EditText

    fun setBackListener(listener: ChangePasswordFragmentBackListener) {
        backListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)
        // viewModeFactory is lateinit, so injection has to come before the view model lookup.
        MyApplication.getAppComponent(requireActivity()).inject(this)
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(ChangePasswordViewModel::class.java)
        viewModel.changePasswordResponse().observe(viewLifecycleOwner, Observer { consumeResponse(it) })
        etOldPassword = view.findViewById(R.id.etOldPassword)
        etNewPassword = view.findViewById(R.id.etNewPassword)
        etConfirmPassword = view.findViewById(R.id.etConfirmPassword)
        view.findViewById<View>(R.id.backBtn).setOnClickListener(this)
        view.findViewById<View>(R.id.btnSave).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backBtn -> backListener?.onChangePasswordBackPressed()
            R.id.btnSave -> hitChangePassword()
        }
    }

    private fun hitChangePassword() {
        val oldPassword = etOldPassword.text.toString()
        val newPassword = etNewPassword.text.toString()
        // Only old and new are checked for emptiness, and nothing is trimmed, so a new password of
        // spaces passes. An empty confirm fails the match check below.
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            Globals.showAlertMessage(requireContext(), getString(R.string.enter_passwords))
            return
        }
        // The comparison is exact and case-sensitive: "Abc" against "abc" shows the mismatch
        // alert.
        if (newPassword != etConfirmPassword.text.toString()) {
            Globals.showAlertMessage(requireContext(), getString(R.string.passwords_do_not_match))
            return
        }
        if (Globals.isNetworkAvailable(requireContext())) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["old_password"] = oldPassword
            map["new_password"] = newPassword
            // The confirmation is sent as newPassword, which at this point equals the confirm
            // text.
            map["new_password_confirmation"] = newPassword
            viewModel.hitChangePassword(map)
        } else {
            Globals.showAlertMessage(requireContext(), getString(R.string.noInternet))
        }
    }

    private fun consumeResponse(response: ApiResponse<ChangePasswordResponse>) {
        when (response.status) {
            // SUCCESS and ERROR each hide the dialog before showing any message.
            Status.LOADING -> Globals.showProgressDialog(requireContext())
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // The !! throws if a success has no body. A change counts as done only on
                // meta.code 200; any other code, for example 422, shows the server's meta.message.
                val meta = response.data!!.meta
                if (meta.code == 200) {
                    Globals.toast(requireContext(), getString(R.string.password_changed))
                    backListener?.onChangePasswordBackPressed()
                } else {
                    Globals.showAlertMessage(requireContext(), meta.message)
                }
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                // An ERROR shows a generic text, and response.error is not read.
                Globals.showAlertMessage(requireContext(), getString(R.string.something_went_wrong_pls_try_again))
            }
            else -> {}
        }
    }
}
