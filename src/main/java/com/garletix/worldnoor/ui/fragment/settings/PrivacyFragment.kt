/*
 * Loads the user's privacy settings from the server and shows them as five rows (future posts,
 * friend requests, friends list, search by email, search by phone), each with an edit button. Data
 * goes from hitGetPrivacyOptionsAPI through the activity-scoped view model to consumeResponse,
 * renderSuccessResponse and setDataOnViews. An edit tap records the row index and setting type,
 * then opens CreatePostPrivacyBottomSheet; its onSetPrivacy callback updates that row's text and
 * sends one of two update requests, whose results both reach
 * consumeUpdatePrivacySettingsWithIdsResponse. The chosen value, setting type, row index and
 * contact group ids are fields shared between these steps.
 */
package com.garletix.worldnoor.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentPrivacyBinding
import com.garletix.worldnoor.datasource.PrivacyOptions
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.PrivacyFragmentBackListener
import com.garletix.worldnoor.model.PrivacyOptionsResponse
import com.garletix.worldnoor.model.PrivacyOptionsResponseDatum
import com.garletix.worldnoor.model.PrivacyUpdateSettingsResponse
import com.garletix.worldnoor.ui.dialogs.CreatePostPrivacyBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.PrivacySettingsViewModel
import java.util.Locale
import javax.inject.Inject


/**
 * Log tag for every D call in this file.
 */
private val TAG = "PrivacyFragmentLOG"

class PrivacyFragment : Fragment(), CreatePostPrivacyBottomSheet.SetPrivacy {

    private lateinit var viewModel: PrivacySettingsViewModel
    private lateinit var binding: FragmentPrivacyBinding
    /**
     * While null, the back button finishes the whole activity instead of telling a host.
     */
    var backListener:PrivacyFragmentBackListener? = null

    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    /** Setting Values **/
    private var privacyType: String = "public"
    /**
     * The setting_type of the row being edited; set by openPrivacySheet and sent by onSetPrivacy.
     */
    private var settingValueType  = ""
    private var settingValue  = ""
    /**
     * Holds zero or one id: it is cleared before each sheet opens and again before a group id is
     * added.
     */
    private var contactGroupIds:ArrayList<Int> = arrayListOf()

    /**
     * Row being edited, 1 to 5 in the order of setDataOnViews; stays -1 until an edit button is
     * tapped, and then onSetPrivacy updates no row.
     */
    private var index = -1

    /**
     * The sheet's label for a preset, or the marker "contact_groups" once a contact group is
     * picked; later branches test that marker.
     */
    var mName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false)
        // The safe cast gives a null language when the context is not a BaseActivity, which
        // reaches the check as the text "null".
        val language = (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage
        if (Globals.isLanguageRightToLeft(language.toString())) {
            binding.backBtn.rotation = 180f
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.backBtn).setOnClickListener {
            if (backListener == null)
                requireActivity().finish()
            else
                backListener?.onPrivacyFragmentBackPressed()
        }
        // Injection must come before setupViewModel, which reads viewModeFactory.
        MyApplication.getAppComponent(requireContext()).inject(this)
        setupViewModel()
        // Starts the load; its LOADING, SUCCESS and ERROR states reach consumeResponse through the
        // observer set above.
        hitGetPrivacyOptionsAPI()
    }

    private fun setupViewModel() {
        // The ViewModel is scoped to the activity, so it outlives this fragment's view and shares
        // state with any other fragment using PrivacySettingsViewModel in the same activity; the
        // observers are scoped to this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory)[PrivacySettingsViewModel::class.java]
        viewModel.privacySettingsResponse().observe(viewLifecycleOwner, {
            consumeResponse(it)
        })

        // Both update calls report into one consumer, since the response type and handling are the
        // same.
        viewModel.updatePrivacySettingsWithIdsResponse().observe(viewLifecycleOwner, {
            consumeUpdatePrivacySettingsWithIdsResponse(it)
        })

        viewModel.updatePrivacySettingsResponse().observe(viewLifecycleOwner, {
            consumeUpdatePrivacySettingsWithIdsResponse(it)
        })
    }

    /**
     * Shows a toast or alert for an update result; the row text was already changed in
     * onSetPrivacy and is not rolled back on error.
     */
    private fun consumeUpdatePrivacySettingsWithIdsResponse(apiResponse: ApiResponse<PrivacyUpdateSettingsResponse>) {
        D.d(TAG, "consumeUpdatePrivacySettingsResponse: ${apiResponse.data}")
        when (apiResponse.status) {

            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS: ${apiResponse.data}")
                renderUpdatePrivacyResponse(apiResponse.data as PrivacyUpdateSettingsResponse)
            }

            Status.ERROR -> {
                D.d(TAG, "consumeResponse ERROR: ${apiResponse.error}")
                Globals.showAlertMessage(requireContext(), apiResponse.error.toString())
            }

            // Nothing is shown while an update is in flight.
            Status.LOADING -> {
            }
            else -> {}
        }
    }

    private fun renderUpdatePrivacyResponse(response: PrivacyUpdateSettingsResponse) {
        // A SUCCESS status can still carry a failing meta code; anything other than 200 shows the
        // server's message.
        if (response.meta.code == 200) {
            D.d(TAG, "renderSuccessResponse SUCCESS: ${response.data}")
            Toast.makeText(requireContext(), getString(R.string.privacy_settings_updated), Toast.LENGTH_SHORT).show()
        } else Globals.showAlertMessage(requireContext(), response.meta.message)
    }

    /**
     * Swaps the option rows and the progress bar: rows hidden while loading, shown again on
     * success or error.
     */
    private fun consumeResponse(apiResponse: ApiResponse<PrivacyOptionsResponse>) {
        D.d(TAG, "consumeResponse: ${apiResponse.data}")
        when (apiResponse.status) {
            Status.LOADING -> {
                binding.llPrivacyOptions.visibility = View.GONE
                binding.rlProgressBar.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS: ${apiResponse.data}")
                binding.llPrivacyOptions.visibility = View.VISIBLE
                binding.rlProgressBar.visibility = View.GONE
                renderSuccessResponse(apiResponse.data as PrivacyOptionsResponse)
            }

            Status.ERROR -> {
                D.d(TAG, "consumeResponse ERROR: ${apiResponse.error}")
                binding.llPrivacyOptions.visibility = View.VISIBLE
                binding.rlProgressBar.visibility = View.GONE
                Globals.showAlertMessage(requireContext(), apiResponse.error.toString())
            }
            else -> {}
        }
    }

    private fun renderSuccessResponse(response: PrivacyOptionsResponse) {
        if (response.meta.code == 200) {
            D.d(TAG, "renderSuccessResponse SUCCESS: ${response.data}")
            setDataOnViews(response.data)
        } else Globals.showAlertMessage(requireContext(), response.meta.message)
    }

    /**
     * Titles come from the local PrivacyOptions map; descriptions come from the server, and rows
     * whose type is missing from the list keep their layout text.
     */
    private fun setDataOnViews(list: ArrayList<PrivacyOptionsResponseDatum>) {
        val privacyOptions = PrivacyOptions.getHashMapForPrivacyOptions(requireContext())

        binding.privacyPosts.tvTitle.text = privacyOptions["future_posts"]
        binding.privacyFriendRequests.tvTitle.text = privacyOptions["friend_requests"]
        binding.privacyFriendsList.tvTitle.text = privacyOptions["friends_list"]
        binding.privacyEmail.tvTitle.text = privacyOptions["search_from_email"]
        binding.privacyPhoneNumber.tvTitle.text = privacyOptions["search_from_phone"]

        // Setting types other than the five known ones are ignored.
        for (s in list) {
            when (s.setting_type) {
                "future_posts" -> {
                    binding.privacyPosts.tvDescription.text = privacyLabel(s.setting_value)
                }
                "friend_requests" -> {
                    binding.privacyFriendRequests.tvDescription.text = privacyLabel(s.setting_value)
                }
                "friends_list" -> {
                    binding.privacyFriendsList.tvDescription.text = privacyLabel(s.setting_value)
                }
                "search_from_email" -> {
                    binding.privacyEmail.tvDescription.text = privacyLabel(s.setting_value)
                }
                "search_from_phone" -> {
                    binding.privacyPhoneNumber.tvDescription.text = privacyLabel(s.setting_value)
                }
            }
        }

        // The index passed here picks the row that onSetPrivacy will update, so it must match the
        // when branches there.
        binding.privacyPosts.btnEdit.setOnClickListener {
            openPrivacySheet(1, "future_posts")
        }

        binding.privacyFriendRequests.btnEdit.setOnClickListener {
            openPrivacySheet(2, "friend_requests")
        }

        binding.privacyFriendsList.btnEdit.setOnClickListener {
            openPrivacySheet(3, "friends_list")
        }

        binding.privacyEmail.btnEdit.setOnClickListener {
            openPrivacySheet(4, "search_from_email")
        }

        binding.privacyPhoneNumber.btnEdit.setOnClickListener {
            openPrivacySheet(5, "search_from_phone")
        }
    }

    /** The label the privacy sheet shows for a stored value (onSetPrivacy's map read backwards). */
    private fun privacyLabel(value: String?): String? = when (value) {
        "everyone" -> "Everyone"
        "friends_of_friends" -> "Friends of friends"
        "contacts" -> "Contacts"
        "only_me" -> "Only Me"
        "public" -> "Public"
        "contact_group" -> getString(R.string.custom)
        else -> value
    }

    private fun hitGetPrivacyOptionsAPI() {
        val map: MutableMap<String,String> = mutableMapOf()
        // Throws ClassCastException if the host activity is not a BaseActivity; the same cast is
        // used in onSetPrivacy.
        map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()

        viewModel.hitGetPrivacySettings(map)
    }

    /**
     * Stores the row and type before showing the sheet, because the sheet reports back only the
     * chosen id and name.
     */
    private fun openPrivacySheet(pIndex: Int, pSettingValueType: String) {
        contactGroupIds.clear()
        index = pIndex
        settingValueType = pSettingValueType
        D.e(TAG, "pSettingValueType: $pSettingValueType")
        CreatePostPrivacyBottomSheet(this, false, pSettingValueType).show(childFragmentManager, "dialog")
    }

    /**
     * An id of -1 means a named preset; any other id is a contact group id.
     */
    override fun onSetPrivacy(id: Int, name: String, item: Int) {
        D.d(TAG, "id: $id | name: $name | item: $item")
        mName = name

        if (id == -1) {
            D.d(TAG, "id == -1")

            // An unmatched name leaves privacyType at its previous value, starting from "public".
            when(mName) {
                "Everyone" -> privacyType = "everyone"
                "Friends of friends" -> privacyType = "friends_of_friends"
                "Contacts" -> privacyType = "contacts"
                "Only Me" -> privacyType = "only_me"
                "Public" -> privacyType = "public"
            }

        } else {
            // The marker replaces the label, so the row shows the custom string instead of a name.
            mName = "contact_groups"
            contactGroupIds.clear()
            D.d(TAG, "id != -1")
            privacyType = "contact_group"
            contactGroupIds.add(id)
            D.d(TAG, "contact_group_ids = $contactGroupIds")
        }


        // Updates the tapped row at once, before the server answers.
        when (index) {

            1 -> {
                D.d(TAG, "when == 1")
                if (mName != "contact_groups")
                    binding.privacyPosts.tvDescription.text = mName
                else
                    binding.privacyPosts.tvDescription.text = getString(R.string.custom)
            }

            2 -> {
                D.d(TAG, "when == 2")
                if (mName != "contact_groups")
                    binding.privacyFriendRequests.tvDescription.text = mName
                else
                    binding.privacyFriendRequests.tvDescription.text = getString(R.string.custom)
            }

            3 -> {
                D.d(TAG, "when == 3")
                if (mName != "contact_groups")
                    binding.privacyFriendsList.tvDescription.text = mName
                else
                    binding.privacyFriendsList.tvDescription.text = getString(R.string.custom)
            }

            4 -> {
                D.d(TAG, "when == 4")
                if (mName != "contact_groups")
                    binding.privacyEmail.tvDescription.text = mName
                else
                    binding.privacyEmail.tvDescription.text = getString(R.string.custom)
            }

            5 -> {
                D.d(TAG, "when == 5")
                if (mName != "contact_groups")
                    binding.privacyPhoneNumber.tvDescription.text = mName
                else
                    binding.privacyPhoneNumber.tvDescription.text = getString(R.string.custom)
            }

        }

        val map: MutableMap<String, String> = mutableMapOf()
        map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()

        D.e(TAG, "name: $name")
        D.e(TAG, "mName: $mName")

        // Example: editing friend requests and picking "Friends of friends" sends
        // setting_type=friend_requests and setting_values[]=friends_of_friends; picking group 7
        // sends setting_type=friend_requests and setting_value_type=contact_group, with [7] as the
        // ids.
        if (mName != "contact_groups") {
            map["setting_type"] = settingValueType
            map["setting_values[]"] = privacyType.lowercase(Locale.US)
            D.e(TAG, "pSettingValueType: $settingValueType")
            D.e(TAG, "pSettingsValue: $privacyType")
            viewModel.hitUpdatePrivacySettings(map)
        } else {
            map["setting_type"] = settingValueType
            map["setting_value_type"] = "contact_group"
            D.e(TAG, "setting_value_type: $privacyType")
            // The ids go as a separate argument instead of in the string map.
            viewModel.hitUpdatePrivacySettingsWithIds(map, contactGroupIds)
        }

        D.e(TAG, "settingsType: $settingValueType | settingsValue: $privacyType | ids: $contactGroupIds")


    }

    /**
     * Layout inflated by onCreateView.
     */
    private fun getLayoutResID(): Int {
        return R.layout.fragment_privacy
    }

}
