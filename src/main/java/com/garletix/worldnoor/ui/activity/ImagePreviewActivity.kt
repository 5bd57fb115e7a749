/*
 * Shows a swipeable full-screen viewer for a list of media URLs passed in the launching Intent,
 * and lets the user replace their profile or cover image and then upload it. onCreate reads the
 * extras, fills previewVideos, binds the ViewPager adapter and keeps the header (time, owner name,
 * owner avatar, counter) in step with the selected page. Replacing an image is a chain of activity
 * results: the picker returns under 12277 or 12288, a crop screen is started under 203, and the
 * cropped file is then sent through uploadMedia to ProfileViewModel. handleProfileUpdate observes
 * the upload state and stores the returned profile data in sharedPrefsHelper.
 */
package com.garletix.worldnoor.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lassi.data.media.MiMedia
import com.lassi.presentation.cropper.CropImageActivity
import com.lassi.presentation.cropper.CropImageOptions
import com.lassi.presentation.cropper.CropImageView
import com.garletix.worldnoor.ui.adapter.ImagesPreviewViewPagerAdapter
import com.garletix.worldnoor.databinding.ActivityImagePreviewBinding
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.FileOpener
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ProfileViewModel
import com.google.gson.Gson
import com.lassi.domain.media.LassiOption
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ImagesData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.PreviewVideoModel
import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.utils.BaseActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class ImagePreviewActivity : BaseActivity() {

    /**
     * These two values are used as the multipart form field name for the uploaded file, so they
     * pick which image the server replaces.
     */
    private val UPDATE_PROFILE_IMAGE = "profile_image"
    private val UPDATE_COVER_IMAGE = "cover_image"
    lateinit var viewModel: ProfileViewModel
    lateinit var binding: ActivityImagePreviewBinding
    /**
     * Index of the page shown; it starts from the Intent extra and onPageSelected updates it.
     */
    private  var previewPosition = 0
    /**
     * Read from the "page" extra and used only in the log line in onBackPressed.
     */
    var pageNumber = 0
    private val previewVideos = ArrayList<PreviewVideoModel>()
    private val imagesForSlideShow = ArrayList<ImagesData>()

    private var type = ""
    private var from = ""

    /**
     * Holds the form field name from the moment an image is picked until the crop result (203)
     * arrives and uploadMedia is called with it.
     */
    private var uploadKey = ""


    companion object {
        /**
         * Default for every int extra read here; a "profile" extra equal to it means the profile
         * image, not the cover image, is edited.
         */
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview)
        MyApplication.AppHelper.getAppComponent(this).inject(this)
        viewModel = ViewModelProvider(this, MyApplication.AppHelper.getAppComponent(this).getViewModelFactory()).get(ProfileViewModel::class.java)
        binding.viewForImageViewer.tvMessage.visibility = View.GONE
        // The cast fails if the extra is absent, so callers must always send this list;
        // previewPosition must also be a valid index into it, since it is used directly below.
        val videos =
            intent.getSerializableExtra("images_for_slide_show_preview_list") as ArrayList<PreviewVideoModel>
        previewPosition =
            intent.getIntExtra("images_for_slide_show_preview_position", DEFAULT_STATE)
        pageNumber = intent.getIntExtra("page", DEFAULT_STATE)

        val userId = intent.getIntExtra("profile", DEFAULT_STATE)
        type = intent.getStringExtra("type") ?: ""
        from = intent.getStringExtra("from") ?: ""

        val previewProfileImage = intent.getBooleanExtra("preview_profile_image", false)

        if (videos.isEmpty().not()) {

            // Each item is copied into previewVideos, but the header checks inside read
            // videos[previewPosition], not the loop item, so every pass makes the same assignments
            // as the first.
            videos.forEach {
                previewVideos.add(it)
                if (videos[previewPosition].time?.isEmpty()?.not() == true) {
                    binding.viewForImageViewer.tvTime.text = videos[previewPosition].time
                } else if (previewProfileImage) {
                    binding.viewForImageViewer.tvTime.visibility = View.GONE
                    binding.viewForImageViewer.ivEditImage.setOnClickListener {
                        // Example: with no "profile" extra, userId is 0, so isProfile is true and
                        // the picker result comes back as 12277; any nonzero id gives 12288, the
                        // cover flow.
                        openImagePicker(userId == DEFAULT_STATE)
                    }
                }
                if (videos[previewPosition].videOwnerName?.isEmpty()?.not() == true) {
                    binding.viewForImageViewer.tvOwnerName.text = videos[previewPosition].videOwnerName
                } else if (previewProfileImage) {
                    binding.viewForImageViewer.tvOwnerName.visibility = View.GONE
                }
            }
            if (videos[previewPosition].videoOwnerImage?.isEmpty()?.not() == true) {
                Globals.setImageRound(
                    this@ImagePreviewActivity,
                    videos[previewPosition].videoOwnerImage ?: "",
                    binding.viewForImageViewer.ivUserPost
                )
            } else if (previewProfileImage) {
                binding.viewForImageViewer.ivUserPost.visibility = View.GONE
            }

        }
        if (previewProfileImage) {
            // A profile-image preview hides the whole bottom bar, whatever the header checks above
            // did.
            binding.viewForImageViewer.layoutBottom.visibility = View.GONE
        }

        // The adapter gets only the URL of each item; the other fields stay in previewVideos for
        // the header and for downloadImage.
        binding.viewForImageViewer.viewPager.adapter =
            ImagesPreviewViewPagerAdapter(
                this@ImagePreviewActivity,
                previewVideos.map { it.videoUrls } as ArrayList<String>
            )
        binding.viewForImageViewer.viewPager.currentItem = previewPosition
        // The counter is 1-based: previewPosition 2 in a list of 5 shows "3/5".
        binding.viewForImageViewer.tvCounter.text = (previewPosition + 1).toString() + "/${previewVideos.size}"

        binding.viewForImageViewer.ivClose.setOnClickListener {
            onBackPressed()
        }

        binding.viewForImageViewer.ivDelete.setOnClickListener {
            previewVideos[binding.viewForImageViewer.viewPager.currentItem].eventId = "123"
        }

        binding.viewForImageViewer.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.viewForImageViewer.tvMessage.visibility = View.GONE
                // A field is only overwritten when the new page has a non-empty value, so a page
                // without a time, name or avatar keeps showing the previous page's values.
                if (previewVideos[position].time?.isEmpty()?.not() == true) {
                    binding.viewForImageViewer.tvTime.text = previewVideos[position].time
                }
                if (previewVideos[position].videoOwnerImage?.isEmpty()?.not() == true) {
                    Globals.setImageRound(
                        this@ImagePreviewActivity,
                        previewVideos[position].videoOwnerImage ?: "",
                        binding.viewForImageViewer.ivUserPost
                    )
                }
                if (previewVideos[position].videOwnerName?.isEmpty()?.not() == true) {
                    binding.viewForImageViewer.tvOwnerName.text = previewVideos[position].videOwnerName
                }

                binding.viewForImageViewer.tvCounter.text = (position + 1).toString() + "/${previewVideos.size}"
                previewPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        // Observed with this activity as lifecycle owner, so upload states are delivered only
        // while it is active and stop when it is destroyed.
        viewModel.profileUpdateImageResponse().observe(this) { handleProfileUpdate(it) }

        viewModel.profileUpdateResponse().observe(this) { }


    }


    /**
     * Opens the media picker; the picked image comes back with request code
     * 12277 for the profile image and 12288 for the cover image.
     */
    private fun openImagePicker(isProfile: Boolean) {
        // Not used below; the crop shape is set later in onActivityResult when the crop screen is
        // started.
        val shapeType = CropImageView.CropShape.RECTANGLE
        val requestCode = if (isProfile) 12277 else 12288
        val picker = Lassi(this)
        picker.with(LassiOption.CAMERA_AND_GALLERY)
        picker.setMaxCount(5)
        picker.setMediaType(MediaType.IMAGE)
        picker.setPlaceHolder(R.drawable.ic_image_placeholder)
        picker.setErrorDrawable(R.drawable.ic_image_placeholder)
        picker.enableFlip()
        picker.enableRotate()
        // The picker is asked for a 9:8 crop, but both image flows later send the file to a
        // separate crop screen fixed at 1:1.
        picker.setCropAspectRatio(9, 8)
        picker.setSupportedFileTypes("jpg", "jpeg", "png", "webp")
        startActivityForResult(picker.build(), requestCode)
    }


    /**
     * Handles both cover and profile image uploading
     * */
    private fun uploadMedia(fileName: String, uploadKey: String) {
        // The request has two parts: the image file under the field named by uploadKey, with its
        // own file name, and the session token as a text part. Example: uploadKey "cover_image"
        // sends the file as form field "cover_image".
        val file = File(fileName)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val image = MultipartBody.Part.createFormData(uploadKey, file.name, requestFile)

        val params = HashMap<String, RequestBody>()
        // The token is sent as a plain UTF-8 text part named "token", next to the file part.
        params["token"] = sharedPrefsHelper.getToken().toString()
            .toRequestBody("text/plain;charset=utf-8".toMediaTypeOrNull())

        viewModel.hitUpdateProfileImageApi(params, image)
    }

    private fun handleProfileUpdate(resource: ApiResponse<ProfileUpdateResponse>?) {
        Log.d("robin","0")
        // A null resource matches no branch. ERROR hides the progress bar and tells the user the
        // upload failed.
        when (resource?.status) {
            Status.LOADING -> binding.viewForImageViewer.progressBar.visibility = View.VISIBLE
            Status.ERROR -> {
                binding.viewForImageViewer.progressBar.visibility = View.GONE
                Globals.toast(applicationContext, "Image upload failed")
            }
            // Only a response whose meta code is 200 changes anything; any other code just hides
            // the progress bar.
            Status.SUCCESS -> {
                binding.viewForImageViewer.progressBar.visibility = View.GONE
                if (resource.data?.meta?.code == 200) {
                    resource.data?.let {

                        // The avatar view is refreshed only when the response has a profile image,
                        // but the saved value below becomes an empty string when it has none.
                        if (it.data.profileImage != null) {
                            Globals.setImageRound(
                                this@ImagePreviewActivity,
                                it.data.profileImage ?: "",
                                binding.viewForImageViewer.ivProfileImage
                            )
                        }

                        sharedPrefsHelper.saveProfileImage(it.data.profileImage ?: "")
                        sharedPrefsHelper.saveProfileImage(
                            it.data.profileImage ?: ""
                        )

                        // The whole returned profile is stored as JSON, replacing what was saved
                        // earlier.
                        sharedPrefsHelper.saveBasicProfileData(Gson().toJson(it.data))

                    }
                }
            }
            else -> {}
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled picker or crop, is dropped without
        // action.
        if (resultCode== RESULT_OK) {
            when (requestCode) {
                111 -> {
                    // Results 111 and 222 carry a list of picked posts; only the first item's url
                    // is uploaded, straight away and with no crop step.
                    val posts = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
                    if (posts != null && posts.size > 0) {
                        uploadMedia(posts[0].url, UPDATE_PROFILE_IMAGE)
                    }
                }
                222 -> {
                    val posts = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
                    if (posts != null && posts.size > 0) {
                        uploadMedia(posts[0].url, UPDATE_COVER_IMAGE)
                    }
                }
                4000 -> {
                    val allowSavingOfFiles = true
                    if (allowSavingOfFiles) {
                        Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION")
                    }
                }
                // Picked profile image: show it, then crop it as an oval
                12277 -> {
                    // The picked image is shown right away from the returned Uri, with Glide
                    // giving up after 3000 ms, before cropping starts.
                    binding.viewForImageViewer.ivProfileImage.visibility = View.VISIBLE
                    val uri = data?.data
                    Glide.with(this).load(uri)
                        .fitCenter()
                        .timeout(3000)
                        .into(binding.viewForImageViewer.ivProfileImage)
                    val images =
                        data?.getSerializableExtra("selected_media") as ArrayList<MiMedia>
                    if (images.size > 0) {
                        // Set before starting the crop screen so that the 203 result later knows
                        // which field to upload under.
                        uploadKey = UPDATE_PROFILE_IMAGE
                        val filePath = images[0].path ?: ""
                        val file = Uri.fromFile(File(filePath))
                        val options = CropImageOptions()
                        options.cropShape = CropImageView.CropShape.OVAL
                        options.aspectRatioX = 1
                        options.aspectRatioY = 1
                        // The crop is locked to 1:1, so the user can resize the oval but not
                        // change its ratio.
                        options.fixAspectRatio = true
                        options.validate()
                        options.validate()
                        val cropImage = Intent()
                        cropImage.setClass(this, CropImageActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", file)
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
                        // The crop screen reads its source Uri and options from this nested
                        // bundle, under the keys used here.
                        cropImage.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                        // Both image flows return here under 203, handled by the second when
                        // below.
                        startActivityForResult(cropImage, 203)
                    }
                }
                // Picked cover image: crop it as a rectangle
                12288 -> {
                    val media =
                        data?.getSerializableExtra("selected_media") as ArrayList<MiMedia>

                    if (media.size > 0) {
                        // Same flow as the profile branch but with a rectangular crop and the
                        // cover field name; no preview is shown before cropping.
                        uploadKey = UPDATE_COVER_IMAGE
                        val filePath = media[0].path ?: ""
                        val file = Uri.fromFile(File(filePath))
                        val options = CropImageOptions()
                        options.cropShape = CropImageView.CropShape.RECTANGLE
                        options.aspectRatioX = 1
                        options.aspectRatioY = 1
                        options.fixAspectRatio = true
                        options.validate()
                        options.validate()
                        val cropImage = Intent()
                        cropImage.setClass(this, CropImageActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", file)
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
                        cropImage.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                        startActivityForResult(cropImage, 203)
                    }
                }
            }

            // Kept separate from the when above because 203 is a follow-up result of 12277 or
            // 12288, not a first pick.
            when(requestCode){
                // Cropped image: upload it under the key chosen when it was picked
                203->{
                    val media = data?.extras?.get("mediaPreview")
                    // The crop screen returns a MiMedia under "mediaPreview"; the cast fails if
                    // that extra is absent.
                    val mediaPreview = media as MiMedia
                    val path = mediaPreview.path ?: ""
                    uploadMedia(path, uploadKey)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Only when opened from ImagesBySectionFragment is a result sent back, code 1110044 with
        // imagesForSlideShow as its list; in every other case the activity just finishes with no
        // result.
        if (from == "ImagesBySectionFragment") {
            Log.d("robin_data_return", "$pageNumber - $type - ${imagesForSlideShow.size}")
            val intent = Intent()
            intent.putExtra("images_for_slide_show_preview_list2", imagesForSlideShow)
            setResult(1110044, intent)
            finish()
        } else {
            finish()
        }
    }

    private fun downloadImage(isImageShared: Boolean) {

        // The page shown now is read from the ViewPager itself, not from previewPosition.
        val imagePath =
            previewVideos[binding.viewForImageViewer.viewPager.currentItem].videoUrls


        // From Android Q on, files go in the app's own external "WorldNoor" folder; older versions
        // use a "WorldNoor" folder at the root of shared external storage.
        val file =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File(getExternalFilesDir("WorldNoor").toString())
            } else {
                File(Environment.getExternalStorageDirectory().toString() + File.separator + "WorldNoor")
            }
        // The local file name is the last path segment of the URL, e.g. "media/2/pic.jpg" gives
        // "pic.jpg", so two URLs ending in the same name count as the same file.
        val imageName = imagePath.substringAfterLast('/')
        if (File(file.absolutePath + File.separator + imageName).exists()) {

            // Sharing opens a file that is already there; downloading it again only shows a toast.
            if (isImageShared) {
                FileOpener.openFile(
                    this,
                    file.absolutePath + File.separator + imageName
                )
            } else {
                Globals.toast(applicationContext,"file already downloaded")
            }
        }
        else {
            // A missing file is downloaded in both modes; the share mode does not open it
            // afterwards.
            DownloadHelper.downloadFile(
                this,
                imagePath)
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> {
                onBackPressed()
            }
            R.id.downloadBtn -> {
                // Nothing happens here when the storage permission check returns false; the same
                // gate applies to download and share.
                if (Globals.checkExternalStoragePermission(this)) {
                    downloadImage(false)
                }
            }
            R.id.shareBtn -> {
                if (Globals.checkExternalStoragePermission(this)) {
                    downloadImage(true)
                }
            }
        }
    }
}
