/*
 * Lets the user type post text over a chosen color or image background, then saves a snapshot of
 * the layout as a JPEG file and passes its path back to CreatePostActivity. onCreate fills two
 * horizontal lists, and their clicks come back through onItemClick and onPictureItemClick to
 * change the text field's background. rlDoneAction captures rlMain, writes the file, adds a
 * PreviewPostModel to CreatePostActivity.selectedMediaList and sets returnedFromBackgroundPost
 * before finishing. Both back paths clear that flag and returnedFromGifBrowse instead. Every
 * method touches the lateinit inputMethodManager, which only onCreate assigns, so onCreate must
 * succeed first.
 */
package com.garletix.worldnoor.ui.activity

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil
import com.garletix.worldnoor.databinding.ActivityCreatePostWithBackgroundBinding
import com.garletix.worldnoor.listener.OnItemClickListener
import com.garletix.worldnoor.listener.OnPictureItemClickListener
import com.garletix.worldnoor.ui.adapter.PostColorBackgroundAdapter
import com.garletix.worldnoor.ui.adapter.PostPictureBackgroundAdapter
import com.garletix.worldnoor.utils.Globals
import com.tbruyelle.rxpermissions2.RxPermissions
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.BackgroundModel
import com.garletix.worldnoor.model.ImageBackgroundModel
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.utils.BaseActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class CreatePostWithBackgroundActivity : BaseActivity(),
    OnItemClickListener,OnPictureItemClickListener{

    /**
     * View binding
     */
    lateinit var binding: ActivityCreatePostWithBackgroundBinding

    /**
     * Assigned only in onCreate, and only when the system service lookup is non-null; any earlier
     * use throws because the property is still uninitialized.
     */
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Variable declarations
     */
    companion object {
        /**
         * Set to 0 and used as the flags argument to hideSoftInputFromWindow and to derive
         * booleans: defaultValue != 0 is false and defaultValue == 0 is true.
         */
        const val defaultValue =  0
    }

    /**
     * Setting background color to create post with background
     */
    override fun onItemClick(backgroundModel: BackgroundModel, position: Int) {
        // Called by the color adapter with the tapped model; a color set here replaces any image
        // background chosen earlier.
        binding.etPostText.setBackgroundColor(backgroundModel.color)
    }

    override fun onPictureItemClick(backgroundModel: ImageBackgroundModel, position: Int) {
        // The drawable comes from the list built once in onCreate, so tapping an image does no new
        // resource loading.
        binding.etPostText.setBackgroundDrawable(backgroundModel.image)

    }

    /**
     * Responding to back button pressed action
     */
    override fun onBackPressed() {
        // Both flags are cleared before the focus check.
        CreatePostActivity.returnedFromGifBrowse = false
        CreatePostActivity.returnedFromBackgroundPost = false
        // The keyboard is hidden only when a focused view holds a window token
        if (this.currentFocus != null && this.currentFocus?.windowToken != null)
            // The inner repeat of the focus check always takes its first branch here, because the
            // surrounding if has already passed.
            inputMethodManager.hideSoftInputFromWindow(if (this.currentFocus != null && this.currentFocus?.windowToken != null) this.currentFocus?.windowToken else null, defaultValue)
        // Reached whether or not a view has focus.
        super.onBackPressed()
    }

    /**
     * OnCreate overridden method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_post_with_background) as ActivityCreatePostWithBackgroundBinding
        // In a right-to-left language the back icon is turned 180 degrees so it points the other
        // way.
        if (Globals.isLanguageRightToLeft(sharedPrefsHelper.getApplicationLanguage().toString())) binding.ivBack.setRotation(180f)
        // The starting background uses the same value as the first entry of the color list, so the
        // screen opens matching the first swatch.
        binding.etPostText.setBackgroundColor(-16777216)
        binding.rvColorBackgrounds.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // This activity is passed again as the last argument and implements OnItemClickListener,
        // whose onItemClick applies the tapped color.
        binding.rvColorBackgrounds.adapter = PostColorBackgroundAdapter(
            this, arrayListOf(
                BackgroundModel(-16777216),
                BackgroundModel(-256),
                BackgroundModel(-65536),
                BackgroundModel(-65281),
                BackgroundModel(-16711936),
                BackgroundModel(-16711681),
                BackgroundModel(-12303292),
                BackgroundModel(-16776961)
            ), this
        )

        binding.rvImageBackgrounds.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

       // All 70 drawables (etbg1 to etbg9, then bg1_large to bg61_large) are loaded here as the
       // screen is created, not when they scroll into view.
       binding.rvImageBackgrounds.adapter = PostPictureBackgroundAdapter(
            this, arrayListOf(
                ImageBackgroundModel(resources.getDrawable(R.drawable.etbg1)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.etbg2)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.etbg3)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.etbg4)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.etbg5)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.etbg6)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.etbg7)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.etbg8)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.etbg9)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg1_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg2_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg3_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg4_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg5_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg6_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg7_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg8_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg9_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg10_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg11_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg12_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg13_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg14_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg15_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg16_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg17_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg18_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg19_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg20_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg21_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg22_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg23_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg24_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg25_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg26_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg27_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg28_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg29_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg30_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg31_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg32_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg33_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg34_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg35_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg36_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg37_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg38_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg39_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg40_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg41_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg42_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg43_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg44_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg45_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg46_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg47_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg48_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg49_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg50_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg51_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg52_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg53_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg54_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg55_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg56_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg57_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg58_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg59_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg60_large)),
                ImageBackgroundModel(resources.getDrawable(R.drawable.bg61_large))



            ), this
        )
        // The text field gets focus before the keyboard is toggled, so the keyboard opens for it.
        binding.etPostText.requestFocus()
        val systemService: Any? = getSystemService(Context.INPUT_METHOD_SERVICE)
        if (systemService != null) {
            inputMethodManager = systemService as InputMethodManager
            inputMethodManager.toggleSoftInput(2, 1)
            // If the permission request reports a denial, the screen finishes without letting the
            // user save anything.
            RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted -> if (!granted) finish() }
            // Returns early so a successful lookup never reaches the throw below.
            return
        }
        // Reached only when getSystemService returned null, so the screen cannot start without an
        // input method manager.
        throw NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the decor view's root window token because by this point no view may hold focus.
        inputMethodManager.hideSoftInputFromWindow(window.decorView.rootView.windowToken, defaultValue)
    }

    /**
     *Clicking back button
     */
    fun rlBackAction(view: View) {
        // Same flag reset as in onBackPressed.
        CreatePostActivity.returnedFromGifBrowse = false
        // Unlike onBackPressed, this finishes the activity directly instead of going through the
        // default back handling.
        CreatePostActivity.returnedFromBackgroundPost = false
        // The keyboard is hidden only when a focused view holds a window token
        if (this.currentFocus != null && this.currentFocus?.windowToken != null)
            inputMethodManager.hideSoftInputFromWindow(if (this.currentFocus != null && this.currentFocus?.windowToken != null) this.currentFocus?.windowToken else null, defaultValue)
        finish()
    }

    /**
     *Clicking Done button
     */
    fun rlDoneAction(view: View) {
        // Empty text makes the tap do nothing: no file is written and the screen stays open.
        if(binding.etPostText.text.isNotEmpty()) {

            // With defaultValue at 0 this sets false, which hides the cursor so it is not drawn
            // into the snapshot.
            binding.etPostText.isCursorVisible = defaultValue != 0

            val rlMain = binding.rlMain

            // The drawing cache must be on for rlMain.drawingCache to hold a rendered image of the
            // layout.
            rlMain.isDrawingCacheEnabled = true

            // The bitmap is built from the cache before caching is turned off again on the next
            // line.
            val bitMap = Bitmap.createBitmap(rlMain.drawingCache)
            // 0 != 0 is false, so the drawing cache is turned off again once the bitmap exists.
            rlMain.isDrawingCacheEnabled = defaultValue != 0

            // On API 29 and above the file goes in this app's external files directory; below that
            // it goes in the root of external storage, which needs the storage permissions
            // requested in onCreate.
            val root = if (Build.VERSION.SDK_INT >= 29) getExternalFilesDir("").toString() else Environment.getExternalStorageDirectory().toString()
            // A random UUID name keeps each snapshot from overwriting an earlier one.
            val fname = UUID.randomUUID().toString() + ".jpg"
            val file = File(root, fname)
            val uri: Uri
            try {
                // use closes the stream whether or not compress or flush throws; 100 is the top of
                // the JPEG quality range.
                FileOutputStream(file).use { out ->
                    bitMap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }

            } catch (e: IOException) {
                e.printStackTrace()
                // On a write failure nothing is added and the screen stays open, with the cursor
                // still hidden.
                return
            }
            // The absolute path is parsed without a scheme, so uri.toString() below returns the
            // same path string.
            uri = Uri.parse(file.absolutePath)
            // Toggles the keyboard again before the focus check below hides it.
            inputMethodManager.toggleSoftInput(2, 1)
            val convertedFilePath = uri.toString()
            // The post is added and the screen closed only when a focused view holds a window
            // token; without one the file stays written but the list and the flag are not updated.
            if (this.currentFocus != null && this.currentFocus?.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(if (this.currentFocus != null && this.currentFocus?.windowToken != null) this.currentFocus?.windowToken else null, defaultValue)
                CreatePostActivity.selectedMediaList.add(PreviewPostModel(convertedFilePath, "post_background", -1, "NEW_FILES"))
                // 0 == 0 makes this true, telling CreatePostActivity that it was reached from a
                // background post.
                CreatePostActivity.returnedFromBackgroundPost = defaultValue == 0
                finish()
            }
        }
    }
}
