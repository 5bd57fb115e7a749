/*
 * Lets a new user either pick a profile photo from the Lassi gallery/camera picker or the system
 * camera, or choose one of twelve bundled avatars, then sends the choice through SignUpViewModel
 * or skips straight to MainActivity. Three fields carry the choice: imagePath, selectedAvatarIndex
 * and usingAvatar. onActivityResult sets a photo and clears the avatar, and chooseAvatar does the
 * reverse, so normally only one kind of choice is active. The finish button calls
 * uploadProfileImage. When the view model's profileUpdated emits a non-null value, goHome replaces
 * the task with MainActivity.
 */
package com.garletix.worldnoor.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import android.os.Build
import android.provider.MediaStore
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garletix.worldnoor.databinding.ActivitySignUpImageAndNameBinding
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.ui.adapter.AvatarAdapter
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SignUpViewModel
import com.lassi.domain.media.LassiOption
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File

class SignUpImageAndNameActivity : BaseActivity(), View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Holds the chosen photo's filesystem path. Null or empty means no photo, and the finish
     * handler checks it with isNullOrEmpty to pick between the photo and the avatar.
     */
    var imagePath: String? = ""
    /**
     * Holds the position in avatarResIds, with -1 meaning no avatar is chosen. On finish, position
     * 0 is sent as "avatar_1.png".
     */
    var selectedAvatarIndex = -1
    /**
     * Read by uploadProfileImage. When true, only the avatar name is sent; when false, the file at
     * the given path is attached.
     */
    var usingAvatar: Boolean = false

    lateinit var viewModel: SignUpViewModel
    lateinit var binding: ActivitySignUpImageAndNameBinding

    /**
     * Recorded before the camera is launched, so that a camera result whose Intent has no URI can
     * still find the captured file.
     */
    var cameraImagePath: String ?= null

    /**
     * The list order must match the adapter positions, because chooseAvatar indexes this list with
     * the tapped position.
     */
    val avatarResIds: ArrayList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_image_and_name)

        binding.layoutImage.findViewById<CircleImageView>(R.id.ivProfilePicture).setOnClickListener(this)
        binding.layoutImage.findViewById<AppCompatButton>(R.id.btnFinishSignUp).setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)

        // Dependencies taken from the app component
        val viewModelFactory = MyApplication.getAppComponent(this).getViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)

        viewModel.profileUpdated.observe(this) { if (it != null) goHome() }
        viewModel.loading.observe(this) { if (it) Globals.showProgressDialog(this) else Globals.hideProgressDialog() }
        // Resetting the value to null after the alert stops the same message from being shown
        // again when LiveData redelivers its last value to a new observer.
        viewModel.errorMessage.observe(this) { if (it != null) { Globals.showAlertMessage(this, it); viewModel.errorMessage.value = null } }

        val deviceInfo: MutableMap<String, String?> = HashMap()
        deviceInfo["os_version"] = Build.VERSION.RELEASE
        deviceInfo["device_manufacturer"] = Build.MANUFACTURER
        deviceInfo["device_model"] = Build.MODEL
        val language = intent?.getStringExtra("signup_language")
        val countryCode: String = intent?.getStringExtra("signup_langcode").toString()
        val metrics = resources.displayMetrics
        val config = resources.configuration
        // The code is lowercased before building the locale, so "FR" becomes "fr". Only resource
        // lookups made after this call use the new configuration.
        config.setLocale(Locale(countryCode.lowercase()))
        resources.updateConfiguration(config, metrics)

        avatarResIds.add(R.drawable.avatar_1)
        avatarResIds.add(R.drawable.avatar_2)
        avatarResIds.add(R.drawable.avatar_3)
        avatarResIds.add(R.drawable.avatar_4)
        avatarResIds.add(R.drawable.avatar_5)
        avatarResIds.add(R.drawable.avatar_6)
        avatarResIds.add(R.drawable.avatar_7)
        avatarResIds.add(R.drawable.avatar_8)
        avatarResIds.add(R.drawable.avatar_9)
        avatarResIds.add(R.drawable.avatar_10)
        avatarResIds.add(R.drawable.avatar_11)
        avatarResIds.add(R.drawable.avatar_12)



        // Four columns lay the twelve avatars out in three rows.
        val mLayoutManager = GridLayoutManager(applicationContext, 4)
        binding.layoutImage.findViewById<RecyclerView>(R.id.rvAvatars).layoutManager = mLayoutManager

        binding.layoutImage.findViewById<RecyclerView>(R.id.rvAvatars).adapter = AvatarAdapter(
            this,
            avatarResIds,
            { chooseAvatar(it) }
        )
    }

    /**
     * Only RESULT_OK is handled. A cancelled picker or camera leaves the current choice unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> {
                    // The picker returns its selection under "selected_media". Because it was
                    // launched with setMaxCount(1), the first entry is the picked image.
                    val images = data?.getSerializableExtra("selected_media") as ArrayList<com.lassi.data.media.MiMedia>
                    imagePath = images[0].path
                    binding.layoutImage.findViewById<CircleImageView>(R.id.ivProfilePicture)?.let {
                        // Disk caching is turned off for this local preview. The placeholder
                        // drawable is shown while loading and if loading fails.
                        Glide.with(this).load(imagePath)
                            .placeholder(R.drawable.ic_user_image_placeholder)
                            .error(R.drawable.ic_user_image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(it)
                    }

                    usingAvatar = false

                    // Choosing a photo drops any avatar. Setting the adapter's selection to -1 and
                    // refreshing clears the highlighted cell, so the finish button takes the photo
                    // branch.
                    selectedAvatarIndex = -1
                    (binding.layoutImage.findViewById<RecyclerView>(R.id.rvAvatars).adapter as AvatarAdapter).apply {
                        selected = selectedAvatarIndex
                        notifyDataSetChanged()
                    }
                }
                283678 -> {
                    // When the result Intent carries no URI, the code falls back to the file path
                    // stored in onMenuItemClick. If neither exists, uri is null and imagePath is
                    // left unchanged.
                    val uri: Uri? = if (data?.data == null) {
                        cameraImagePath?.let { Uri.fromFile(File(it)) }
                    } else {
                        data.data
                    }
                    uri?.let {
                        // For a URI built with Uri.fromFile, path is the plain filesystem path,
                        // which uploadProfileImage later opens with File.
                        imagePath = uri.path.toString()
                        binding.layoutImage.findViewById<CircleImageView>(R.id.ivProfilePicture)?.let { view ->
                            Glide.with(this).load(imagePath)
                                .placeholder(R.drawable.ic_user_image_placeholder)
                                .error(R.drawable.ic_user_image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(view)
                        }
                    }

                    usingAvatar = false

                    selectedAvatarIndex = -1
                    (binding.layoutImage.findViewById<RecyclerView>(R.id.rvAvatars).adapter as AvatarAdapter).apply {
                        selected = selectedAvatarIndex
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivProfilePicture -> {
                // All four permissions must already be granted before the menu appears. Otherwise
                // they are requested with request code 1002 and the menu is not shown on that tap.
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (EasyPermissions.hasPermissions(this, *permission)) {
                    val popupMenu = PopupMenu(this, v)
                    popupMenu.setOnMenuItemClickListener(this)
                    popupMenu.menuInflater.inflate(R.menu.media_options_menu, popupMenu.menu)
                    val menu = popupMenu.menu
                    // The shared media menu also has video entries. Hiding them leaves only the
                    // two picture actions that onMenuItemClick handles.
                    menu.findItem(R.id.uploadVideo).isVisible = false
                    menu.findItem(R.id.recordVideo).isVisible = false
                    popupMenu.show()
                } else {
                    EasyPermissions.requestPermissions(this, getString(R.string.permissions_text_camera), 1002, *permission)
                }
            }
            R.id.btnFinishSignUp -> {
                // Finishing is blocked with a toast until there is either a photo path or an
                // avatar index.
                if (imagePath.isNullOrEmpty() && selectedAvatarIndex == -1) {
                    Globals.toast(
                        this,
                        "Kindly select an image or choose avatar"
                    )
                } else {
                    if (imagePath.isNullOrEmpty()) {
                        // A photo path takes priority. Otherwise the index is turned into a
                        // one-based file name, so position 2 is sent as "avatar_3.png".
                        uploadProfileImage("avatar_${this.selectedAvatarIndex+1}.png")
                    } else {
                        uploadProfileImage(imagePath.toString())
                    }
                }
            }
            R.id.tvSkip -> {
                // Skipping connects the socket with the stored token and then clears the back
                // stack, so Back does not return to sign-up.
                SocketManager.connect(this, sharedPrefsHelper.getToken().toString())
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.uploadPicture -> {
                // Limits the picker to a single image of the four listed types. Request code 111
                // matches the first branch in onActivityResult.
                Lassi(this).with(LassiOption.CAMERA_AND_GALLERY).setMaxCount(1).setMediaType(MediaType.IMAGE)
                    .setPlaceHolder(R.drawable.ic_image_placeholder).setErrorDrawable(R.drawable.ic_image_placeholder)
                    .setSupportedFileTypes("jpg", "jpeg", "png", "webp").apply {
                    startActivityForResult(this.build(), 111)
                }
                return true
            }

            R.id.takePicture -> {
                // The timestamp makes each capture's file name unique inside the app-specific
                // external files directory.
                val photo = File(getExternalFilesDir(null), "profile_${System.currentTimeMillis()}.jpg")
                cameraImagePath = photo.path
                // FileProvider is called with the package name as its authority. The write-URI
                // flag lets the camera app write into the file, and 283678 matches the camera
                // branch in onActivityResult.
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, androidx.core.content.FileProvider.getUriForFile(this, packageName, photo))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 283678)
                return true
            }

            else -> return false
        }
    }

    /**
     * Builds the upload body. By default it is a plain "avatar" form field whose value is the
     * given string. When usingAvatar is false, that field is replaced by a "profile_image" file
     * part read from imagePath and named after the file.
     */
    fun uploadProfileImage(imagePath: String) {
        val headers: HashMap<String, RequestBody> = HashMap()

        var file = MultipartBody.Part.createFormData("avatar", imagePath)
         if (!usingAvatar) {
             val mFile = File(imagePath)
             val requestFile = mFile.asRequestBody("multipart/form-data".toMediaType())
             file = MultipartBody.Part.createFormData("profile_image", mFile.name, requestFile)
         }

        // The stored token is sent as a text/plain part in the map that the view model receives
        // along with the image part.
        val token = sharedPrefsHelper.getToken().toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
        headers["token"] = token
        // The request's subscription is kept with the view model's disposables
        viewModel.uploadProfileImage(headers, file)
    }

    /** An avatar replaces a chosen photo: finishing sends its name. */
    private fun chooseAvatar(position: Int) {
        selectedAvatarIndex = position
        usingAvatar = true
        imagePath = ""
        // The preview shows the bundled drawable directly, without loading anything through Glide.
        binding.layoutImage.findViewById<CircleImageView>(R.id.ivProfilePicture).setImageResource(avatarResIds[position])
    }

    /**
     * Runs only from the profileUpdated observer. Unlike the skip path, it does not connect the
     * socket here, and it clears the task so sign-up cannot be reached with Back.
     */
    private fun goHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
