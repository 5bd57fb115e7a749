package com.garletix.worldnoor.ui.fragment.pages

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.PopupMenu
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentPageFeedBinding
import com.garletix.worldnoor.helper.LanguageHelper
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.adapter.PageFeedAdapter
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.jvm.internal.Ref

class PageFeedFragment : Fragment(), ReactClick , PostCommentClick, PopupMenu.OnMenuItemClickListener,
    TextToSpeechListener, FeedBottomSheetListener,NewsFeedFragmentInterractionListener,PageLikeListener,
    PageFeedInteractionListener{

    companion object {
        @JvmStatic
        fun newInstance(pageId:Int, pageInfo :Page): PageFeedFragment {
            val fragment = PageFeedFragment();
            val bundle = Bundle()
            // These argument keys must match the ones used when the arguments are read back.
            bundle.putInt("page_id", pageId)
            bundle.putParcelable("page_info",pageInfo)
            fragment.arguments = bundle
            return fragment
        }

    }
    private val GALLERY_RESPONSE = 4

    lateinit var binding: FragmentPageFeedBinding
    lateinit var textToSpeech: TextToSpeech
    private var tappedPosition = 0
    private var requestedPostId = 0
    private var requestedItemPosition = 0
    private var requestedLocation = 0
    private var postForCommentReply = false
    private var inReplyToId: Int = 0
    private var isTextToSpeechReady = false
    private var isRequestedCameraIntent = false
    private var mp: MediaPlayer? = null

    lateinit var spinnerAdapter: ArrayAdapter<String>
    var newsFeedArray = arrayListOf<NewsFeedData>()

    override fun reactClick(view: View, position: Int) {
        tappedPosition = position
        when(view.id) {
            R.id.tbDisLike -> {
                hitReact("dislike_simple_dislike", position)
            }
            R.id.tbLike -> {
                hitReact("like_simple_like",position)
            }
        }
    }

    override fun onReactComment(position: Int,commentId:Int,type: String) {
        hitReactComment(type,commentId)
    }

    override fun stopSpeaking(itemPosition: Int) {
        D.d("PageFeedDebug","stop speaking for position: $itemPosition")
        // The player is stopped and released before being cleared, so a later call finds null and
        // skips this block.
        if (mp != null) {
            mp!!.stop()
            mp!!.release()
            mp = null
        }
        // This throws if the list has no adapter yet, or if the adapter is not a PageFeedAdapter.
        val adapter :PageFeedAdapter = binding.rvFeed.adapter!! as PageFeedAdapter
        adapter.stopSpeaking(itemPosition)
        textToSpeech.stop()
    }

    override fun showBottomSheetForPost(position: Int) {
        // The position must be a valid index into newsFeedArray.
        val post =newsFeedArray[position]
        val like_unlikeBottomSheet = LikeUnlikeBottomSheet(post)
        // This only works while the fragment is hosted by MainActivity; any other host makes the
        // cast throw.
        val fm = (context as MainActivity).supportFragmentManager
        like_unlikeBottomSheet.show(fm, "dialog")
    }

    private fun setLanguagesSpinner(data: ArrayList<MetaLanguageData>?) {
        // Null data leaves the spinner exactly as it was.
        if (data == null) return
        val dropdownList = ArrayList<String>()
        for (item in data) {
            dropdownList.add(item.name)
        }
        spinnerAdapter= ArrayAdapter(context!!,android.R.layout.simple_spinner_dropdown_item,dropdownList)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.incTranslationBar.languageSpinner.setAdapter(spinnerAdapter)

        // Set popupWindow height to 500px
        val popup = Spinner::class.java.getDeclaredField("mPopup")
        // The spinner's private "mPopup" field is reached by reflection because Spinner offers no
        // public setter for its dropdown height.
        popup.isAccessible = true
        // Get private mPopup member variable and try cast to ListPopupWindow
        val popupWindow:ListPopupWindow = popup.get(binding.incTranslationBar.languageSpinner) as ListPopupWindow
        // The height is in pixels, not dp, so the list looks taller or shorter depending on screen
        // density.
        popupWindow.height = 500
    }

    override fun speak(messageToSpeak: String,itemPosition:Int) {
        D.d("PageFeedDebug","speaking (speak1) for position: $itemPosition")
        if (isTextToSpeechReady) {
            var requestedLocale = LanguageHelper.getLocaleOfLanguage((activity as BaseActivity).sharedPrefsHelper.userLangCode)
            // A null locale means the user's language has no text-to-speech voice. A server audio
            // file is then used instead, but only for posts whose listen_post_as_file is set.
            // Other posts produce no sound and no message.
            if (requestedLocale == null) {
                //here we will get file from server
                if(newsFeedArray[itemPosition].listen_post_as_file!=null) {
                    val language_code = (activity as BaseActivity).sharedPrefsHelper.userLangCode
                    // The cache key is the language code, a dash and the post id. For example,
                    // post 42 in "fr" is stored as "fr-42".
                    val translatedUrl = (activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(language_code + "-"+newsFeedArray[itemPosition].post_id)
                    if(translatedUrl!=null && translatedUrl!=""){
                        playAudio(translatedUrl,itemPosition)
                    }
                    else {
                        // These record which post and row the pending file request belongs to.
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition

                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id,true)
                    }
                }
            } else {
                textToSpeech.setLanguage(requestedLocale)
                (binding.rvFeed.adapter as PageFeedAdapter).stopSpeakingForAllItems()
                // QUEUE_FLUSH drops any utterance still queued from an earlier row.
                textToSpeech.speak(messageToSpeak, TextToSpeech.QUEUE_FLUSH, null)
                val speakStartListener = Handler()
                val hasTextToSpeechStarted = Ref.BooleanRef()
                hasTextToSpeechStarted.element = false
                object : Runnable {
                    override fun run() {
                        D.d("PageFeedDebug","speaking (speak1) callback for position: $itemPosition")
                        // When speech has ended, or never started within the first second, the row
                        // is reset through stopSpeaking() and no further check is posted.
                        if (!textToSpeech.isSpeaking()) {
                            stopSpeaking(itemPosition)
                            speakStartListener.removeCallbacksAndMessages(null)
                            return
                        }
                        if (!hasTextToSpeechStarted.element) {
                            try {
                                Thread.sleep(700)
                            } catch (e: InterruptedException) {
                            }
                            hasTextToSpeechStarted.element = true
                        }
                        speakStartListener.postDelayed(this, 1)
                    }
                }.also {
                    // The first check runs 1000 ms after speak() to give the engine time to start.
                    // The first pass then sleeps 700 ms on this handler's thread, so the second
                    // check comes at about 1700 ms. After that it polls every 1 ms until
                    // isSpeaking() turns false.
                    Handler().postDelayed(it, 1000)
                }
            }
        } else {
            Globals.toast(context!!, getString(R.string.text_to_speech_not_ready))
        }
    }

    override fun speak(msg: String,language: String,itemPosition:Int) {
        D.d("PageFeedDebug","speaking (speak2) for position: $itemPosition")
        if (isTextToSpeechReady) {
            var requestedLocale = LanguageHelper.getLocaleOfLanguage(language)
            // This is the same flow as the first speak(), but it uses the given language instead
            // of the user's saved one. It also shows no toast when the engine is not ready.
            if (requestedLocale == null) {
                //here we will get file from server
                if(newsFeedArray[itemPosition].listen_post_as_file!=null){
                    val translatedUrl =(activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(language + "-"+newsFeedArray[itemPosition].post_id)
                    if(translatedUrl!=null && translatedUrl!=""){
                        playAudio(translatedUrl,itemPosition)
                    }
                    else {
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition
                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id,false)
                    }
                }
            } else {
                textToSpeech.setLanguage(requestedLocale)
                (binding.rvFeed.adapter as PageFeedAdapter).stopSpeakingForAllItems()
                textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null)
                val speakStartListener = Handler()
                val hasTextToSpeechStarted = Ref.BooleanRef()
                hasTextToSpeechStarted.element = false
                object : Runnable {
                    override fun run() {
                        D.d("PageFeedDebug","speaking (speak2) callback for position: $itemPosition")
                        if (!textToSpeech.isSpeaking()) {
                            stopSpeaking(itemPosition)
                            speakStartListener.removeCallbacksAndMessages(null)
                            return
                        }
                        if (!hasTextToSpeechStarted.element) {
                            try {
                                Thread.sleep(700)
                            } catch (e: InterruptedException) {
                            }
                            hasTextToSpeechStarted.element = true
                        }
                        speakStartListener.postDelayed(this, 1)
                    }
                }.also {
                    Handler().postDelayed(it, 1000)
                }
            }
        }
    }

    override fun onGalleryIconClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("not implemented")
    }

    override fun onGalleryIconClicked(position: Int) {
        var intent =Intent(context!!,GalleryPostActivity::class.java)
        intent.putExtra("allow_single_image_key",true)
        // The row is stored before launching, because the picker result arrives later under
        // GALLERY_RESPONSE.
        requestedLocation = position
        D.d("emememhhsgghd","setting requestedLocation to "+position)
        startActivityForResult(intent, GALLERY_RESPONSE)
    }

    override fun onCameraClicked(position: Int) {
        requestedLocation = position
        D.d("emememhhsgghd","setting requestedLocation to "+position)
        // These flags mark the camera request as one for the post itself rather than for a comment
        // reply.
        isRequestedCameraIntent = true
        postForCommentReply = false
        val rxPermissions = RxPermissions(this)
        // RxPermissions emits true only if all three permissions are granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
            .subscribe { granted ->
                if (granted) { // Always true pre-M
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)
                } else {
                    Globals.toast(context!!, getString(R.string.permission_required_to_use_camera))
                }
            }
    }

    override fun onCameraClickedForCommentReply(position: Int, nReplyToId: Int) {
        requestedLocation = position
        isRequestedCameraIntent = true
        // This is a reply capture, so the comment being answered is kept in inReplyToId.
        postForCommentReply = true
        inReplyToId = nReplyToId
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
            .subscribe { granted ->
                if (granted) { // Always true pre-M
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)
                } else {
                    Globals.toast(context!!, getString(R.string.permission_required_to_use_camera))
                }
            }
    }
}
