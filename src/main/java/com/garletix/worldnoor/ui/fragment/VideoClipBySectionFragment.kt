/*
 * Shows three horizontal rows of video-clip stories (all, the user's own, and contacts'), each
 * filled by its own request through one shared search view model, and lets the user add a clip by
 * recording it or picking it from the gallery. Each row's LiveData is observed once per fragment
 * instance; a consume method switches on the status, and a render method swaps the row's progress
 * bar for a list or an empty view depending on the meta code. Adding a clip takes two requests:
 * dataFromGallery turns a local path into video and thumbnail multipart parts for the upload view
 * model, and the returned URLs go to the head of myNewStories as a placeholder awaiting a
 * language. When the adapter calls submitStory with a language, hitCreateApi creates the story and
 * consumeCreateResponse replaces the entry at removeItem with the server's record, so removeItem
 * must be set before that response arrives.
 */
package com.garletix.worldnoor.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.ThumbnailUtils
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentVideoClipBySectionBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.CreateStoryResponseModel
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.model.StoriesSearchResponse
import com.garletix.worldnoor.model.VideoClipsUploadResponseModel
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.adapter.VideoClipsBySectionAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.bitmapToFile
import com.garletix.worldnoor.viewmodel.CreateVideoClipStoryViewModel
import com.garletix.worldnoor.viewmodel.UploadVideoClipsViewModel
import com.garletix.worldnoor.viewmodel.VideoClipsSearchStoryViewModel
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Serves both as the listener for the add button's popup menu and as the adapter's submit
 * callback; the hosting activity must be a BaseActivity, because the request builders cast to it
 * to read the token.
 */
class VideoClipBySectionFragment : Fragment(), PopupMenu.OnMenuItemClickListener,
    VideoClipsBySectionAdapter.submitVideoLoaded {

    /**
     * Members here belong to the class, not to an instance, so they are shared by every instance
     * and outlive the recreation of this fragment; that is how the recording flag reaches the next
     * onAttach.
     */
    companion object {
        fun newInstance(): VideoClipBySectionFragment {
            return VideoClipBySectionFragment()
        }

        /**
         * Set when recording is chosen; onAttach reads the arguments' "data" entry as a recorded
         * path only while this is true, and clears it first.
         */
        var cameraRequest = false
        /**
         * Filled by init from the shared prefs; hitUploadApi sends it as a text/plain part, so an
         * upload relies on init having run at some point.
         */
        var token: String = ""
    }

    private val TAG = javaClass.simpleName
    /**
     * Set in onAttach only when the context is an Activity; later code dereferences it with !! or
     * casts it to BaseActivity.
     */
    private var activity: Activity? = null
    private lateinit var binding: FragmentVideoClipBySectionBinding
    /**
     * Optional; the back button does nothing while this is null.
     */
    private var backListener: VideoClipBySectionBackListener? = null

    /**
     * Filled by the app component in onViewCreated, which must happen before any
     * ViewModelProviders call uses it.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: VideoClipsSearchStoryViewModel
    private lateinit var uploadViewModel: UploadVideoClipsViewModel
    private lateinit var createStoryViewModel: CreateVideoClipStoryViewModel

    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    private val GALLERY_RESPONSE = 1222
    /**
     * Buffer of recorded paths: getDataFromSandrios appends one and uploads index 0, and
     * dataFromGallery clears the list after building the parts, so it normally holds at most one
     * entry.
     */
    var clipsList: ArrayList<PreviewPostModel> = ArrayList()
    /**
     * Context used by dataFromGallery and hitUploadApi; set from activity in onCreateView, or from
     * the argument of getDataFromSandrios, which can run from onAttach before any view exists.
     */
    private var con: Context? = null
    /**
     * Assigned only when the own row is rebuilt after an upload or a create; the rows built from
     * the first fetches use local adapters, so reading this earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewAdapter: VideoClipsBySectionAdapter
    /**
     * Position in myNewStories of the placeholder being submitted; submitStory sets it and
     * consumeCreateResponse removes that index. The default 0 is the head slot where uploads are
     * inserted.
     */
    private var removeItem = 0
    /**
     * Backing list of the own row: reset to empty by init, replaced by the fetched list, and
     * prepended to by upload and create results.
     */
    var myNewStories: ArrayList<StoriesList>? = null

    /**
     * The URLs of the last upload, set together in consumeUploadResponse and copied into the
     * placeholder entry.
     */
    lateinit var thumbnailUrl : String
    lateinit var storyUrl : String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate returns a nullable binding, so !! turns a layout without data binding into an
        // exception right here.
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutResID(),
            container,
            false
        )!!
        // onAttach runs before onCreateView, so activity is already set when it is copied here.
        con = activity

        // If the context is not a BaseActivity the safe calls give null and toString yields
        // "null", which is then passed as the language; for a right-to-left language the back
        // arrow is mirrored.
        if (Globals.isLanguageRightToLeft((context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage
                .toString())
        ) {
            binding.backBtn.rotation = 180f
        }

        return binding.root
    }

    private fun getLayoutResID(): Int {
        return R.layout.fragment_video_clip_by_section
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before the ViewModelProviders calls below, which read
        // viewModeFactory.
        MyApplication.getAppComponent(activity!!).inject(this)
        // Observers are bound to the fragment, so they are registered only for its first view.
        val firstView = !::viewModel.isInitialized
        // Scoped to this fragment, so the same view model, with its LiveData, comes back when only
        // the view is recreated; firstView is computed before this assignment for that reason.
        viewModel = ViewModelProviders.of(this, viewModeFactory)
            .get(VideoClipsSearchStoryViewModel::class.java)
        if (firstView) {
        viewModel.videosClipsAllStoriesResponse()
            .observe(this, Observer { response -> consumeAllStoriesResponse(response) })

        viewModel.videosClipsMyStoriesResponse()
            .observe(this, Observer { response -> consumeMyStoriesResponse(response) })

        viewModel.videosClipsContactStoriesResponse()
            .observe(this, Observer { response -> consumeContactStoriesResponse(response) })
        }

        uploadViewModel =
            ViewModelProviders.of(this, viewModeFactory).get(UploadVideoClipsViewModel::class.java)
        if (firstView) {
        uploadViewModel.uploadVideoClipResponse()
            .observe(this, Observer { response -> consumeUploadResponse(response) })
        }

        createStoryViewModel =
            ViewModelProviders.of(this, viewModeFactory).get(CreateVideoClipStoryViewModel::class.java)
        if (firstView) {
        createStoryViewModel.createVideoClipStoryViewModel()
            .observe(this, Observer { response -> consumeCreateResponse(response) })
        }

        // init runs before the requests because it resets myNewStories and reads the token; the
        // three requests then run independently, so the rows can fill in any order.
        init()
        hitAllStoriesApi()
        hitMyStoriesApi()
        hitContactStoriesApi()
    }

    /**
     * LOADING changes nothing, so the row's progress bar stays as it is; SUCCESS passes data on
     * with !!, ERROR hides the progress bar and shows the empty view, and a null response falls
     * into else and does nothing.
     */
    private fun consumeAllStoriesResponse(apiResponse: ApiResponse<StoriesSearchResponse>?) {
        D.d(TAG, StringBuilder().append("consumeResponse: ").append(apiResponse?.data).toString())
        when (apiResponse?.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {

                D.d(TAG, "consumeResponse SUCCESS")
                D.d(TAG, "NearbyResponse : " + apiResponse.data)
                renderAllStoriesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                binding.allProgress.visibility = View.GONE
                binding.tvAllStoriesFound.visibility = View.VISIBLE
                D.d(TAG, "consumeResponse ERROR: " + apiResponse?.error)
            }
            else -> {}
        }
    }

    /**
     * Same flow as the all-stories row, acting on the own row's progress bar and
     * yourVideosNotFound.
     */
    private fun consumeMyStoriesResponse(apiResponse: ApiResponse<StoriesSearchResponse>?) {
        D.d(TAG, StringBuilder().append("consumeResponse: ").append(apiResponse?.data).toString())
        when (apiResponse?.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                D.d(TAG, "NearbyResponse : " + apiResponse.data)
                renderMystoriesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                binding.yourProgress.visibility = View.GONE
                binding.yourVideosNotFound.visibility = View.VISIBLE
                D.d(TAG, "consumeResponse ERROR: " + apiResponse?.error)
            }
            else -> {}
        }
    }

    /**
     * Same flow again for the contacts row, using contactsProgress and ivNoContactsFound.
     */
    private fun consumeContactStoriesResponse(apiResponse: ApiResponse<StoriesSearchResponse>?) {
        D.d(TAG, StringBuilder().append("consumeResponse: ").append(apiResponse?.data).toString())
        when (apiResponse?.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                D.d(TAG, "NearbyResponse : " + apiResponse.data)
                renderContactStoriesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                binding.contactsProgress.visibility = View.GONE
                binding.ivNoContactsFound.visibility = View.VISIBLE
                D.d(TAG, "consumeResponse ERROR: " + apiResponse?.error)
            }
            else -> {}
        }
    }

    /**
     * Sends a form map holding the token and filters[section_type]; the three builders differ only
     * in the section name and in the view model method, which determines which LiveData receives
     * the result. Without a network an alert is shown and the row keeps its progress bar.
     */
    private fun hitAllStoriesApi() {
        if (Globals.isNetworkAvailable(requireContext())) {
            val keys = HashMap<String, String>()
            keys["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            keys["filters[section_type]"] = "all_stories"
            viewModel.hitVideoClipsAllStoryApi(keys)

        } else Globals.showAlertMessage(context!!, getString(R.string.noInternet))
    }

    private fun hitMyStoriesApi() {
        if (Globals.isNetworkAvailable(requireContext())) {
            val keys = HashMap<String, String>()
            keys["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            keys["filters[section_type]"] = "my_stories"
            viewModel.hitVideoClipsMyStoryApi(keys)

        } else Globals.showAlertMessage(context!!, getString(R.string.noInternet))
    }

    private fun hitContactStoriesApi() {
        if (Globals.isNetworkAvailable(requireContext())) {
            val keys = HashMap<String, String>()
            keys["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            keys["filters[section_type]"] = "contact_stories"
            viewModel.hitVideoClipsContactStoryApi(keys)

        } else Globals.showAlertMessage(context!!, getString(R.string.noInternet))
    }

    /**
     * Meta code 200 shows the list; 400 shows the empty view with no message; any other code shows
     * the empty view plus the server's message. A null body, or null data under 200, throws
     * through the !! calls.
     */
    private fun renderAllStoriesResponse(response: StoriesSearchResponse?) {
        D.e(TAG, "response: " + response?.getData().toString())
        if (response!!.getMeta().code == 200) {
            binding.allProgress.visibility = View.GONE
            binding.allStoriesRecyclerView.visibility = View.VISIBLE
            val viewAdapter = VideoClipsBySectionAdapter(context!!, response.getData()!!,this)
            binding.allStoriesRecyclerView.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            binding.allStoriesRecyclerView.setAdapter(viewAdapter)

        } else if (response.getMeta().code == 400) {
            binding.allProgress.visibility = View.GONE
            binding.tvAllStoriesFound.visibility = View.VISIBLE
        } else {
            binding.allProgress.visibility = View.GONE
            binding.tvAllStoriesFound.visibility = View.VISIBLE
            Globals.showAlertMessage(context!!, response.getMeta().message)
        }
    }

    /**
     * Unlike the other two rows, keeps the fetched list in myNewStories and hands that same
     * instance to the adapter, so later upload and create results prepend to it.
     */
    private fun renderMystoriesResponse(response: StoriesSearchResponse?) {
        D.e(TAG, "response: " + response?.getData().toString())
        if (response!!.getMeta().code == 200) {
            binding.yourProgress.visibility = View.GONE
            binding.yourVideosRecyclerView.visibility = View.VISIBLE
            myNewStories  = response.getData()
            val viewAdapter = VideoClipsBySectionAdapter(context!!, myNewStories!!,this)
            binding.yourVideosRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.yourVideosRecyclerView.adapter = viewAdapter
        } else if (response.getMeta().code == 400) {
            binding.yourProgress.visibility = View.GONE
            binding.yourVideosNotFound.visibility = View.VISIBLE
        } else {
            binding.yourProgress.visibility = View.GONE
            binding.yourVideosNotFound.visibility = View.VISIBLE
            Globals.showAlertMessage(context!!, response.getMeta().message)
        }
    }

    /**
     * Same three-way split on the meta code as the other rows, for the contacts list.
     */
    private fun renderContactStoriesResponse(response: StoriesSearchResponse?) {
        D.e(TAG, "response: " + response?.getData().toString())
        if (response!!.getMeta().code == 200) {
            binding.contactsProgress.visibility = View.GONE
            binding.contactsRecyclerView.visibility = View.VISIBLE
            val viewAdapter = VideoClipsBySectionAdapter(context!!, response.getData()!!,this)
            binding.contactsRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.contactsRecyclerView.adapter = viewAdapter
            binding.contactsProgress.visibility = View.GONE

        } else if (response.getMeta().code == 400) {
            binding.contactsProgress.visibility = View.GONE
            binding.ivNoContactsFound.visibility = View.VISIBLE
        } else {
            binding.contactsProgress.visibility = View.GONE
            binding.ivNoContactsFound.visibility = View.VISIBLE
            Globals.showAlertMessage(context!!, response.getMeta().message)
        }
    }

    /**
     * Must run after onAttach, because it casts activity to BaseActivity to read the token into
     * the shared companion field.
     */
    private fun init() {
        myNewStories = ArrayList()
        token = (activity as BaseActivity).sharedPrefsHelper.token.toString()
        registerForContextMenu(binding.addNewBtn)

        binding.backBtn.setOnClickListener {
            getBackListener()?.onVideoClipBackPressed()
        }

        // A click opens a PopupMenu whose item clicks route to onMenuItemClick; the popup is
        // rebuilt on every click.
        binding.addNewBtn.setOnClickListener { view ->
            val popup = PopupMenu(context!!, view)
            popup.setOnMenuItemClickListener(this@VideoClipBySectionFragment)
            popup.menuInflater.inflate(R.menu.video_options_menu, popup.menu)
            popup.show()
        }
    }

    fun getBackListener(): VideoClipBySectionBackListener? {
        return backListener
    }

    fun setBackListener(backListener: VideoClipBySectionBackListener?) {
        this.backListener = backListener
    }

    /**
     * Returns true only for the record and upload items; any other id, or a null item, returns
     * false so the click is not consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.recordVideo -> {
                RecordVideo()
                true
            }
            R.id.uploadVideo -> {
                UploadVideo()
                true
            }
            else -> false
        }
    }

    /**
     * Opens the picker for a single video; the result arrives in onActivityResult under
     * GALLERY_RESPONSE, with the chosen items in the "temp_list_key" extra.
     */
    private fun UploadVideo() {
        val intent = Intent(requireContext(), GalleryPostActivity::class.java)
        intent.putExtra("key_gallery_type_videos", true)
        intent.putExtra("allow_single_image_key", true)
        intent.putExtra("video_clips", "video_clips")
        startActivityForResult(intent, GALLERY_RESPONSE)
    }

    /**
     * The flag is set whether or not the permissions are granted later.
     */
    private fun RecordVideo() {
        actionPostCameraVideo()
        cameraRequest = true
    }

    /**
     * Asks for camera, storage and audio together; request emits one boolean, true only if all
     * three are granted. The recorded path is not read here: onAttach picks it up from the
     * arguments while cameraRequest is set.
     */
    private fun actionPostCameraVideo() {
            RxPermissions(this)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ).subscribe { granted ->
                    if (granted) {
                            SandriosCamera
                                .with()
                                .setShowPicker(true)
                                .setMediaAction(100)
                                .enableImageCropping(true)
                                .launchCamera(activity)
                    } else {
                        Globals.toast(
                            requireContext(),
                            getString(R.string.permission_required_to_use_camera)
                        )
                    }
                }
    }

    /**
     * Only the first picked video is uploaded; a null intent, a missing list or an empty list does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        D.d("MainActivityCODES", requestCode.toString() + data.toString())
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_RESPONSE) {
            val videos = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
            if (videos != null) {
                if (videos.size > 0) {
                    dataFromGallery(videos[0].url!!)
                }
            }
        } else if (requestCode == SandriosCamera.RESULT_CODE) {
        }
    }

    /**
     * data!! throws on a null path. con takes the given context because this can run from onAttach
     * before onCreateView has set it.
     */
    fun getDataFromSandrios(data: String?, context: Context) {
        clipsList.add(PreviewPostModel(data!!, "post_camera_video", -1, ""))
        if (clipsList.size != 0) {
            con = context
            dataFromGallery(clipsList[0].url!!)
        }
    }

    /**
     * The flag is cleared before the upload starts, so a later attach with the same arguments does
     * not upload the clip again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            this.activity = context
            val dataSerial = this@VideoClipBySectionFragment.arguments
            if (dataSerial != null && cameraRequest) {
                val path = dataSerial.getString("data")
                cameraRequest = false
                getDataFromSandrios(path, activity!!)
            }
        }
    }

    /**
     * Builds two parts: "file" from the video itself and "thumbnail" from a MINI_KIND frame saved
     * to a file by bitmapToFile; for example, the url "/x/clip.mp4" gives a "file" part with the
     * file name "clip.mp4". Both parts use the multipart/form-data media type.
     */
    private fun dataFromGallery(url: String) {
        D.d("Clips", clipsList.toString())
        val thumbImage =
            ThumbnailUtils.createVideoThumbnail(url, MediaStore.Video.Thumbnails.MINI_KIND)
        val videoFile = File(url)
        val videoBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), videoFile)
        val videoPart =
            MultipartBody.Part.createFormData("file", videoFile.name, videoBody)

        val imageFile = bitmapToFile(con!!, thumbImage)
        val imageBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageFile)
        val thumbnailPart =
            MultipartBody.Part.createFormData("thumbnail", imageFile.name, imageBody)
        hitUploadApi(videoPart, thumbnailPart)
        clipsList.clear()
    }

    private fun hitUploadApi(videoFile: MultipartBody.Part, imageFile: MultipartBody.Part) {

        // The token goes in as a text/plain part under "token", next to the two file parts.
        if (Globals.isNetworkAvailable(con!!)) {
            val apiMap =
                HashMap<String, RequestBody>()
            val tokenString = RequestBody.create("text/plain".toMediaTypeOrNull(), token)
            apiMap["token"] = tokenString

            MyApplication.getAppComponent(con!!).inject(this)
            uploadViewModel = ViewModelProviders.of(this, viewModeFactory)
                .get(UploadVideoClipsViewModel::class.java)
            // results are handled by the observer registered in onViewCreated
            uploadViewModel.uploadVideoClipResponse()
                .observe(this, Observer { })

            uploadViewModel.hitCreatePostApi(apiMap, videoFile, imageFile)
        } else Globals.showAlertMessage(context!!, getString(R.string.noInternet))
    }

    /**
     * LOADING shows the progress dialog; SUCCESS and ERROR hide it. Only a meta code of 200 adds a
     * placeholder; any other code shows the server's message and leaves the list as it was.
     */
    private fun consumeUploadResponse(apiResponse: ApiResponse<VideoClipsUploadResponseModel>?) {
        D.d(TAG, StringBuilder().append("consumeResponse: ").append(apiResponse?.data).toString())
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                if (apiResponse.data!!.meta.code == 200) {
                    storyUrl =  apiResponse.data!!.data.file_url
                    thumbnailUrl = apiResponse.data!!.data.thumbnail_url

                    // uploaded clip is shown first, waiting for a language before it is submitted
                    myNewStories!!.add(0, StoriesList(null, "", storyUrl, thumbnailUrl, "", false, true, getString(R.string.select_language), 0, "", "",
                        "","",false,"","","",null))

                    // The row is shown and the not-found view hidden even if the first fetch for
                    // this row had failed, since the list now holds at least the placeholder.
                    binding.yourVideosRecyclerView.visibility = View.VISIBLE
                    viewAdapter = VideoClipsBySectionAdapter(context!!, myNewStories!!,this)

                    binding.yourVideosRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.yourVideosRecyclerView.adapter = viewAdapter
                    viewAdapter.updateList(myNewStories!!)
                    binding.yourVideosNotFound.visibility = View.GONE
                } else Globals.showAlertMessage(
                    context!!,
                    apiResponse.data!!.meta.message
                )
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: " + apiResponse?.error)
            }
            else -> {}
        }
    }

    /**
     * Creates a story for a single file, so every key uses index 0; for example, language 5 gives
     * files_info[0][language_id] = "5".
     */
    private fun hitCreateApi(fileUrl: String, thumbnailUrl: String,language : Int) {

        if (Globals.isNetworkAvailable(requireContext())) {
            val keys = HashMap<String, String>()
            keys["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            keys["files_info[0][language_id]"] = "$language"
            keys["files[0]"] = fileUrl
            keys["thumbnails[0]"] = thumbnailUrl

            createStoryViewModel.hitcreateVideoClipStoryApi(keys)

        } else Globals.showAlertMessage(context!!, getString(R.string.noInternet))
    }

    /**
     * On success the entry at removeItem is removed and the server's first record is inserted at
     * the head, so the created clip is shown first; data[0] must exist or this throws.
     */
    private fun consumeCreateResponse(apiResponse: ApiResponse<CreateStoryResponseModel>?) {
        D.d(TAG, StringBuilder().append("CreateResponse: ").append(apiResponse?.data).toString())
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }

            Status.SUCCESS -> {
                // For example, with the placeholder p submitted from position 0, the list [p, a,
                // b] becomes [a, b] and then [new, a, b].
                myNewStories!!.removeAt(removeItem)

                    myNewStories!!.add(0, StoriesList(
                        apiResponse.data!!.data[0].id,
                        apiResponse.data!!.data[0].body,
                        apiResponse.data!!.data[0].path,
                        apiResponse.data!!.data[0].thumbnail_path,
                        apiResponse.data!!.data[0].translatedVideoLink,
                        apiResponse.data!!.data[0].is_showing_translated_video,
                        false, "",
                        apiResponse.data!!.data[0].language_id,
                        apiResponse.data!!.data[0].overlay_color,
                        apiResponse.data!!.data[0].user_id,
                        apiResponse.data!!.data[0].created_at,
                        apiResponse.data!!.data[0].views_count,
                        apiResponse.data!!.data[0].has_speech_to_text,
                        apiResponse.data!!.data[0].file_language_id,
                        apiResponse.data!!.data[0].processing_status,
                        apiResponse.data!!.data[0].language_name_readable,
                        apiResponse.data!!.data[0].author))

                    viewAdapter = VideoClipsBySectionAdapter(context!!, myNewStories!!,this)
                    binding.yourVideosRecyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.yourVideosRecyclerView.adapter = viewAdapter
                    viewAdapter.updateList(myNewStories!!)
                    binding.yourVideosNotFound.visibility = View.GONE
                Globals.hideProgressDialog()
                D.d(TAG, "NearbyResponse : " + apiResponse.data)

            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: " + apiResponse?.error)
            }
            else -> {}
        }
    }

    /**
     * A languageId of 0 means no language was chosen, so an alert is shown and nothing is sent;
     * otherwise the position is stored for consumeCreateResponse before the request starts, and a
     * null path or thumbnail throws.
     */
    override fun submitStory(languageId: Int, filePath: String?, thumbnailUrl: String?, position: Int) {

        if (languageId != 0){
            removeItem = position
            hitCreateApi(filePath!!,thumbnailUrl!!,languageId)
        }
        else Globals.showAlertMessage(context!!,getString(R.string.select_language))
    }

}

/**
 * These extensions let the render methods reach the model's meta and data properties through
 * getter-style calls.
 */
private fun StoriesSearchResponse.getMeta() = meta
private fun StoriesSearchResponse.getData() = data

/** A clip entry in the order this screen builds one (the model declares reaction fields in between). */
private fun StoriesList(
    id: Int?, body: String?, path: String?, thumbnail_path: String?, translatedVideoLink: String?,
    is_showing_translated_video: Boolean?, enableView: Boolean, language_name: String, language_id: Int,
    overlay_color: String?, user_id: String?, created_at: String?, views_count: String?, has_speech_to_text: Boolean?,
    file_language_id: String?, processing_status: String?, language_name_readable: String?, author: com.garletix.worldnoor.model.AutherList?
) = com.garletix.worldnoor.model.StoriesList(id = id, body = body, path = path, thumbnail_path = thumbnail_path, translatedVideoLink = translatedVideoLink,
    is_showing_translated_video = is_showing_translated_video, enableView = enableView, language_name = language_name,
    language_id = language_id, overlay_color = overlay_color, user_id = user_id, created_at = created_at, views_count = views_count,
    has_speech_to_text = has_speech_to_text, file_language_id = file_language_id, processing_status = processing_status,
    language_name_readable = language_name_readable, author = author)
