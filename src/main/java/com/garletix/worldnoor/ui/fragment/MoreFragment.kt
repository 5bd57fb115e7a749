/*
 * Drives the More menu. It wires click handling for the menu rows, keeps the collapsible Discover
 * section in step with a flag in shared preferences, and runs logout. Most row taps go to the
 * MoreContainerFragmentListener that the host sets, while a few start activities directly. For
 * logout, hitLogoutApi posts the session and FCM tokens through LogoutViewModel, and the LiveData
 * observed in onViewCreated delivers ApiResponse states to consumeResponse. A 200 reply leads to
 * callSplashIntent, which wipes preferences except the language and restarts at SplashActivity.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentMoreBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.MoreContainerFragmentListener
import com.garletix.worldnoor.model.GenericResponse
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.ui.activity.CompetitionListActivity
import com.garletix.worldnoor.ui.activity.ContactGroupsActivity
import com.garletix.worldnoor.ui.activity.SplashActivity
import com.garletix.worldnoor.ui.activity.TownHallNewActivity
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.LogoutViewModel
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Bundle keys: newInstance writes them and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

private const val TAG = "MoreFragmentLOG"
private const val visible = View.VISIBLE
private const val invisible = View.INVISIBLE
private const val gone = View.GONE

/**
 * A simple [Fragment] subclass.
 * Use the [MoreFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MoreFragment : Fragment(),
    MoreAdapterClickListener,
    View.OnClickListener {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set by the host; when it is null, every row that delegates to it does nothing on tap.
     */
    var listener: MoreContainerFragmentListener? = null
    private lateinit var binding: FragmentMoreBinding


    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    /**
     * Created in onViewCreated from viewModeFactory, so injection has to run first or the lateinit
     * factory throws.
     */
    private lateinit var viewModel: LogoutViewModel
    var versionNumber: String = ""
    /**
     * Only index 0 is read or written, and it is true while the Discover section is expanded. It
     * holds the opposite of discoverButtonState, since that preference is false when the section
     * is open.
     */
    private val triggers = arrayListOf(false, false, false, false, false)
    private val expandMoreImg = R.drawable.ic_expand_more
    private val expandLessImg = R.drawable.ic_expand_less

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built without newInstance, and then both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        return binding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MyApplication.getAppComponent(activity as Context).inject(this)

        // Scoped to this fragment, so the same LogoutViewModel instance comes back across view
        // recreation for as long as the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(
            LogoutViewModel::class.java
        )

        // Builds the version label, a space and versionName; getPackageInfo with flags 0 looks up
        // this app's own package.
        versionNumber =
                getString(R.string.version) + " " + requireContext().packageManager?.getPackageInfo(
                    (activity as Context).packageName, 0
                )?.versionName
        binding.versionNumber = versionNumber

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // consumeResponse does not run against a binding from a dead view.
        viewModel.LogoutResponse().observe(viewLifecycleOwner, Observer { response: ApiResponse<GenericResponse> ->
            consumeResponse(
                response
            )
        })

        binding.llExpandBtnDiscover.setOnClickListener { expandDiscoverLayout() }
        // Applies the saved Discover state once at start, so the section opens as the user left
        // it.
        checkDiscoverLayout()
        binding.llContactsLayout.setOnClickListener(this)
        binding.llTownHallLayout.setOnClickListener(this)
        binding.llGroupsLayout.setOnClickListener(this)
        binding.llLogoutLayout.setOnClickListener(this)
        binding.llWeatherLayout.setOnClickListener(this)
        binding.llPagesLayout.setOnClickListener(this)
        binding.llItem0.setOnClickListener(this)//people around you
        binding.llSettingsLayout.setOnClickListener(this)
        binding.llMoviesLayout.setOnClickListener(this)
        binding.llSettingsLayout.setOnClickListener(this)
        binding.llImagesLayout.setOnClickListener(this)
        binding.llVideosLayout.setOnClickListener(this)
        binding.llVideoClipsLayout.setOnClickListener(this)
        binding.llSavedLayout.setOnClickListener(this)
        binding.llFAQLayout.setOnClickListener(this)
        binding.llInviteFriends.setOnClickListener(this)
        binding.llCompetition.setOnClickListener(this)
        binding.llPrivacyPolicyLayout.setOnClickListener(this)
        binding.llTermsAndConditionsLayout.setOnClickListener(this)
        binding.llEULALayout.setOnClickListener(this)
    }


    private fun hitLogoutApi() {
        // Without a connection nothing is sent and only an alert is shown. A null token or FCM
        // token becomes the text "null" through toString().
        if (Globals.isNetworkAvailable(requireContext())) {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            hashMap["fcm_token"] =
                (activity as BaseActivity).sharedPrefsHelper.fcmToken.toString()
            viewModel.hitLogoutApi(hashMap)
        } else {
            Globals.showAlertMessage(context!!, getString(R.string.noInternet))
        }
    }

    private fun consumeResponse(apiResponse: ApiResponse<GenericResponse>) {
        D.d("MoreFragmentLOG","consumeResponse: "+ apiResponse.data)

        when (apiResponse.status) {
            // LOADING shows a progress dialog that SUCCESS and ERROR both hide. ERROR only logs,
            // so a failed logout leaves the user on this screen.
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }
            Status.SUCCESS -> {
                D.d("MoreFragmentLOG","consumeResponse SUCCESS" )
                Globals.hideProgressDialog()
                D.d("MoreFragmentLOG","NearbyResponse : ${apiResponse.data}")
                // A SUCCESS response must carry data, because the !! throws NullPointerException
                // otherwise.
                renderSuccessResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d("MoreFragmentLOG","consumeResponse ERROR: "+apiResponse.error )
            }
            else -> {}
        }
    }

    private fun renderSuccessResponse(response: GenericResponse) {
        // Only meta.code 200 logs the user out. Code 400 and every other code show the server's
        // message and keep the session; for example, a 401 takes the last branch.
        if (response.meta.code == 200) {
            callSplashIntent()
        } else if(response.meta.code == 400) {
            Globals.showAlertMessage(context!!, response.meta.message)
        } else{
            Globals.showAlertMessage(context!!, response.meta.message)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MoreFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MoreFragment().apply {
                // Values are stored in arguments rather than in fields because the framework
                // restores the arguments Bundle when it recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onClick(v: View?) {
        // Dispatches on the tapped view's id, and an id that matches no branch is ignored.
        // Contacts, Town Hall and Competition start their activities here, while the other rows
        // depend on listener.
        when (v?.id) {
            R.id.llLogoutLayout -> {
                onLogoutClicked()
            }
            R.id.llGroupsLayout -> {
                listener?.onGroupOptionClicked()
            }
            R.id.llWeatherLayout -> {
                listener?.onWeatherOptionClicked()
            }
            R.id.llPagesLayout -> {
                listener?.onPagesOptionClicked()
            }
            R.id.llItem0 -> {
                //people around you
                listener?.onPeopleNearByClicked()
            }
            R.id.llMoviesLayout -> {
                listener?.onMoviesOptionClicked()
            }
            R.id.llSettingsLayout -> {
                listener?.onSettingsClicked()
            }

            R.id.llContactsLayout -> {
                startActivity(Intent(context, ContactGroupsActivity::class.java))
            }
            R.id.llTownHallLayout -> {
                startActivity(Intent(context, TownHallNewActivity::class.java))
            }

            R.id.llImagesLayout -> {
                listener?.onImagesOptionClicked()
            }

            R.id.llVideosLayout -> {
                listener?.onVideoOptionClicked()
            }

            R.id.llVideoClipsLayout -> {
                listener?.onVideoClipOptionClicked()
            }

            R.id.llSavedLayout -> {
                listener?.onSavedPostOptionClicked()
            }

            R.id.llFAQLayout -> {
                listener?.onFAQsOptionClicked()
            }
            R.id.llInviteFriends -> {
                listener?.onInviteOptionClicked()
            }
            R.id.llCompetition -> {
                startActivity(Intent(requireContext(), CompetitionListActivity::class.java))
            }
            R.id.llPrivacyPolicyLayout -> {
                listener?.onPrivacyPolicyClicked()
            }
            R.id.llTermsAndConditionsLayout -> {
                listener?.onTermsAndConditionsClicked()
            }
            R.id.llEULALayout -> {
                listener?.onEULAClicked()
            }
        }
    }

    private fun checkDiscoverLayout() {
        // discoverButtonState is stored inverted, so false means the section is shown. For
        // example, a stored false sets triggers[0] to true and shows the rows, and the next tap on
        // the expand button hides them.
        triggers[0] = !(activity as BaseActivity).sharedPrefsHelper.discoverButtonState
        if (!(activity as BaseActivity).sharedPrefsHelper.discoverButtonState) {
            Log.d("MoreFragmentLOG","IF: checkDiscoverLayout" )
            showDiscoverLayout()

        } else {
            Log.d("MoreFragmentLOG","ELSE: checkDiscoverLayout" )
            hideDiscoverLayout()
        }
    }

    /**
     * Toggles on triggers[0] and writes the opposite value to the preference, which keeps the two
     * in step for the next checkDiscoverLayout.
     */
    private fun expandDiscoverLayout() {
        if (!triggers[0]) {
            Log.d("MoreFragmentLOG","IF: expandDiscoverLayout" )
            showDiscoverLayout()
            triggers[0] = true
            (activity as BaseActivity).sharedPrefsHelper.setDiscoverButtonState(false)
        } else {
            Log.d("MoreFragmentLOG","ELSE: expandDiscoverLayout" )
            hideDiscoverLayout()
            triggers[0] = false
            (activity as BaseActivity).sharedPrefsHelper.setDiscoverButtonState(true)
        }

    }

    /**
     * Shows the five Discover rows together with their matching v...View views and swaps the arrow
     * to the collapse icon; hideDiscoverLayout reverses exactly these views.
     */
    private fun showDiscoverLayout() {
        binding.llPagesLayout.visibility = View.VISIBLE
        binding.llGroupsLayout.visibility = View.VISIBLE
        binding.llMoviesLayout.visibility = View.VISIBLE
        binding.llWeatherLayout.visibility = View.VISIBLE
        binding.llTownHallLayout.visibility = View.VISIBLE
        binding.vPagesView.visibility = View.VISIBLE
        binding.vGroupsView.visibility = View.VISIBLE
        binding.vMoviesView.visibility = View.VISIBLE
        binding.vWeatherView.visibility = View.VISIBLE
        binding.vTownHallView.visibility = View.VISIBLE
        binding.ivButtonDiscover.setBackgroundResource(expandLessImg)

    }

    private fun hideDiscoverLayout() {
        // GONE, not INVISIBLE, so the hidden rows give up their space and the items below move up.
        binding.llPagesLayout.visibility = View.GONE
        binding.llGroupsLayout.visibility = View.GONE
        binding.llMoviesLayout.visibility = View.GONE
        binding.llWeatherLayout.visibility = View.GONE
        binding.llTownHallLayout.visibility = View.GONE
        binding.vPagesView.visibility = View.GONE
        binding.vGroupsView.visibility = View.GONE
        binding.vMoviesView.visibility = View.GONE
        binding.vWeatherView.visibility = View.GONE
        binding.vTownHallView.visibility = View.GONE
        binding.ivButtonDiscover.setBackgroundResource(expandMoreImg)
    }

    override fun onItemClicked(position: Int) {
        // Only position 2 does anything, routing to the groups option; every other position is
        // ignored.
        if (position == 2) {
            listener?.onGroupOptionClicked()
        }
    }

    override fun onLogoutClicked() {
        // Only starts the request; the screen changes later, when consumeResponse receives a 200
        // reply.
        hitLogoutApi()
    }

    fun onButtonPressed(uri: Uri) {
    }

    private fun callSplashIntent() {
        Globals.toast(context!!, getString(R.string.logout_out))
        // Read before clearing, because clearSharedPreferences wipes the language too; the !!
        // below throws if no language was saved.
        val applicationLanguage = (activity as BaseActivity).sharedPrefsHelper.applicationLanguage

        // clear all data, but keep the chosen app language
        (activity as BaseActivity).sharedPrefsHelper.clearSharedPreferences()
        (activity as BaseActivity).sharedPrefsHelper.appLanguage = applicationLanguage!!
        // Logs only whether the token is null after clearing, never its value.
        D.d("dbdbdb","after clearing the token is:"+(if ((activity as BaseActivity).sharedPrefsHelper.token == null) "null" else "<hidden>"))
        val intent1 = Intent(context, SplashActivity::class.java)
        // Disconnects the socket before leaving, so the connection does not stay open after
        // logout.
        SocketIO.disconnectSocket()
        // Flags of 0 start SplashActivity with no launch flags, and finish() removes this host so
        // that Back does not return to it.
        intent1.flags = 0
        startActivity(intent1)
        activity?.finish()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
