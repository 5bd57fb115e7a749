/*
 * Composes a post, or picks media for a chat, and then either sends it through CreatePostViewModel
 * or hands the picks back to the caller. The picked items sit in the static companion lists, so
 * this state outlives any single instance. onResume merges the staged picks, and updateMediaViews
 * redraws the horizontal strip and the pager, which are both given selectedMediaList. createPost
 * picks the request by content: a text-only post goes as plain fields, and a post with media goes
 * as multipart parts plus file urls and per-item language fields. Both post LiveData streams end
 * in consumePostResponse, which toggles the spinner, unlocks the Post button and closes the screen
 * on a 200 meta code.
 */
package com.garletix.worldnoor.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.ActivityCreatePostBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.OnItemDeleteClickListener
import com.garletix.worldnoor.listener.OnPostPreviewItemTap
import com.garletix.worldnoor.listener.OnSliderItemClicked
import com.garletix.worldnoor.live.GoLiveActivity
import com.garletix.worldnoor.model.CreatePostResponse
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.PostPrivacyText
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.adapter.GalleryPreviewAdapter
import com.garletix.worldnoor.ui.adapter.PostListPreviewAdapter
import com.garletix.worldnoor.ui.dialogs.CreatePostPrivacyBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Constant
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.buildMultipartBody
import com.garletix.worldnoor.utils.getSelectedGifsList
import com.garletix.worldnoor.viewmodel.CreatePostViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * Used directly as a view visibility value; equal to Android's View.VISIBLE.
 */
private const val visible = 0

/**
 * Equal to Android's View.GONE; the strip and the pager take it when nothing is picked.
 */
private const val gone = 8

/**
 * Request code shared by the gallery picker and the GIF browser; onActivityResult never checks the
 * code and only redraws.
 */
private const val GALLERY_RESPONSE = 1222

private const val IMAGE_CAPTURE_RESPONSE = 1223

/**
 * Request code for the audio recorder screen.
 */
private const val RECORD_AUDIO_RESPONSE = 1224

private const val UPLOAD_AUDIO_RESPONSE = 1224

/**
 * Request code for the text-on-background screen.
 */
private const val BG_POST_RESPONSE = 1221

private const val TAG = "CreatePostActivity"

/**
 * Writes a post: text, an audience, a language and the media picked on the screens it opens
 * (gallery, text on a background, audio recorder, GIF browser). Those screens add to the lists in
 * the companion themselves. "create_chat" hands the picked media back to the chat instead of
 * posting; "edit_post_key" starts from a post's text and files.
 */
class CreatePostActivity : BaseActivity(), OnItemDeleteClickListener, OnPostPreviewItemTap, OnSliderItemClicked,
    CreatePostPrivacyBottomSheet.SetPrivacy {
    /**
     * Static, so these values live past any one instance; that is why onCreate empties both lists
     * and onDestroy lets go of the adapter.
     */
    companion object {
        /**
         * The items shown and posted; both preview adapters are given this list and are refreshed
         * by updateMediaViews after each change.
         */
        @JvmField var selectedMediaList = ArrayList<PreviewPostModel>()
        /**
         * Staging list: onResume moves its items into selectedMediaList once isPreviewListUpdated
         * is set, then empties it.
         */
        @JvmField var selectedPreviewList = ArrayList<PreviewPostModel>()
        /**
         * Set in onCreate to this instance's strip adapter; onDestroy clears it only if it is
         * still that same object, so an adapter set by a newer instance is left alone.
         */
        @JvmField var mediaAdapter: RecyclerView.Adapter<*>? = null
        /**
         * These three flags are set elsewhere; onResume resets all of them to false every time
         * this screen comes back.
         */
        @JvmField var returnedFromGifBrowse = false
        @JvmField var returnedFromBackgroundPost = false
        @JvmField var returnedFromAudioRecord = false
        /**
         * Raised by another screen after it fills selectedPreviewList; onResume consumes it and
         * lowers it again.
         */
        @JvmField var isPreviewListUpdated = false
    }

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var binding: ActivityCreatePostBinding
    lateinit var viewModel: CreatePostViewModel
    private lateinit var galleryPreviewAdapter: GalleryPreviewAdapter
    /**
     * Mode from the caller: "create_post" by default, while "create_chat" and "edit_post_key"
     * change what createPost and consumePrivacyText do.
     */
    private var createPostKey = "create_post"
    /**
     * Sent as privacy_option. It may be overwritten by the saved future-posts setting, by an
     * edited post's own value, or by the privacy sheet.
     */
    private var privacyType = "public"
    /**
     * Holds at most one id, because onSetPrivacy clears it before adding; it is filled only when
     * the sheet returns a real group id.
     */
    private val contactGroupIds = ArrayList<Int>()
    /**
     * -1 means unset; createPost leaves the matching field out of the request rather than sending
     * -1.
     */
    private var languageId = -1
    private var groupId = -1
    private var pageId = -1
    /**
     * Set only in edit mode; any value other than -1 is sent as post_id.
     */
    private var editPostId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModeFactory is read two lines down.
        MyApplication.getAppComponent(this).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_post)
        viewModel = ViewModelProvider(this, viewModeFactory).get(CreatePostViewModel::class.java)
        // A missing extra falls back to plain post mode.
        createPostKey = intent.getStringExtra("create_post_key") ?: "create_post"
        groupId = intent.getIntExtra("key_group_id", -1)
        pageId = intent.getIntExtra("key_page_id", -1)
        // The lists are static, so leftovers from an earlier composer are wiped before anything is
        // shown.
        selectedMediaList.clear()
        selectedPreviewList.clear()
        if (createPostKey == "edit_post_key") {
            binding.etPost.setText(intent.getStringExtra("editPostTitle"))
            (intent.getSerializableExtra("editPostList") as? ArrayList<*>)?.forEach { selectedMediaList.add(it as PreviewPostModel) }
            // Replaces the default only when the caller sends a value; consumePrivacyText skips
            // edit mode, so this value stays.
            intent.getStringExtra("privacy_type")?.let { privacyType = it }
            editPostId = intent.getIntExtra(Constant.EDIT_POST_POST_ID, -1)
        }
        // The strip and the pager index the same list, so a position tapped in the strip is also a
        // valid pager page.
        mediaAdapter = PostListPreviewAdapter(this, selectedMediaList, this, this)
        binding.rvMedia.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMedia.adapter = mediaAdapter
        galleryPreviewAdapter = GalleryPreviewAdapter(this, this, selectedMediaList, this)
        binding.vpMedia.adapter = galleryPreviewAdapter
        // Needs the saved language list; without it the spinner gets no adapter and languageId
        // stays -1.
        setLanguageSpinner()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvPost.setOnClickListener { createPost() }
        binding.tvPrivacy.setOnClickListener {
            // This activity is passed as the SetPrivacy callback, whose onSetPrivacy is defined
            // below.
            CreatePostPrivacyBottomSheet(this, true, "future_posts").show(supportFragmentManager, "dialog")
        }
        binding.btnGallery.setOnClickListener { openGallery() }
        binding.btnBackground.setOnClickListener {
            startActivityForResult(Intent(this, CreatePostWithBackgroundActivity::class.java), BG_POST_RESPONSE)
        }
        binding.btnAudio.setOnClickListener {
            startActivityForResult(Intent(this, RecordPostAudioActivity::class.java), RECORD_AUDIO_RESPONSE)
        }
        binding.btnGif.setOnClickListener { openGifBrowser() }
        // The live screen gets the same group and page ids; finish() removes this composer, so
        // backing out of the live screen skips it.
        binding.btnGoLive.setOnClickListener {
            startActivity(Intent(this, GoLiveActivity::class.java).putExtra("key_group_id", groupId).putExtra("key_page_id", pageId))
            finish()
        }
        // Text-only posts and media posts end the same way, so both streams share one handler.
        viewModel.createPostResponse().observe(this, Observer { consumePostResponse(it) })
        viewModel.createSimpleTextPostResponse().observe(this, Observer { consumePostResponse(it) })
        viewModel.setPrivacyTextResponse().observe(this, Observer { consumePrivacyText(it) })
        // Loads the saved default audience; consumePrivacyText applies it unless the post is being
        // edited.
        viewModel.hitPrivacytextApi(mapOf("token" to sharedPrefsHelper.token.toString()))
        // The feed, group and page headers ask for one picker straight away.
        when {
            // Image, video and GIF uploads all open the same gallery; `when` acts only on the
            // first flag that is true.
            intent.getBooleanExtra("OPEN_GALLERY_FOR_IMAGE_UPLOAD", false) -> openGallery()
            intent.getBooleanExtra("OPEN_GALLERY_FOR_VIDEO_UPLOAD", false) -> openGallery()
            intent.getBooleanExtra("OPEN_GALLERY_FOR_GIF_UPLOAD", false) -> openGallery()
            intent.getBooleanExtra("OPEN_GALLERY_FOR_GIF_BROWSE", false) -> openGifBrowser()
            // Reuses the button's own listener instead of starting the recorder a second time
            // here.
            intent.getBooleanExtra("OPEN_GALLERY_FOR_AUDIO_RECORDING", false) -> binding.btnAudio.performClick()
        }
        // Shows or hides the strip and pager to match the lists as they are now, for example the
        // files of a post being edited.
        updateMediaViews()
    }

    /**
     * Shares GALLERY_RESPONSE with the GIF browser; neither result is read here.
     */
    private fun openGallery() {
        startActivityForResult(Intent(this, GalleryPostActivity::class.java).putExtra("key_create_post_audios", true), GALLERY_RESPONSE)
    }

    private fun openGifBrowser() {
        startActivityForResult(Intent(this, BrowseGifActivity::class.java), GALLERY_RESPONSE)
    }

    /** The language list saved at start; the first row means "not chosen". */
    private fun setLanguageSpinner() {
        // A null saved string or a missing data list ends the setup here, and the spinner is left
        // without an adapter.
        val languages = Gson().fromJson(sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java)?.data ?: return
        // Row 0 is the prompt, so every language row sits one index after its place in the list.
        val names = arrayListOf(getString(R.string.select_language))
        languages.forEach { names.add(it.name) }
        binding.spinnerLanguage.adapter = ArrayAdapter(this, R.layout.lang_spinner_item, names)
        binding.spinnerLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Row 3 maps to languages[2].id, while row 0 resets languageId to -1 so that no
                // language_id is sent.
                languageId = if (position == 0) -1 else languages[position - 1].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // The picker screens write into the companion lists; the views catch up when this screen returns.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateMediaViews()
    }

    override fun onResume() {
        super.onResume()
        // Staged picks are appended after the ones already present, and the staging list is
        // emptied so the same items are not added twice on a later resume.
        if (isPreviewListUpdated) {
            selectedMediaList.addAll(selectedPreviewList)
            selectedPreviewList.clear()
            isPreviewListUpdated = false
        }
        // Reset on every resume, whichever screen set them.
        returnedFromGifBrowse = false
        returnedFromAudioRecord = false
        returnedFromBackgroundPost = false
        updateMediaViews()
    }

    override fun onDestroy() {
        // An identity check, not an equality check, so only this instance's own adapter is
        // released.
        if (mediaAdapter === binding.rvMedia.adapter) mediaAdapter = null
        super.onDestroy()
    }

    /**
     * The single place where both adapters hear about changes; call it after any edit to
     * selectedMediaList, because both views read that list.
     */
    private fun updateMediaViews() {
        mediaAdapter?.notifyDataSetChanged()
        galleryPreviewAdapter.notifyDataSetChanged()
        // The strip and the pager are hidden together when nothing is picked.
        binding.rvMedia.visibility = if (selectedMediaList.isEmpty()) gone else visible
        binding.vpMedia.visibility = if (selectedMediaList.isEmpty()) gone else visible
    }

    override fun onItemDeleteClick(position: Int) {
        selectedMediaList.removeAt(position)
        // Setting the same adapter again makes the pager rebuild its pages from the shorter list
        // instead of keeping a page for the removed item.
        binding.vpMedia.adapter = galleryPreviewAdapter
        updateMediaViews()
    }

    /**
     * The strip and the pager share one list, so a strip position can be used as the pager index
     * as it is.
     */
    override fun onPostPreviewItemClick(position: Int) {
        binding.vpMedia.currentItem = position
    }

    // The slider plays and labels the item in place; a tap needs nothing more here.
    override fun onSliderItemClick(view: View, position: Int) {}

    /**
     * An id of -1 means a fixed audience chosen by its label; any other id is one contact group.
     * For example, (-1, "Only Me") gives only_me, and (42, "Friends") gives contact_groups with 42
     * in the list. Labels are matched exactly, so any label not listed here becomes public.
     */
    override fun onSetPrivacy(id: Int, name: String, item: Int) {
        contactGroupIds.clear()
        if (id == -1) {
            privacyType = when (name) { "Contacts" -> "contacts"; "Only Me" -> "only_me"; else -> "public" }
        } else {
            privacyType = "contact_groups"
            contactGroupIds.add(id)
        }
        // The label shows the sheet's name as given, not the value that is sent.
        binding.tvPrivacy.text = name
    }

    /** The audience the user set for future posts is where a new post starts. */
    private fun consumePrivacyText(response: ApiResponse<PostPrivacyText>) {
        // A non-success response, and edit mode, leave privacyType unchanged, so an edited post
        // keeps the audience it arrived with.
        if (response.status != Status.SUCCESS || createPostKey == "edit_post_key") return
        // Only the first future_posts entry counts; a missing field anywhere along the chain keeps
        // the current value.
        response.data?.data?.future_posts_privacy?.firstOrNull { it.setting_type == "future_posts" }?.setting_value?.let {
            privacyType = it
        }
    }

    /**
     * Validates the input, then either returns the picks to a chat or builds one of two requests.
     * The chat branch comes before the language check, so picks for a chat never need a language.
     */
    private fun createPost() {
        val body = binding.etPost.text.toString().trim()
        // Text that is only whitespace counts as empty, so a post needs real text or at least one
        // item.
        if (body.isEmpty() && selectedMediaList.isEmpty()) {
            Globals.toast(this, getString(R.string.post_empty))
            return
        }
        if (createPostKey == "create_chat") {
            // Copies the static list, so later edits or clearing of that list do not reach the
            // result extra.
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("image_list_key", ArrayList(selectedMediaList)))
            finish()
            return
        }
        // The per-item language rule lives in the pager adapter, and posting waits until it
        // passes.
        if (!galleryPreviewAdapter.languageCheckValidated()) {
            Globals.toast(this, getString(R.string.select_language))
            return
        }
        val params = HashMap<String, String>()
        params["token"] = sharedPrefsHelper.token.toString()
        params["body"] = body
        params["privacy_option"] = privacyType
        // Optional ids are left out entirely when unset, instead of being sent as -1.
        if (languageId != -1) params["language_id"] = languageId.toString()
        if (groupId != -1) params["group_id"] = groupId.toString()
        if (pageId != -1) params["page_id"] = pageId.toString()
        // post/create with the post's id changes that post in place.
        if (editPostId != -1) params["post_id"] = editPostId.toString()
        // Blocks double taps; consumePostResponse unlocks the button only once a final status
        // arrives.
        binding.tvPost.isClickable = false
        // For a text-only post, the overload that takes group ids is used only when a contact
        // group was chosen.
        if (selectedMediaList.isEmpty()) {
            if (contactGroupIds.isEmpty()) viewModel.hitSimpleTextCreatePostApi(params)
            else viewModel.hitSimpleTextCreatePostApi(params, contactGroupIds)
            return
        }
        // New files go up as parts; GIFs and files the post already has go by their url.
        val newFiles = ArrayList(selectedMediaList.filter { it.status != "OLD_FILES" })
        // The url list starts from getSelectedGifsList(newFiles), and each OLD_FILES item's url is
        // appended after it in list order.
        val fileUrls = getSelectedGifsList(newFiles)
        selectedMediaList.forEach { if (it.status == "OLD_FILES") fileUrls.add(it.url) }
        val partMap = HashMap<String, RequestBody>()
        // Every text field becomes a text/plain part, so the multipart call carries the same
        // fields as the text-only call.
        params.forEach { (key, value) -> partMap[key] = value.toRequestBody("text/plain".toMediaTypeOrNull()) }
        val languageParams = HashMap<String, String>()
        // The !! asserts turn any null key or value in the adapter's map into a
        // NullPointerException before any request is made.
        galleryPreviewAdapter.languageParams.forEach { (key, value) -> languageParams[key!!] = value!! }
        // The chosen contact groups go with the files, one contact_group_ids[] part each.
        val parts = buildMultipartBody(newFiles)
        contactGroupIds.forEach { parts.add(MultipartBody.Part.createFormData("contact_group_ids[]", it.toString())) }
        viewModel.hitCreatePostApi(partMap, parts, fileUrls, languageParams)
    }

    private fun consumePostResponse(response: ApiResponse<CreatePostResponse>) {
        // LOADING only shows the spinner; the button stays locked until a final status arrives.
        binding.progressBar.visibility = if (response.status == Status.LOADING) visible else gone
        if (response.status == Status.LOADING) return
        binding.tvPost.isClickable = true
        val meta = response.data?.meta
        // Needs both a SUCCESS status and a meta code of 200; a delivered response with any other
        // code shows the server's message instead.
        if (response.status == Status.SUCCESS && meta?.code == 200) {
            selectedMediaList.clear()
            updateMediaViews() // the pager still on screen learns its list is empty (else its next layout throws)
            setResult(RESULT_OK)
            finish()
        } else {
            // Falls back to the error's message when the response has no meta.
            Globals.toast(this, meta?.message ?: response.error?.message)
        }
    }
}
