/*
 * Shared helpers called from many screens: toasts, snack bars and dialogs, Glide image loading,
 * keyboard and permission checks, multipart upload parts, input checks, phone numbers through
 * libphonenumber, reaction labels and a voice-note waveform. The only mutable state is the single
 * progress dialog, which showProgressDialog replaces and hideProgressDialog clears, and the
 * sharedData slot that one screen fills for another to read.
 */
package com.garletix.worldnoor.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.Gifs
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.Snackbar
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** App-wide helpers: toasts, dialogs, image loading, keyboard, permissions and upload parts. */
object Globals {

    /**
     * Holds at most one dialog, because showProgressDialog dismisses any earlier one before
     * storing the new one.
     */
    private var progressDialog: ProgressDialog? = null

    /** The post handed to the full-screen viewer. */
    @set:JvmName("putSharedData")
    var sharedData: Any? = null

    /**
     * The property's setter is renamed putSharedData so it does not clash with this method's JVM
     * signature. Java callers can use either name, and both store the same value.
     */
    @JvmStatic
    fun setSharedData(data: Any?) {
        sharedData = data
    }

    @JvmStatic
    fun toast(context: Context?, message: String?) {
        // A null context shows nothing rather than throwing.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showAlertMessage(context: Context, msg: String?) {
        AlertDialog.Builder(context).setMessage(msg).setPositiveButton(android.R.string.ok, null).show()
    }

    @JvmStatic
    fun showProgressDialog(context: Context) {
        // Dismisses any dialog still showing first. Without this, two calls in a row would leave a
        // dialog that nothing can close any more.
        hideProgressDialog()
        progressDialog = ProgressDialog(context).apply {
            // Back cannot close it, so every show must be paired with hideProgressDialog.
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun hideProgressDialog() {
        // Any exception from dismiss is swallowed and the field is cleared either way, so calling
        // this with no dialog, or twice, is harmless.
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
        progressDialog = null
    }

    @JvmStatic
    fun showSnackBarMsg(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a missing ConnectivityManager counts as offline. Online means there is
        // an active network that reports isConnected.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Makes a new spinner on each call and starts it here, so it animates while its own image
     * loads.
     */
    private fun loader(context: Context) = CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }

    @JvmStatic
    fun setImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(loader(context)).into(imageView)
    }

    @JvmStatic
    fun setImage(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).into(imageView)
    }

    @JvmStatic
    fun setImageWithoutLoader(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    @JvmStatic
    fun setImageRounded(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).circleCrop().into(imageView)
    }

    @JvmStatic
    fun setImageRound(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(loader(context)).circleCrop().into(imageView)
    }

    @JvmStatic
    fun setNotificationsImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).circleCrop().into(imageView)
    }

    @JvmStatic
    fun setImageWithCurvedEdges(context: Context, url: String?, imageView: ImageView) {
        // RoundedCorners takes its radius in pixels, so the rounding looks smaller on denser
        // screens.
        Glide.with(context).load(url).transform(RoundedCorners(16)).into(imageView)
    }

    @JvmStatic
    fun setImageWithCurvedEdges(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).transform(RoundedCorners(16)).into(imageView)
    }

    @JvmStatic
    fun setImageCentered(context: Context, url: String?, imageView: ImageView, placeHolder: Int) {
        // A placeHolder of -1 means no placeholder. Any other value is used as a drawable resource
        // id.
        val request = Glide.with(context).load(url).centerInside()
        (if (placeHolder != -1) request.placeholder(placeHolder) else request).into(imageView)
    }

    @JvmStatic
    fun hideSoftKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun isLanguageRightToLeft(language: String?): Boolean {
        // Exact match on the bare codes only. A null or region-tagged code such as "ar-SA" returns
        // false.
        return language == "ar" || language == "ur" || language == "fa"
    }

    @JvmStatic
    fun checkAudioPermissions(context: Context): Boolean = checkPermission(context, Manifest.permission.RECORD_AUDIO)

    @JvmStatic
    fun checkExternalStoragePermission(context: Context): Boolean =
        checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Returns true only when the permission is already granted. Otherwise, if the context is an
     * Activity, it requests the permission with request code 1 and still returns false, so the
     * caller learns the outcome only in onRequestPermissionsResult. A context that is not an
     * Activity just gets false.
     */
    private fun checkPermission(context: Context, permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) return true
        if (context is Activity) ActivityCompat.requestPermissions(context, arrayOf(permission), 1)
        return false
    }

    /** An audio recording as a multipart part named [name]. */
    @JvmStatic
    fun getFileBody(path: String, name: String): MultipartBody.Part {
        val file = File(path)
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("audio/*".toMediaTypeOrNull()))
    }

    /** Any media file as a multipart part named [name], typed from its file name. */
    @JvmStatic
    fun getMediaFileBody(path: String, name: String): MultipartBody.Part {
        val file = File(path)
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "*/*"
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    }

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Only the length is checked: "abcdef" passes and "abc12" does not.
     */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean = password != null && password.length >= 6

    @JvmStatic
    fun setMultiLineCapSentencesAndDoneAction(editText: EditText) {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // setRawInputType changes only the type reported to the keyboard, leaving the view's other
        // state alone. The Done action set above therefore goes along with capitalised, multi-line
        // text.
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    }

    @JvmStatic
    fun downloadFileViaAndroidManager(context: Context, url: String?, name: String?, type: String?) {
        // Hands the download to the system DownloadManager. The file is saved in the public
        // Downloads folder under name, and a notification shows progress and stays once the
        // download completes.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(name)
            .setMimeType(type)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /** The reactions in picker order: type and icon. */
    @JvmStatic
    val reactionsList: List<Gifs> = listOf(
        Gifs(0, "like", R.drawable.ic_like_filled), Gifs(1, "love", R.drawable.emo_love),
        Gifs(2, "excited", R.drawable.emo_excited), Gifs(3, "happy", R.drawable.emo_mily),
        Gifs(4, "laugh", R.drawable.emo_laugh), Gifs(5, "cry", R.drawable.emo_cry),
        Gifs(6, "sad", R.drawable.emo_sad), Gifs(7, "thanks", R.drawable.emo_thanks)
    )

    /** The label of a reaction type; unknown types read as a like. */
    @JvmStatic
    fun getReactionText(context: Context, type: String?): String = context.getString(
        when (type) {
            "love" -> R.string.love
            "excited" -> R.string.excited
            "happy" -> R.string.smile
            "laugh" -> R.string.laugh
            "cry" -> R.string.cry
            "sad" -> R.string.sad
            "thanks" -> R.string.thanks
            else -> R.string.like
        }
    )

    /** A post header: the author's name in bold, then what they did, then the page it went to. */
    @JvmStatic
    @JvmOverloads
    fun setPostHeader(textView: TextView, context: Context, name: String?, text: String?, authorId: Int, pageText: String = "", pageSlug: String = "") {
        val header = SpannableStringBuilder(name ?: "")
        // Bold covers only the name, because the span is set before anything is appended and
        // EXCLUSIVE_EXCLUSIVE keeps later text outside it.
        header.setSpan(StyleSpan(Typeface.BOLD), 0, header.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The pieces are joined with single spaces, so a null text or an empty pageText still
        // leaves its spaces.
        header.append(" ").append(text ?: "").append(" ").append(pageText)
        textView.text = header
    }

    /** The post type as read in a header ("video", "image" ...); a plain post when none. */
    @JvmStatic
    fun getPostTypeText(context: Context, type: String?): String = type?.replace('_', ' ') ?: "post"

    /** The privacy as read in a header ("public privacy" ...). */
    @JvmStatic
    fun getPrivacyText(context: Context, privacy: String?): String = (privacy ?: "public").replace('_', ' ') + " privacy"

    /** Calling code of a country, e.g. "+92" for "pk"; empty when the country is not known. */
    @JvmStatic
    fun getCountryDialCode(context: Context, countryIso: String): String {
        // The ISO code is upper-cased to match the library's region codes. The library returns 0
        // for an unknown region, and 0 becomes an empty string. For example, "us" gives "+1".
        val code = PhoneNumberUtil.createInstance(context).getCountryCodeForRegion(countryIso.uppercase())
        return if (code == 0) "" else "+$code"
    }

    /** Whether the number (without its calling code) is a valid number of that country. */
    @JvmStatic
    fun isValidPhoneNumber(context: Context, number: String, countryIso: String): Boolean = try {
        val util = PhoneNumberUtil.createInstance(context)
        // parse reads the number as local to the given region. Text that cannot be parsed throws
        // NumberParseException, which is caught below and returns false.
        util.isValidNumber(util.parse(number, countryIso.uppercase()))
    } catch (e: NumberParseException) {
        false
    }

    /**
     * The waveform bars of a voice note (a local path or a URL): the loudest 16-bit PCM sample of each of 50
     * equal stretches after the 44-byte WAV header, scaled to 0..100. An unreadable file gives no bars.
     */
    @JvmStatic
    fun audioWaveform(path: String): ArrayList<Int> {
        // A path that exists is read as a local file. Anything else is fetched as a URL, blocking
        // the calling thread. Any failure leaves bytes null.
        val bytes = runCatching { if (File(path).exists()) File(path).readBytes() else java.net.URL(path).readBytes() }.getOrNull()
        // Samples are little-endian: the high byte is at the odd offset and the low byte is masked
        // to 0..255. For example, 0x10 at 44 and 0x02 at 45 give 0x0210 = 528. An odd trailing
        // byte is dropped by the integer division.
        val samples = if (bytes == null || bytes.size <= 44) ShortArray(0)
            else ShortArray((bytes.size - 44) / 2) { ((bytes[45 + 2 * it].toInt() shl 8) or (bytes[44 + 2 * it].toInt() and 0xff)).toShort() }
        if (samples.isEmpty()) return ArrayList()
        // Rounding the stretch up caps the count at 50 bars. For example, 1000 samples give
        // stretch 20 and 50 bars, while 101 samples give stretch 3 and 34 bars, the last holding
        // 2. Fewer than 50 samples give one bar per sample.
        val stretch = (samples.size + 49) / 50
        // Each peak is divided by 32768, so 32767 maps to 99. Only -32768 reaches 100, since abs
        // is taken on the Int.
        return samples.toList().chunked(stretch).mapTo(ArrayList()) { part -> part.maxOf { Math.abs(it.toInt()) } * 100 / 32768 }
    }
}
