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
import com.microsoft.clarity.ec.p0
import com.microsoft.clarity.f8.n
import com.microsoft.clarity.fl.j0
import com.microsoft.clarity.fl.k0
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.i4.l
import com.microsoft.clarity.il.y4
import com.microsoft.clarity.lk.u0
import com.microsoft.clarity.mj.h3
import com.microsoft.clarity.mk.b3
import com.microsoft.clarity.mk.s6
import com.microsoft.clarity.nj.o
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.no.f
import com.microsoft.clarity.qo.d
import com.microsoft.clarity.rk.z0
import com.microsoft.clarity.rs.b0
import com.microsoft.clarity.rs.t
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File

class SignUpImageAndNameActivity : BaseActivity(), View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Null and empty are both treated as "no photo chosen" by the finish check.
     */
    var imagePath: String? = ""
    /**
     * -1 means no avatar is selected; otherwise this is a position in avatarResIds, 0 to 11.
     */
    var selectedAvatarIndex = -1
    var usingAvatar: Boolean = false

    lateinit var viewModel: y4
    lateinit var binding: h3

    var cameraImagePath: String ?= null

    val avatarResIds: ArrayList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.microsoft.clarity.c1.e.d(this, R.layout.activity_sign_up_image_and_name)

        binding.N.findViewById<CircleImageView>(R.id.ivProfilePicture).setOnClickListener(this)
        binding.N.findViewById<AppCompatButton>(R.id.btnFinishSignUp).setOnClickListener(this)
        binding.O.setOnClickListener(this)

        // Dependencies taken from the app component
        val component = MyApplication.get(this) as s
        context = o.a(component.a)
        sharedPrefsHelper = component.d.get()
        val database: AppDatabase = component.e.get()
        val viewModelFactory = component.a()
        viewModel = ViewModelProvider(this, viewModelFactory).get(y4::class.java)

        viewModel.m.e(this, b3(2, this))

        val deviceInfo: MutableMap<String, String?> = HashMap()
        deviceInfo["os_version"] = k0.c
        deviceInfo["device_manufacturer"] = k0.b
        deviceInfo["device_model"] = k0.a
        val language = intent?.getStringExtra("signup_language")
        val countryCode: String = intent?.getStringExtra("signup_langcode").toString()
        val metrics = resources.displayMetrics
        val config = resources.configuration
        // The screen's locale follows the "signup_langcode" extra, so strings loaded afterwards
        // use the sign-up language.
        config.setLocale(Locale(countryCode.lowercase()))
        resources.updateConfiguration(config, metrics)

        // The order of this list fixes the index-to-name mapping used when finishing, so
        // reordering these lines changes which avatar file is sent.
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



        // Four columns put the twelve avatars in three rows.
        val mLayoutManager = GridLayoutManager(applicationContext, 4)
        binding.N.findViewById<RecyclerView>(R.id.rvAvatars).layoutManager = mLayoutManager

        binding.N.findViewById<RecyclerView>(R.id.rvAvatars).adapter = z0(
            this,
            avatarResIds,
            s6(this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results fall through, leaving the previous photo or avatar selection
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                111 -> {
                    // Only the first selected item is used as the profile picture.
                    val images = data?.getSerializableExtra("selected_media") as ArrayList<com.lassi.data.media.MiMedia>
                    imagePath = images[0].path
                    binding.N.findViewById<CircleImageView>(R.id.ivProfilePicture)?.let {
                        Glide.c(this).c(this).l(imagePath)
                            .j(R.drawable.ic_user_image_placeholder)
                            .o(R.drawable.ic_user_image_placeholder)
                            .i(l.c)
                            .K(it)
                    }

                    usingAvatar = false

                    // A new photo replaces any avatar choice: the adapter's selection is reset to
                    // -1 and redrawn, so finishing uploads the photo path.
                    selectedAvatarIndex = -1
                    (binding.N.findViewById<RecyclerView>(R.id.rvAvatars).adapter as z0).apply {
                        w = selectedAvatarIndex
                        notifyDataSetChanged()
                    }
                }
                283678 -> {
                    // The capture result may come back without a uri, so the path saved when "take
                    // picture" was chosen is used instead; if both are missing, no preview is set.
                    val uri: Uri? = if (data?.data == null) {
                        cameraImagePath?.let { n.b(it) }
                    } else {
                        data.data
                    }
                    uri?.let {
                        imagePath = j0.b(this, File(uri.path.toString()), 100, 50)
                        binding.N.findViewById<CircleImageView>(R.id.ivProfilePicture)?.let { view ->
                            Glide.c(this).c(this).l(imagePath)
                                .j(R.drawable.ic_user_image_placeholder)
                                .o(R.drawable.ic_user_image_placeholder)
                                .i(l.c)
                                .K(view)
                        }
                    }

                    usingAvatar = false

                    selectedAvatarIndex = -1
                    (binding.N.findViewById<RecyclerView>(R.id.rvAvatars).adapter as z0).apply {
                        w = selectedAvatarIndex
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivProfilePicture -> {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // The options menu is shown only when all four permissions are granted; otherwise
                // they are requested with the camera rationale text.
                if (com.microsoft.clarity.xt.c.a(this, *permission)) {
                    val popupMenu = PopupMenu(this, v)
                    popupMenu.setOnMenuItemClickListener(this)
                    popupMenu.menuInflater.inflate(R.menu.media_options_menu, popupMenu.menu)
                    val menu = popupMenu.menu
                    // Only picture options make sense for a profile image, so the video entries
                    // are hidden.
                    menu.findItem(R.id.uploadVideo).isVisible = false
                    menu.findItem(R.id.recordVideo).isVisible = false
                    popupMenu.show()
                } else {
                    com.microsoft.clarity.xt.c.c(this, getString(R.string.permissions_text_camera), *permission)
                }
            }
            R.id.btnFinishSignUp -> {
                // Finishing needs either a picked photo or an avatar; a null or empty path
                // together with index -1 means nothing was chosen, and only a message is shown.
                if (imagePath.isNullOrEmpty() && selectedAvatarIndex == -1) {
                    r.V(
                        this,
                        "Kindly select an image or choose avatar"
                    )
                } else {
                    if (imagePath.isNullOrEmpty()) {
                        // The avatar index is zero-based but the file names start at 1, so index 4
                        // is sent as "avatar_5.png", matching the avatar_5 drawable at that
                        // position.
                        uploadProfileImage("avatar_${this.selectedAvatarIndex+1}.png")
                    } else {
                        uploadProfileImage(imagePath.toString())
                    }
                }
            }
            R.id.tvSkip -> {
                u0.a(this, sharedPrefsHelper.i().toString())
                val intent = Intent(this, MainActivity::class.java)
                // Clearing the task means Back from the main screen does not return to sign-up.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.uploadPicture -> {
                com.microsoft.clarity.uh.a(this).apply {
                    d()
                    e(5)
                    b.y = R.drawable.ic_image_placeholder
                    b.z = R.drawable.ic_image_placeholder
                    g()
                    i()
                    j()
                    f()
                    com.garletix.worldnoor.R = false
                    b()
                    b.N = true
                    h("jpg", "jpeg", "png", "webp")
                    b.L = true
                    b.M = true
                    // Request code 111 routes the picker result to the matching branch in
                    // onActivityResult.
                    startActivityForResult(this.a(), 111)
                }
                return true
            }

            R.id.takePicture -> {
                // Kept so the capture result can still be located when the returned intent carries
                // no uri.
                cameraImagePath = com.microsoft.clarity.c2.d.l(this)
                return true
            }

            else -> return false
        }
    }

    fun uploadProfileImage(imagePath: String) {
        val headers: HashMap<String, b0> = HashMap()

         if (!usingAvatar) {
             val mFile = File(imagePath)
             val requestFile = b0.a.a(mFile, t.f.a("multipart/form-data"))
         }

        val token = b0.a.b(sharedPrefsHelper.i().toString(), t.f.a("text/plain;charset=utf-8"))
        headers["token"] = token
        // An avatar is sent by its file name as the "avatar" part rather than as an uploaded file.
        if (usingAvatar) {
            p0.d("text/plain;charset=utf-8", imagePath, headers, "avatar")
        }
        val request = viewModel.a.a.Q("application/json", "Bearer YOUR_API_TOKEN", headers, null)
            .j(com.microsoft.clarity.xo.a.a)
            .g(com.microsoft.clarity.go.a.a())
        val doOnSubscribe = d(request, com.microsoft.clarity.ck.b(12, viewModel))
        val observer = f(com.microsoft.clarity.ck.c(12, viewModel), com.microsoft.clarity.f8.k(13, viewModel))
        doOnSubscribe.d(observer)
        // Keep the subscription with the view model's disposables
        viewModel.b.b(observer)
    }
}
