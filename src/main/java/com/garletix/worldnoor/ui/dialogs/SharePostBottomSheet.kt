/*
 * A bottom sheet that shares one post to the user's news feed, a friend's timeline, a group or a
 * page. Its layout has a ViewFlipper: the first page holds the target radio buttons, the text box
 * and the share button, and the next page holds a list. Picking the group, page or friend option
 * loads that list through an activity-scoped ViewModel. On success the list is filled and the
 * flipper moves forward; tapping an item records it as the target and moves back. The share button
 * builds the request from the post id, the optional text and the chosen target's id, and on
 * success closes the sheet.
 */
package com.garletix.worldnoor.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.ContactsData
import com.garletix.worldnoor.model.ContactsResponse
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupsListResponseModel
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.model.PageListResponse
import com.garletix.worldnoor.model.SharePostResponse
import com.garletix.worldnoor.ui.adapter.SharePostContactsAdapter
import com.garletix.worldnoor.ui.adapter.SharePostGroupsAdapter
import com.garletix.worldnoor.ui.adapter.SharePostPagesAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ContactsViewModel
import com.garletix.worldnoor.viewmodel.GroupsListFragmentViewModel
import com.garletix.worldnoor.viewmodel.PageListFragmentViewModel
import com.garletix.worldnoor.viewmodel.PostShareFragmentViewModel


import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject


private const val TAG = "SharePostBottomSheet"

// The views of bottom_sheet_share_post that the sheet looks up.
private val View.flipper get() = findViewById<ViewFlipper>(R.id.flipper)
/**
 * Each getter runs findViewById again on every access, so it must be called on the inflated root
 * (fragView or the view passed in).
 */
private val View.ivProfile get() = findViewById<ImageView>(R.id.ivProfile)
private val View.tvProfileName get() = findViewById<TextView>(R.id.tvProfileName)
private val View.tvPostType get() = findViewById<TextView>(R.id.tvPostType)
private val View.rbShareOnTimeline get() = findViewById<RadioButton>(R.id.rbShareOnTimeline)
private val View.rbShareOnFriendsTimeline get() = findViewById<RadioButton>(R.id.rbShareOnFriendsTimeline)
private val View.rbShareInAGroup get() = findViewById<RadioButton>(R.id.rbShareInAGroup)
private val View.rbShareOnAPage get() = findViewById<RadioButton>(R.id.rbShareOnAPage)
private val View.etShareText get() = findViewById<EditText>(R.id.etShareText)
private val View.btnShare get() = findViewById<View>(R.id.btnShare)
private val View.llBack get() = findViewById<View>(R.id.llBack)
private val View.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)

/**
 * postId is the post being shared, and userID is sent with it as user_id. token goes into every
 * request this sheet makes.
 */
class SharePostBottomSheet(
    private val token: String?,
    private val userID: String,
    private val profileName: String?,
    private val profileImage: String?,
    private val postId: Int
) : SuperBottomSheetFragment(), SharePostGroupsAdapter.OnSharedPostGroupClickListener,
    SharePostContactsAdapter.OnSharedPostContactClickListener,
    SharePostPagesAdapter.OnSharedPostPageClickListener{

    private val TAG = "SharePostBottomSheet"
    // Every target handler leaves exactly one of these four flags true. hitSharePostAPI checks
    // group, then contact, then page, and adds no target id when none of those three is set.
    private var isTimelineSelected: Boolean = true
    private var isGroupSelected: Boolean = false
    private var isContactSelected: Boolean = false
    private var isPageSelected: Boolean = false

    // The picked item for each target. Every adapter click handler sets one of these and clears
    // the other two, so a true flag always comes with its item set.
    private var group: Group? = null
    private var contact: ContactsData? = null
    private var page: Page? = null

    // The root saved in onViewCreated; the render methods and adapter callbacks reach the views
    // through it.
    private lateinit var fragView: View

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var groupsViewModel: GroupsListFragmentViewModel
    private lateinit var contactsViewModel: ContactsViewModel
    private lateinit var pagesViewModel: PageListFragmentViewModel
    private lateinit var viewModelPost: PostShareFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super still runs, but the view returned is bottom_sheet_share_post, inflated without
        // attaching it to the container.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(getLayoutResID(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved before the observers are registered and the click handlers are wired, so any
        // callback that fires finds the root.
        fragView = view
        initialize()
        initUI(fragView)
    }

    private fun initialize(){
        initViewModel()
    }

    private fun initViewModel(){
        // Injection must run before viewModeFactory is read by the providers below.
        MyApplication.getAppComponent(requireContext()).inject(this)
        // These ViewModels are scoped to the activity, so they outlive this sheet. LiveData hands
        // each new observer its latest stored value right away, so an earlier response can reach
        // these observers as soon as they are registered; each one skips the value stored before it.
        groupsViewModel = ViewModelProviders.of(requireActivity(), viewModeFactory)
            .get(GroupsListFragmentViewModel::class.java)
        // For example, if an earlier sheet left a SUCCESS list response in this ViewModel,
        // staleGroups is that object. Its immediate replay matches by identity and is skipped, so
        // the flipper does not jump on open; only a value that is a different object is consumed.
        val staleGroups = groupsViewModel.groupsListResponse().value
        groupsViewModel.groupsListResponse().observe(viewLifecycleOwner, Observer {
            if (it !== staleGroups) consumeGroupsResponse(it)
        })

        // The activity is the store owner here too, the same scope as the groups ViewModel, so all
        // four ViewModels are shared with the host activity.
        contactsViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModeFactory)[ContactsViewModel::class.java]
        val staleContacts = contactsViewModel.contactsResponse().value
        contactsViewModel.contactsResponse().observe(viewLifecycleOwner, Observer {
            if (it !== staleContacts) consumeContactsResponse(it)
        })

        pagesViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModeFactory)[PageListFragmentViewModel::class.java]
        val stalePages = pagesViewModel.pagesListResponse().value
        pagesViewModel.pagesListResponse().observe(viewLifecycleOwner, Observer {
            if (it !== stalePages) consumePagesResponse(it)
        })

        viewModelPost = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModeFactory)[PostShareFragmentViewModel::class.java]
        val staleShare = viewModelPost.sharePostResponseLiveData().value
        viewModelPost.sharePostResponseLiveData().observe(viewLifecycleOwner, Observer {
            if (it !== staleShare) consumeSharePostResponse(it)
        })
    }

    private fun initUI(view: View) {
        Globals.setImageRounded(
            requireContext(),
            profileImage.toString(),
            view.ivProfile
        )
        view.tvProfileName.text = profileName
        // The starting label matches the starting target, isTimelineSelected = true.
        view.tvPostType.text = "News Feed"
        view.btnShare.setOnClickListener {
            hitSharePostAPI()
        }
        // Setting isChecked in code does not fire the click listener. performClick runs it, so the
        // target flags and tvPostType follow the timeline option.
        view.llBack.setOnClickListener {
            view.rbShareOnTimeline.performClick()
            // Going back also resets the target to the news feed, so leaving the list without a
            // pick means no group, friend or page id is sent.
            view.flipper.showPrevious()
        }
        // Only the flags are cleared here; group, contact and page keep their objects, but
        // hitSharePostAPI ignores them while their flags are false.
        view.rbShareOnTimeline.setOnClickListener {
            view.tvPostType.text = "News Feed"
            isTimelineSelected = true
            isGroupSelected = false
            isContactSelected = false
            isPageSelected = false
        }
        // This option only starts loading the list; the target flags change only when an item is
        // tapped in it.
        view.rbShareInAGroup.setOnClickListener {
            hitGroups()
        }
        view.rbShareOnAPage.setOnClickListener {
            hitPagesListApi()
        }
        view.rbShareOnFriendsTimeline.setOnClickListener {
            hitContacts()
        }
    }

    // A null response gives a null status, which falls into the empty else branch. SUCCESS assumes
    // data is present and of this type; ERROR only hides the progress dialog, so the sheet stays
    // on its current page.
    private fun consumeGroupsResponse(apiResponse: ApiResponse<GroupsListResponseModel>?) {
        D.d(TAG, "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                renderGroupsSuccessResponse(apiResponse.data as GroupsListResponseModel)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    // The same flow as the groups consumer, for the friend list.
    private fun consumeContactsResponse(apiResponse: ApiResponse<ContactsResponse>?) {
        D.d(TAG, "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                renderContactsSuccessResponse(apiResponse.data as ContactsResponse)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    private fun consumePagesResponse(apiResponse: ApiResponse<PageListResponse>?) {
        D.d(TAG, "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                renderPagesSuccessResponse(apiResponse.data as PageListResponse)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    // The share result follows the same flow; only a SUCCESS whose meta code is 200 closes the
    // sheet.
    private fun consumeSharePostResponse(apiResponse: ApiResponse<SharePostResponse>?) {
        D.d(TAG, "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                renderSharePostSuccessResponse(apiResponse.data as SharePostResponse)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    // Only meta.code 200 fills the list and flips; any other code leaves the first page showing
    // with the progress dialog hidden.
    private fun renderGroupsSuccessResponse(response: GroupsListResponseModel){
        D.e(TAG, "response: $response")
        if(response.meta.code == 200){
            fragView.recyclerView.visibility = View.VISIBLE
            fragView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The adapter receives the user's own groups and their joined groups as two lists,
            // with this sheet as the click listener.
            fragView.recyclerView.adapter = SharePostGroupsAdapter(
                requireContext(),
                response.data.my_groups,
                response.data.joined_groups,
                this
            )
            // Moves to the flipper's next child, the list page. The adapter callbacks later call
            // showPrevious to go back.
            fragView.flipper.showNext()
        }
    }

    private fun renderContactsSuccessResponse(response: ContactsResponse){
        D.e(TAG, "response: ${response.data}")
        if(response.meta.code == 200){
            fragView.recyclerView.visibility = View.VISIBLE
            fragView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            fragView.recyclerView.adapter = SharePostContactsAdapter(
                requireContext(),
                response.data as ArrayList<ContactsData>,
                this
            )
            fragView.flipper.showNext()
        }
    }

    private fun renderPagesSuccessResponse(response: PageListResponse){
        if(response.meta.code == 200){
            // Own pages come first, then liked pages. For example, 2 own and 3 liked pages give 5
            // rows, with the own pages at positions 0 and 1.
            val pages = ArrayList<Page>()
            pages.addAll(response.data.my_pages)
            pages.addAll(response.data.liked_pages)
            fragView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            fragView.recyclerView.adapter = SharePostPagesAdapter(
                requireContext(),
                pages,
                this
            )
            fragView.flipper.showNext()
        }
    }

    private fun renderSharePostSuccessResponse(response: SharePostResponse){
        if(response.meta.code == 200){
            (activity as? com.garletix.worldnoor.ui.activity.CommentDetailActivity)?.reloadPost()
            dismiss()
        }
    }

    private fun hitGroups() {
        val context = requireContext()
        // Without a network no request is made and a short toast is shown; the target selection
        // stays as it was.
        if (Globals.isNetworkAvailable(context)) {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["token"] = this.token.toString()
            groupsViewModel.hitGroupsListApi(hashMap)
        } else {
            Toast.makeText(
                context,
                context.resources.getString(R.string.noInternet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun hitContacts() {
        D.e(TAG, "hitContacts")
        val context = requireContext()
        if (Globals.isNetworkAvailable(context)) {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["token"] = this.token.toString()
            contactsViewModel.hitContactsApi(hashMap)
        } else {
            Toast.makeText(
                context,
                context.resources.getString(R.string.noInternet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun hitPagesListApi() {
        // With no network, the pages and share calls show a snackbar on the activity's content
        // view instead of a toast. This needs the host to be a BaseActivity.
        val activity = requireActivity()
        if (Globals.isNetworkAvailable(activity)) {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["token"] = token.toString()
            pagesViewModel.hitPagesListApi(hashMap)
        } else {
            val activityView = activity.findViewById<View>(android.R.id.content)
            val message = (activity as BaseActivity).getString(R.string.noInternet)
            Globals.showSnackBarMsg(activityView, message)
        }
    }

    private fun hitSharePostAPI() {
        val activity = requireActivity()
        if (Globals.isNetworkAvailable(activity)) {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["token"] = token.toString()
            hashMap["user_id"] = userID.toString()
            hashMap["shared_post_id"] = postId.toString()
            // Every share is sent with privacy_option "public"; this sheet has no control to
            // change it.
            hashMap["privacy_option"] = "public"
            // The body key is added only when the text box is not empty; for example, empty text
            // sends no body field at all.
            if(fragView.etShareText.text?.length!! > 0){
                hashMap["body"] = fragView.etShareText.text.toString()
            }
            // At most one target id is added, checked in this order. When all three flags are
            // false, the request has no group, contact or page id, which is the news-feed case.
            if(isGroupSelected){
                hashMap["group_id"] = group?.id.toString()
            }else  if(isContactSelected){
                hashMap["contact_id"] = contact?.id.toString()
            }else if(isPageSelected){
                hashMap["page_id"] = page?.id.toString()
            }
            viewModelPost.hitSharePostAPI(hashMap)
        } else {
            val activityView = activity.findViewById<View>(android.R.id.content)
            val message = (activity as BaseActivity).getString(R.string.noInternet)
            Globals.showSnackBarMsg(activityView, message)
        }
    }

    // Called by the groups adapter when a row is tapped. It shows the group name as the target
    // label, records the group and returns to the first page; position is not read.
    override fun onSharePostGroupClick(item: Group, position: Int) {
        fragView.tvPostType.text = item.name
        isTimelineSelected = false
        isGroupSelected = true
        isContactSelected = false
        isPageSelected = false

        group = item
        contact = null
        page = null

        fragView.flipper.showPrevious()
    }

    override fun onSharePostContactClick(item: ContactsData, position: Int) {
        // The label is the first name and last name joined by one space, for example "Ann Lee".
        fragView.tvPostType.text = item.firstname+" "+item.lastname
        isTimelineSelected = false
        isGroupSelected = false
        isContactSelected = true
        isPageSelected = false

        group = null
        contact = item
        page = null

        fragView.flipper.showPrevious()
    }

    // The page's title becomes the target label, and page becomes the only non-null pick.
    override fun onSharedPostPageClick(item: Page, position: Int) {
        fragView.tvPostType.text = item.title
        isTimelineSelected = false
        isGroupSelected = false
        isContactSelected = false
        isPageSelected = true

        group = null
        contact = null
        page = item

        fragView.flipper.showPrevious()
    }

    @LayoutRes
    private fun getLayoutResID(): Int {
        return R.layout.bottom_sheet_share_post
    }
}
