/*
 * Shows the user's login sessions in a list and deletes a session when its row is tapped.
 * onCreateView inflates the binding, injects the factory and builds the view model, then init
 * observes two response streams from the view model before asking for the session list. Each
 * request goes through the view model as a map of string parameters. The ApiResponse status of
 * each answer drives the progress bar, the dialog and the toasts. A tap stores the row position in
 * requestedPosition, which the delete answer uses to remove that row before resetting it to -1.
 */
package com.garletix.worldnoor.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentSecurityAndLoginBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.LoginSessionAdapterClickListener
import com.garletix.worldnoor.listener.SecurityAndLoginFragmentBackListener
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.LoginSession
import com.garletix.worldnoor.model.LoginSessionResponse
import com.garletix.worldnoor.ui.adapter.LoginSessionAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SecurityAndLoginFragmentViewModel
import javax.inject.Inject

class SecurityAndLoginFragment : Fragment(), View.OnClickListener,LoginSessionAdapterClickListener {


    private lateinit var binding : FragmentSecurityAndLoginBinding
    var backListener : SecurityAndLoginFragmentBackListener? = null

    @Inject lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel : SecurityAndLoginFragmentViewModel

    /**
     * Position of the row whose delete is pending; -1 means none. Only one position is held, so a
     * second tap before the first answer arrives overwrites it.
     */
    var requestedPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_security_and_login,container,false)
        // Must run before the next line, because viewModeFactory is lateinit and is only set by
        // this injection.
        MyApplication.getAppComponent(activity!!).inject(this)
        viewModel = ViewModelProviders.of(this,viewModeFactory).get(SecurityAndLoginFragmentViewModel::class.java)
        init()
        return binding.root
    }

    private fun hitGetLoginSession(){
        // When offline no request is sent and only a snackbar appears, so the list stays empty.
        if(Globals.isNetworkAvailable(activity!!)) {
            val map: MutableMap<String, String> = HashMap()
            // Requires the host activity to be a BaseActivity, since the token comes from its
            // shared preferences helper.
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            viewModel.hitGetLoginSession(map)
        }else{
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content),(activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    private fun hitDeleteLoginSession(sessionId : Int){
        if(Globals.isNetworkAvailable(activity!!)) {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // The numeric id is sent as text, so id 42 becomes "42".
            map["session_id"] = sessionId.toString()
            viewModel.hitDeleteLoginSession(map)
        }else{
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content),(activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    /**
     * Null responses are ignored. LOADING hides the list behind the progress bar, and SUCCESS
     * shows the list again before rendering it.
     */
    private fun consumeLoginSessionResponse(apiResponse: ApiResponse<LoginSessionResponse>?) {
        if (apiResponse != null) {
            when (apiResponse.status) {
                Status.LOADING -> {
                    binding.progressbar.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }

                Status.SUCCESS -> {
                    binding.progressbar.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Data is asserted non-null whenever the status is SUCCESS.
                    renderLoginSessionSuccessResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    binding.progressbar.visibility = View.GONE
                    // The list is not made visible again here, so after a LOADING then ERROR
                    // sequence it stays GONE.
                    Globals.toast(context!!,getString(R.string.something_went_wrong_pls_try_again))
                }

                else -> {}
            }
        }
    }

    private fun consumeDeleteLoginSessionResponse(apiResponse: ApiResponse<BasicResponseModel>?) {
        if (apiResponse != null) {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(context!!)
                }

                Status.SUCCESS -> {
                    Globals.hideProgressDialog()
                    renderDeleteLoginSessionSuccessResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    Globals.hideProgressDialog()
                    // Clearing the pending position means a later successful delete cannot remove
                    // this failed row.
                    requestedPosition = -1
                    Globals.toast(context!!,getString(R.string.something_went_wrong_pls_try_again))
                }

                else -> {}
            }
        }
    }

    private fun renderLoginSessionSuccessResponse(response : LoginSessionResponse){
        // A transport-level SUCCESS can still carry a non-200 meta code, and then the server
        // message is shown instead of the list.
        if (response.meta.code == 200){
            binding.recyclerView.layoutManager = LinearLayoutManager(context!!,LinearLayoutManager.VERTICAL,false)
            // A new adapter is built on every successful load, and the listener is attached right
            // after so taps reach onLoginSessionClicked.
            binding.recyclerView.adapter = LoginSessionAdapter(context!!,response.data)
            (binding.recyclerView.adapter as LoginSessionAdapter).listener = this
        }else{
            Globals.showAlertMessage(activity!!,response.meta.message)
        }
    }

    private fun renderDeleteLoginSessionSuccessResponse(response : BasicResponseModel){
        if (response.meta.code == 200){
            Globals.toast(context!!,getString(R.string.session_deleted))
            // Without a pending tap, a success only shows the toast and leaves the list unchanged.
            if (requestedPosition != -1) {
                (view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as LoginSessionAdapter).removeAt(requestedPosition)
                // Reset after removal so a repeated success cannot remove a second row.
                requestedPosition = -1
            }
        }else{
            Globals.showAlertMessage(activity!!,response.meta.message)
        }
    }

    private fun init(){
        binding.backBtn.setOnClickListener(this)
        // Both observers are tied to viewLifecycleOwner, so they stop with the view. They are
        // registered before the first request is sent.
        viewModel.loginSessionResponse().observe(viewLifecycleOwner, Observer {
            response -> consumeLoginSessionResponse(response)
        })
        viewModel.deleteLoginSessionResponse().observe(viewLifecycleOwner, Observer {
                response -> consumeDeleteLoginSessionResponse(response)
        })
        // Mirror the back arrow for right-to-left languages
        if (Globals.isLanguageRightToLeft((context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage.toString())){
            binding.backBtn.rotation = 180f
        }
        hitGetLoginSession()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.backBtn -> {
                // The back press is forwarded only when a host has assigned backListener;
                // otherwise the tap does nothing.
                if (backListener != null){
                    backListener!!.onSecurityAndLoginBackPressed()
                }
            }
        }
    }

    override fun onLoginSessionClicked(position: Int, loginSession: LoginSession) {
        // The position is saved before the request because the answer arrives later through the
        // delete observer, which then needs to know the row.
        requestedPosition = position
        hitDeleteLoginSession(loginSession.id)
    }

}
