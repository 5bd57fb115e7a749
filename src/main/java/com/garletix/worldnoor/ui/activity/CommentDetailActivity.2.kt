package com.garletix.worldnoor.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import com.microsoft.clarity.gk.b0
import com.microsoft.clarity.gk.c0
import com.microsoft.clarity.gk.f
import com.microsoft.clarity.gk.g
import com.microsoft.clarity.gk.h
import com.microsoft.clarity.gk.h0
import com.microsoft.clarity.gk.j
import com.microsoft.clarity.gk.j1
import com.microsoft.clarity.gk.m1
import com.microsoft.clarity.gk.v1
import com.microsoft.clarity.gk.x1
import com.microsoft.clarity.mj.k
import com.microsoft.clarity.tk.n0
import com.microsoft.clarity.tk.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.utils.BaseActivity
import java.util.ArrayList
import java.util.HashMap

class CommentDetailActivity : BaseActivity(), v1, s, x1, c0, g, h, m1, j1, n0,
    PopupMenu.OnMenuItemClickListener, b0, h0, f, j {

    private var isAudioPlaying: Boolean = false
    lateinit var editPostList: ArrayList<PreviewPostModel>
    private var isLoadingComments = false
    private var needsCommentReload = false
    private var newsFeed: NewsFeedData? = null

    private var mediaPlayer: MediaPlayer? = null

    lateinit var binding: k
    lateinit var viewModel: com.microsoft.clarity.il.s

    override fun O() {
        newsFeed?.let {
            // Update the count variable
            it.comments_count = it.comments_count!! - 1
            // Fewer loaded comments than the new count means the list is partial, so comments are
            // fetched again from the first loaded comment's id; the list must be non-empty here.
            if (it.comments.size < it.comments_count!!) {
                needsCommentReload = true
                runCommentRequest(it.post_id, (it.comments[0]).id, null)
            }
            // The count is concatenated into a string because setText with a plain Int would be
            // read as a string resource id.
            binding.P.setText("" + (it.comments_count))
        }
    }

    override fun O1(commentID: Int) {
        Log.e("onCommentTranslation", "$commentID")

        // The translation request carries the stored token.
        val map: HashMap<String, String> = HashMap()
        map.put("token", sharedPrefsHelper.i().toString())

        viewModel.c(commentID, map)
    }

    @SuppressLint("SetTextI18n")
    fun resetAudioPlayer(commentView: View) {
        // Stop comes before release; nulling the field afterwards makes later calls skip the
        // player through the safe calls.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        commentView.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
        commentView.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
        commentView.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
        commentView.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
        commentView.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
        isAudioPlaying = false
    }


    override  fun R0(pos: Int) {
        // A new list is built on each call, so entries from earlier calls never carry over.
        editPostList = ArrayList<PreviewPostModel>()

        newsFeed?.let {
            for (i in it.post_files.indices){
                var id = ""
                // File types other than these four keep an empty id.
                if (it.post_files[i].file_type == "video"){
                    id = "post_camera_video"
                }else if (it.post_files[i].file_type == "image"){
                    id = "post_gallery_image"
                }else if (it.post_files[i].file_type == "audio"){
                    id = "post_recorded_audio"
                }else if (it.post_files[i].file_type == "attachment"){
                    id = "attachment"
                }

                // Each existing file is tagged "OLD_FILES" and passes its path twice, the second
                // time as a string.
                editPostList.add(
                    PreviewPostModel(
                        it.post_files[i].file_path,
                        id,
                        it.post_files[i].language_id,
                        "OLD_FILES",
                        it.post_files[i].file_path.toString()


                    )
                )
            }

            val appContext: Context = MyApplication.appContext
            val mContext: Context = MyApplication.getContext()
            val intent = Intent(mContext, CreatePostActivity::class.java)
            intent.putExtra("editPostList", editPostList)
            // An empty body leaves the title extra out rather than sending it.
            if (!it.body.equals("")) {
                intent.putExtra("editPostTitle", it.body)
            }
            intent.putExtra("editPostPostID", it.post_id)
            intent.putExtra("privacy_type", it.privacy_type)
            intent.putExtra("create_post_key", "edit_post_key")
            startActivity(intent)
        }

    }

}
