/*
 * Shows the groups screen, listing group categories and the user's own, suggested and joined
 * groups, and lets the user create a new group from a dialog. onCreateView injects dependencies,
 * builds the view model, subscribes to its list and create responses, then requests the list.
 * consumeResponse toggles the progress bar and fills the recyclers. The dialog and its bottom
 * sheets store the chosen category, privacy and visibility in fields read by hitCreateGroupApi. A
 * successful create closes the dialog and reloads the list, and clicks and back presses are passed
 * on to listener.
 */
package com.garletix.worldnoor.ui.fragment.groups

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentGroupsListBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.GroupCategoryClickListener
import com.garletix.worldnoor.listener.GroupListClickListener
import com.garletix.worldnoor.model.CreateGroupResponse
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupCategory
import com.garletix.worldnoor.model.GroupsListResponseModel
import com.garletix.worldnoor.ui.adapter.GroupCategoryAdapter
import com.garletix.worldnoor.ui.adapter.GroupCategorySelectionListener
import com.garletix.worldnoor.ui.adapter.GroupListAdapter
import com.garletix.worldnoor.ui.dialogs.groups.GroupCategoryBottomSheet
import com.garletix.worldnoor.ui.dialogs.groups.GroupPrivacyBottomSheet
import com.garletix.worldnoor.ui.dialogs.groups.GroupPrivacyClickListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.GroupsListFragmentViewModel
import javax.inject.Inject

/**
 * Implements all four callback interfaces itself, so the adapters and bottom sheets call straight
 * back into this fragment.
 */
class GroupsListFragment : Fragment(),
    GroupCategoryClickListener, GroupListClickListener,
    GroupCategorySelectionListener, GroupPrivacyClickListener {
    private lateinit var binding: FragmentGroupsListBinding
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: GroupsListFragmentViewModel
    /**
     * Set by the host; when it is null, back presses, category clicks and group clicks are dropped
     * without effect.
     */
    var listener: GroupListFragmentListener? = null
    /**
     * Assigned only when a list response carries meta code 200; code that reads it before then
     * checks isInitialized first.
     */
    lateinit var groupCategoriesList: ArrayList<GroupCategory>
    /**
     * Holds the open create dialog so the bottom sheet callbacks can write their labels into it;
     * onDestroyView dismisses and clears it.
     */
    private var dialog: Dialog?= null
    /**
     * Last create response already acted on, compared by reference, so the same object handed to
     * the observer again does not repeat toasts or trigger another reload.
     */
    private var handledCreateResponse: ApiResponse<CreateGroupResponse>?= null
    /**
     * -1 means nothing chosen yet; these three values are sent as strings in the create request.
     */
    var selectedCategoryId = -1
    var selectedPrivacy = -1
    var selectedVisibility = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_groups_list, container, false)
        // Must run before the next line, because viewModeFactory is lateinit and reading it
        // uninjected would throw.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel= ViewModelProviders.of(this, viewModeFactory).get(GroupsListFragmentViewModel::class.java)
        // With a host that is not a BaseActivity the safe-call chain yields null, and toString
        // turns it into the text "null".
        val app_lang= (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage.toString()
        // Mirror the back arrow for right-to-left languages
        if (Globals.isLanguageRightToLeft(app_lang)) {
            binding.backBtn.rotation = 180f
        }
        init()
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again with the next view.
        viewModel.groupsListResponse().observe(viewLifecycleOwner, Observer { consumeResponse(it) })
        viewModel.createGroupResponse().observe(viewLifecycleOwner, Observer { consumeCreateGroupResponse(it) })
        // The list is requested every time the view is created, not only once per fragment.
        hitGroupsListApi()
        return binding.root
    }

    /**
     * The host activity must be a BaseActivity, because the cast that reads the token throws
     * otherwise. When offline, no request is sent and a snackbar appears on the content view.
     */
    private fun hitGroupsListApi() {
        if (Globals.isNetworkAvailable(activity!!)){
            val queryMap = hashMapOf<String, String>()
            queryMap["token"]= (activity as BaseActivity).sharedPrefsHelper.token.toString()
            viewModel.hitGroupsListApi(queryMap)
        }else{
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }
    /**
     * Example: name "Hikers", category 3, privacy 0 and visibility 1 produce group_name "Hikers",
     * group_category_id "3", group_privacy "0" and group_visibility "1", plus the token.
     */
    private fun hitCreateGroupApi(groupName: String) {
        if (Globals.isNetworkAvailable(activity!!)){
            val queryMap = hashMapOf<String, String>()
            queryMap["token"]= (activity as BaseActivity).sharedPrefsHelper.token.toString()
            queryMap["group_name"]= groupName
            queryMap["group_category_id"]= selectedCategoryId.toString()
            queryMap["group_privacy"]= selectedPrivacy.toString()
            queryMap["group_visibility"]= selectedVisibility.toString()
            viewModel.hitCreateGroupApi(queryMap)
        }else{
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }
    /**
     * A null response or any other status reaches the else branch and changes nothing.
     */
    private fun consumeResponse(apiResponse: ApiResponse<GroupsListResponseModel>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                // Hides the headings, lists and create button while loading, so only the progress
                // bar shows.
                changeVisibilityOfViews(View.GONE)
                binding.progressBar.visibility= View.VISIBLE
            }

            Status.SUCCESS -> {
                // Assumes every SUCCESS carries data, because the cast throws on null. The create
                // button is made clickable only on this branch.
                renderReactSuccessResponse(apiResponse.data as GroupsListResponseModel)
                binding.createNewGroupBtn.isClickable= true
                changeVisibilityOfViews(View.VISIBLE)
                binding.progressBar.visibility= View.GONE
            }

            Status.ERROR -> {
                Globals.toast(context!!, getString(R.string.something_went_wrong_pls_try_again))
                changeVisibilityOfViews(View.VISIBLE)
                binding.progressBar.visibility= View.GONE
            }
            else -> {}
        }
    }
    private fun consumeCreateGroupResponse(apiResponse: ApiResponse<CreateGroupResponse>?) {
        // Skips a response that was already handled, as described on handledCreateResponse.
        if (apiResponse === handledCreateResponse) return
        handledCreateResponse= apiResponse
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }

            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // Only meta code 200 counts as created. Any other code shows the server message,
                // which requires meta to be present.
                if (apiResponse.data?.meta?.code== 200){
                    dialog?.dismiss()
                    Globals.toast(context!!, getString(R.string.group_created_successfully))
                    // Reloads the whole list so the new group appears in its section.
                    hitGroupsListApi()
                }else{
                    Globals.toast(context!!, apiResponse.data?.meta!!.message)
                }
            }

            Status.ERROR -> {
                Globals.toast(context!!, getString(R.string.something_went_wrong_pls_try_again))
                Globals.hideProgressDialog()
            }
            else -> {}
        }
    }

    /**
     * Rebuilt on each successful load. The category row is always replaced, even when empty. Each
     * group section either hides its empty label and gets a new horizontal adapter, or shows the
     * label.
     */
    private fun renderReactSuccessResponse(response: GroupsListResponseModel) {
        if (response.meta.code== 200) {
            val groupCategoryAdapter= GroupCategoryAdapter(context!!, response.data.categories)
            groupCategoryAdapter.listener = this
            this.binding.categoriesRecyclerView.layoutManager= LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.binding.categoriesRecyclerView.adapter= groupCategoryAdapter
            this.groupCategoriesList= response.data.categories

            if (response.data.my_groups.size> 0){
                this.binding.tvNoMyGroupsFound.visibility= View.GONE // a reload after a create can fill a section shown empty
                val groupListAdapter= GroupListAdapter(context!!, response.data.my_groups)
                groupListAdapter.listener = this
                this.binding.myGroupsRecycler.layoutManager= LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.binding.myGroupsRecycler.adapter= groupListAdapter
            }else{
                this.binding.tvNoMyGroupsFound.visibility= View.VISIBLE
            }

            if (response.data.suggested_groups.size> 0){
                this.binding.tvNoSuggestedGroupsFound.visibility= View.GONE
                val groupListAdapter= GroupListAdapter(context!!, response.data.suggested_groups)
                groupListAdapter.listener = this
                this.binding.suggestedGroupsRecycler.layoutManager= LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.binding.suggestedGroupsRecycler.adapter= groupListAdapter
            }else{
                this.binding.tvNoSuggestedGroupsFound.visibility= View.VISIBLE
            }

            if (response.data.joined_groups.size> 0){
                this.binding.tvNoJoinedGroupsFound.visibility= View.GONE
                val groupListAdapter= GroupListAdapter(context!!, response.data.joined_groups)
                groupListAdapter.listener = this
                this.binding.joinedGroupsRecycler.layoutManager= LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.binding.joinedGroupsRecycler.adapter= groupListAdapter
            }else{
                this.binding.tvNoJoinedGroupsFound.visibility= View.VISIBLE
            }
        } else {
            // On a non-200 code an alert shows the server message, and the recyclers keep whatever
            // they showed before.
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

    /**
     * The position matches groupCategoriesList because the category adapter and this field are
     * built from the same list.
     */
    override fun onGroupCategoryClicked(position: Int) {
        if (this::groupCategoriesList.isInitialized){
            listener?.onCategoryClicked(groupCategoriesList[position].id)
        }
    }
    /**
     * The position is not used; only the id and the group object are passed to the host.
     */
    override fun onGroupClicked(position: Int,groupId: Int, groupInfo: Group) {
        listener?.onGroupClicked(groupId, groupInfo)
    }

    private fun init() {
        binding.backBtn.setOnClickListener {
            listener?.onBackPressed()
        }
        binding.createNewGroupBtn.setOnClickListener {
            showNewGroupDialog()
        }
    }

    /**
     * Toggles only the headings, lists and create button. The "no groups" labels are set by
     * renderReactSuccessResponse instead.
     */
    private fun changeVisibilityOfViews(visibility: Int) {
        binding.textView2.visibility= visibility
        binding.joinedGroupsRecycler.visibility = visibility
        binding.textView3.visibility = visibility
        binding.suggestedGroupsRecycler.visibility = visibility
        binding.textView4.visibility = visibility
        binding.myGroupsRecycler.visibility = visibility
        binding.textView5.visibility = visibility
        binding.categoriesRecyclerView.visibility = visibility
        binding.createNewGroupBtn.visibility = visibility
    }

    /**
     * Builds a new dialog on every tap and replaces the field, so the callbacks always write into
     * the newest dialog.
     */
    private fun showNewGroupDialog() {
        dialog= Dialog(context!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setContentView(R.layout.dialog_create_new_group)

        val etGroupName= dialog!!.findViewById<AppCompatEditText>(R.id.etGroupName)
        val etGroupCategory= dialog!!.findViewById<TextView>(R.id.etGroupCategory)
        val etGroupPrivacy= dialog!!.findViewById<TextView>(R.id.etGroupPrivacy)
        val etGroupVisibility= dialog!!.findViewById<TextView>(R.id.etVisibility)
        val saveBtn= dialog!!.findViewById<Button>(R.id.btnSubmit)

        // Checks run in a fixed order: name, category, privacy, visibility. Only the first empty
        // field gets a toast. The checks look at the dialog's text, not the stored ids.
        saveBtn.setOnClickListener {
            if (TextUtils.isEmpty(etGroupName.text)){
                Globals.toast(context!!, getString(R.string.enter_group_name))
            }else if (TextUtils.isEmpty(etGroupCategory.text)){
                Globals.toast(context!!, getString(R.string.select_group_category))
            }else if (TextUtils.isEmpty(etGroupPrivacy.text)){
                Globals.toast(context!!, getString(R.string.select_group_privacy))
            }else if (TextUtils.isEmpty(etGroupVisibility.text)){
                Globals.toast(context!!, getString(R.string.select_group_visibility))
            }else{
                // The name is trimmed only here, after the emptiness check.
                hitCreateGroupApi(etGroupName.text.toString().trim())
            }
        }
        // Before the categories have loaded, tapping this field does nothing.
        etGroupCategory.setOnClickListener{
            if (this::groupCategoriesList.isInitialized){
                val groupCategoryBottomSheet= GroupCategoryBottomSheet(groupCategoriesList)
                groupCategoryBottomSheet.setListener(this)
                groupCategoryBottomSheet.show(childFragmentManager, "groupCategoryDialog")
            }
        }
        etGroupPrivacy.setOnClickListener {
            // The same sheet class serves the privacy and visibility pickers; only the constructor
            // argument and the tag differ.
            val groupPrivacyBottomSheet= GroupPrivacyBottomSheet(1)
            groupPrivacyBottomSheet.setListener(this)
            groupPrivacyBottomSheet.show(childFragmentManager, "groupPrivacyDialog")
        }
        etGroupVisibility.setOnClickListener {
            val groupVisibilityBottomSheet= GroupPrivacyBottomSheet(2)
            groupVisibilityBottomSheet.setListener(this)
            groupVisibilityBottomSheet.show(childFragmentManager, "groupVisibilityDialog")
        }
        dialog?.show()
    }

    /**
     * Called from the category sheet, which opens only once groupCategoriesList is set, so the
     * list index is valid here.
     */
    override fun onGroupCategorySelected(position: Int) {
        this.selectedCategoryId= groupCategoriesList[position].id
        if (dialog!= null){
            dialog!!.findViewById<TextView>(R.id.etGroupCategory).text= groupCategoriesList[position].name
        }
    }

    override fun onGroupPrivacyClicked(privacy: Int) {
        this.selectedPrivacy= privacy
        if (dialog!= null){
            // 0 shows the public label, and any other value shows the private one; for example, 1
            // shows the private label.
            dialog!!.findViewById<TextView>(R.id.etGroupPrivacy).text= if (privacy== 0) getString(R.string.public_visibility) else getString(R.string.private_visibility)
        }
    }

    override fun onGroupVisibilityClicked(visibility: Int) {
        this.selectedVisibility= visibility
        if (dialog!= null){
            // Same mapping as privacy: 0 shows the public label, and any other value the private
            // one.
            dialog!!.findViewById<TextView>(R.id.etVisibility).text= if (visibility== 0) getString(R.string.visible_public) else getString(R.string.visiblity_private)
        }
    }

    /**
     * Dismisses the dialog before the view goes away and clears the field, so later callbacks skip
     * the label update.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog= null
        super.onDestroyView()
    }

    /**
     * Runs only when the host handles configuration changes itself. A hard keyboard state other
     * than shown or hidden produces no toast.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Globals.toast(context!!, getString(R.string.key_board_visible))
        } else
            if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
                Globals.toast(context!!, getString(R.string.keyboard_hidden))
            }
    }
}
