package com.garletix.worldnoor.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatEditText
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
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.utils.BaseActivity
import java.io.File

/**
 * Receives media chosen in other screens and turns it into comment or reply entries on newsFeed.
 */
class CommentDetailActivity : BaseActivity(), v1, s, x1, c0, g, h, m1, j1, n0,
    PopupMenu.OnMenuItemClickListener, b0, h0, f, j {

    /**
     * Must be assigned before any result is delivered; otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: k

    /**
     * Read by the 283678 branch as the fallback source when the result carries no uri.
     */
    var audioPath: String? = null
    /**
     * Holds the thumbnail after a camera video, the video url after 1207, and null after 237237.
     */
    var mediaUrl: String? = null
    /**
     * While this is null, every list change below is skipped, but notifyDataSetChanged and
     * sendProfileAction still run.
     */
    var newsFeed: NewsFeedData? = null

    /**
     * Dispatches on requestCode. New-comment codes append to newsFeed.comments, reply codes add
     * under the comment at com.microsoft.clarity.j6.b.C, and video codes only prepare the player
     * and the language spinner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Taken once per result and passed to sendProfileAction. The 1206, 1210 and 1211 entries
        // also store it on the list item, while 1222, 1209, 1213 and 283678 store null there.
        val timestamp = System.currentTimeMillis().toString()
        when (resultCode) {
            // Any other result code, cancel included, is ignored, and so are request codes not
            // listed below.
            Activity.RESULT_OK ->
                when (requestCode) {

                    // media taken with the in-app camera
                    1222 -> {
                        val list: ArrayList<PreviewPostModel>? =
                            data?.getParcelableArrayListExtra("temp_list_key")
                        // A null or empty list leaves everything unchanged.
                        if (list != null && list.size > 0) {
                            // The first item's type alone decides the path for the whole list. A
                            // list that starts with anything else goes, video entries included,
                            // into one comment, while a list that starts with a camera video plays
                            // only that first item.
                            if (list?.get(0)?.type != "post_camera_video") {
                                newsFeed?.comments?.add(
                                    CommentFileData(
                                        0, binding.R.text.toString(), "", "", "", getPrefs().j(), 0, 0, "", "", null,
                                        com.microsoft.clarity.fl.j0.e(this), false, buildCommentFilesFromPreviews(list),
                                        false, createDefaultLanguage(), 0, 0, false, false, false, ArrayList(), false,
                                        "", false, ""
                                    )
                                )

                                binding.z0.adapter?.notifyDataSetChanged()
                                // -1 is passed here, as in the other new-comment branches, and
                                // only the first item's url is sent even when the list holds
                                // several.
                                sendProfileAction(
                                    -1,
                                    findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                    list?.get(0)!!.url,
                                    timestamp
                                )
                            } else {
                                // As in the picked-video branches, this is preview state only; no
                                // comment entry is created for the video here.
                                binding.B0.visibility = View.VISIBLE
                                setupVideoPlayer(binding, list?.get(0)!!.url)
                                newsFeed?.commentVideoSelected = true
                                newsFeed?.commentVideoPath = list?.get(0)?.url
                                // For a camera video, mediaUrl holds the thumbnail, not the video
                                // url.
                                mediaUrl = list?.get(0)?.thumbnail
                                val metaLanguagesResponse = com.microsoft.clarity.eg.i().b(
                                    MetaLanguagesResponse::class.java,
                                    getPrefs().e()
                                )
                                val languagesArrayList = metaLanguagesResponse.data
                                // The placeholder at index 0 (id -1, code "nil") becomes spinner
                                // position 0, so real languages start at position 1 and spinner
                                // position p matches languagesArrayList[p].
                                languagesArrayList.add(
                                    0, MetaLanguageData(
                                        -1,
                                        getString(R.string.select_language),
                                        "nil"
                                    )
                                )
                                // Names are copied in list order so each spinner position lines up
                                // with the MetaLanguageData at the same index.
                                val languagesList = ArrayList<String>()
                                for (languageItem in languagesArrayList) {
                                    languagesList.add(languageItem.name)
                                }
                                val dataAdapterGiven = ArrayAdapter(
                                    MyApplication.AppHelper.getContext(),
                                    R.layout.lang_spinner_item,
                                    languagesList
                                )
                                dataAdapterGiven.setDropDownViewResource(com.garletix.worldnoor.R.layout.lang_spinner_item)
                                val sItemGiven = binding.X0
                                sItemGiven.adapter = dataAdapterGiven
                            }
                        }

                    }

                    // images for a new comment
                    1206 -> {

                        // The picker must return "selected_media". A missing extra, or a null data
                        // intent, makes this non-null cast throw before the size check runs.
                        val getImages =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val images = java.util.ArrayList<PreviewPostModel>()
                        // An empty selection leaves images empty, and the size check below then
                        // adds and sends nothing.
                        if (getImages!!.size > 0) {
                            // Every selected entry needs a non-null v, because a single null
                            // aborts the whole result.
                            for (mediaUrlItem in getImages) {
                                // original is 1 in this branch and -1 in every other branch.
                                images.add(
                                    PreviewPostModel(
                                        url = mediaUrlItem.path!!,
                                        type = "image",
                                        original = Integer.parseInt("1"),
                                        status = "NEW_FILES"
                                    )
                                )
                            }
                        }

                        if (images.size > 0) {
                            newsFeed?.comments?.add(
                                CommentFileData(
                                    0, binding.R.text.toString(), "", "", "", getPrefs().j(), 0, 0, "", "", timestamp,
                                    com.microsoft.clarity.fl.j0.e(this), false, buildCommentFilesFromPreviews(images),
                                    false, createDefaultLanguage(), 0, 0, false, false, false, ArrayList(), true, "",
                                    false, ""
                                )
                            )
                            binding.z0.adapter?.notifyDataSetChanged()

                            // All images go into the list entry, but only the first url is sent.
                            sendProfileAction(
                                -1,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                images[0].url,
                                timestamp
                            )
                        }
                    }

                    // images for a reply
                    1210 -> {
                        val getImages =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val images = java.util.ArrayList<PreviewPostModel>()
                        if (getImages!!.size > 0) {
                            for (mediaUrlItem in getImages) {
                                images.add(
                                    PreviewPostModel(
                                        url = mediaUrlItem.path!!,
                                        type = "image",
                                        original = -1,
                                        status = "NEW_FILES"
                                    )
                                )
                            }
                        }

                        if (images.size > 0) {
                            // The reply goes under the comment at index
                            // com.microsoft.clarity.j6.b.C. get() throws if that index is outside
                            // the comments list, and a null comments or replies list skips the add
                            // silently.
                            newsFeed?.comments?.get(com.microsoft.clarity.j6.b.C)?.replies?.add(
                                CommentFileData(
                                    0, binding.R.text.toString(), "", "", "", getPrefs().j(), 0, 0, "", "", timestamp,
                                    com.microsoft.clarity.fl.j0.e(this), false, buildCommentFilesFromPreviews(images),
                                    false, createDefaultLanguage(), 0, 0, false, false, false, ArrayList(), true, "",
                                    false, ""
                                )
                            )
                            binding.z0.adapter?.notifyDataSetChanged()
                            // The value sent here is com.microsoft.clarity.j6.b.B, not the index C
                            // used to place the reply above.
                            sendProfileAction(
                                com.microsoft.clarity.j6.b.B,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                images[0].url,
                                timestamp
                            )
                        }
                    }

                    // video for a new comment
                    1207 -> {
                        val getImages =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val images = java.util.ArrayList<PreviewPostModel>()
                        if (getImages!!.size > 0) {
                            for (mediaUrlItem in getImages) {
                                images.add(
                                    PreviewPostModel(
                                        url = mediaUrlItem.path!!,
                                        type = "video",
                                        original = -1,
                                        status = "NEW_FILES",
                                        description = mediaUrlItem.x ?: ""
                                    )
                                )
                            }
                        }

                        if (images.size > 0) {
                            // A picked video is not added to the comment list. Only the first
                            // selection is loaded into the player and flagged on newsFeed.
                            binding.B0.visibility = View.VISIBLE
                            setupVideoPlayer(binding, images[0].url)
                            newsFeed?.commentVideoSelected = true
                            newsFeed?.commentVideoPath = images[0].url
                            // Here mediaUrl holds the video url itself, unlike the camera branch,
                            // which stores the thumbnail.
                            mediaUrl = images[0].url

                        }
                    }

                    // video for a reply
                    1211 -> {
                        val getImages =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val images = java.util.ArrayList<PreviewPostModel>()
                        if (getImages!!.size > 0) {
                            for (mediaUrlItem in getImages) {
                                images.add(
                                    PreviewPostModel(
                                        url = mediaUrlItem.path!!,
                                        type = "video",
                                        original = -1,
                                        status = "NEW_FILES",
                                        description = mediaUrlItem.x ?: ""
                                    )
                                )
                            }
                        }
                        // This reply is built differently from the rest: it uses an Author filled
                        // from getPrefs().h() and getPrefs().l(), 1 as the first field, 0 in place
                        // of getPrefs().j(), and buildVideoCommentFiles with the first selected
                        // url only.
                        newsFeed?.comments?.get(com.microsoft.clarity.j6.b.C)?.replies?.add(
                            CommentFileData(
                                1, binding.R.text.toString(), "", "", "", 0, 0, 0, "", "", timestamp,
                                Author(
                                    1, "", getPrefs().h().toString(), "", "", "", "", "", "", "", "",
                                    getPrefs().l().toString(), "", "", "", 0, 0, 0, 0, "", 0, ""
                                ),
                                false, buildVideoCommentFiles(images[0].url), false, createDefaultLanguage(), 0, 0,
                                false, false, false, ArrayList(), true, "", false, ""
                            )
                        )
                        binding.z0.adapter?.notifyDataSetChanged()
                        sendProfileAction(
                            com.microsoft.clarity.j6.b.B,
                            findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                            images[0].url,
                            timestamp
                        )
                    }

                    // attachment for a new comment, placed at the top of the list
                    1208 -> {
                        val uri = data?.data
                        val timestamp2 = System.currentTimeMillis().toString()

                        if (uri != null) {
                            // The name comes from the content resolver lookup first. The last
                            // segment of the uri path is the fallback, e.g. a path
                            // "/a/b/report.pdf" gives "report.pdf".
                            var currentFileName: String? = com.microsoft.clarity.fl.j0.h(contentResolver, uri).m
                            if (currentFileName == null) {
                                // A null path turns into the text "null" through toString(), so
                                // the fallback name is then "null".
                                val path = uri.path.toString()
                                currentFileName = File(path).name
                            }

                            // The result may be null, and the attachment url then becomes an empty
                            // string.
                            val filePath = com.microsoft.clarity.fl.g.b(
                                MyApplication.AppHelper.getContext(),
                                uri,
                                currentFileName
                            )
                            val filesList = ArrayList<PreviewPostModel>()
                            // The url falls back to an empty string when the copy step returns no
                            // path.
                            filesList.add(
                                PreviewPostModel(
                                    type = "attachment",
                                    url = filePath ?: "",
                                    original = -1,
                                    status = "NEW_FILES"
                                )
                            )
                            // Inserted at index 0 so the attachment shows first. Its text field is
                            // empty, while sendProfileAction below still receives the etComment
                            // text.
                            newsFeed?.comments?.add(
                                0, CommentFileData(
                                    0, "", "", "", "", getPrefs().j(), 0, 0, "", "", timestamp2,
                                    com.microsoft.clarity.fl.j0.e(this), false, buildCommentFilesFromPreviews(filesList),
                                    false, createDefaultLanguage(), 0, 0, false, false, false, ArrayList(), false, "",
                                    false, ""
                                )
                            )
                            binding.z0.adapter?.notifyDataSetChanged()

                            sendProfileAction(
                                -1,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                filesList[0].url,
                                timestamp
                            )
                        }
                    }

                    // attachment for a reply, placed at the top of the replies
                    1212 -> {
                        val uri = data?.data
                        val timestamp2 = System.currentTimeMillis().toString()

                        if (uri != null) {
                            var currentFileName: String? = com.microsoft.clarity.fl.j0.h(contentResolver, uri).m
                            if (currentFileName == null) {
                                val path = uri.path.toString()
                                currentFileName = File(path).name
                            }

                            val filePath = com.microsoft.clarity.fl.g.b(
                                MyApplication.AppHelper.getContext(),
                                uri,
                                currentFileName
                            )
                            val filesList = ArrayList<PreviewPostModel>()
                            filesList.add(
                                PreviewPostModel(
                                    type = "attachment",
                                    url = filePath ?: "",
                                    original = -1,
                                    status = "NEW_FILES"
                                )
                            )
                            // Inserted at index 0 of the replies of the comment at
                            // com.microsoft.clarity.j6.b.C, with the same index rules as the image
                            // reply.
                            newsFeed?.comments?.get(com.microsoft.clarity.j6.b.C)?.replies?.add(
                                0, CommentFileData(
                                    0, "", "", "", "", getPrefs().j(), 0, 0, "", "", timestamp2,
                                    com.microsoft.clarity.fl.j0.e(this), false, buildCommentFilesFromPreviews(filesList),
                                    false, createDefaultLanguage(), 0, 0, false, false, false, ArrayList(), false, "",
                                    false, ""
                                )
                            )
                            binding.z0.adapter?.notifyDataSetChanged()

                            sendProfileAction(
                                com.microsoft.clarity.j6.b.B,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                filesList[0].url,
                                timestamp
                            )
                        }
                    }

                    // audio for a new comment
                    1209 -> {
                        val images =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val audios = java.util.ArrayList<PreviewPostModel>()
                        if (images!!.size > 0) {
                            for (image in images) {
                                // Stored with type "audio", and the list entry carries a null
                                // timestamp.
                                audios.add(
                                    PreviewPostModel(
                                        url = image.path!!,
                                        type = "audio",
                                        original = -1,
                                        status = "NEW_FILES",
                                        description = image.x ?: ""
                                    )
                                )

                            }
                        }
                        if (audios.size > 0) {

                            newsFeed?.comments?.add(
                                CommentFileData(
                                    0, binding.R.text.toString(), "", "", "", getPrefs().j(), 0, 0, "", "", null,
                                    com.microsoft.clarity.fl.j0.e(this), false, buildCommentFilesFromPreviews(audios),
                                    false, createDefaultLanguage(), 0, 0, false, false, false, ArrayList(), false, "",
                                    false, ""
                                )
                            )
                            binding.z0.adapter?.notifyDataSetChanged()


                            sendProfileAction(
                                -1,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                audios[0].url,
                                timestamp
                            )
                        }

                    }

                    // recorded audio for a reply
                    1213 -> {
                        val images =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val audios = java.util.ArrayList<PreviewPostModel>()
                        if (images!!.size > 0) {
                            for (image in images) {
                                // Stored with type "post_recorded_audio", unlike the "audio" type
                                // used for a new comment.
                                audios.add(
                                    PreviewPostModel(
                                        url = image.path!!,
                                        type = "post_recorded_audio",
                                        original = -1,
                                        status = "NEW_FILES",
                                        description = image.x ?: ""
                                    )
                                )

                            }
                        }
                        if (audios.size > 0) {
                            newsFeed?.comments?.get(com.microsoft.clarity.j6.b.C)?.replies?.add(
                                CommentFileData(
                                    0, binding.R.text.toString(), "", "", "", getPrefs().j(), 0, 0, "", "", null,
                                    com.microsoft.clarity.fl.j0.e(this), false, buildCommentFilesFromPreviews(audios),
                                    false, createDefaultLanguage(), 0, 0, false, false, false, ArrayList(), false, "",
                                    false, ""
                                )
                            )
                            binding.z0.adapter?.notifyDataSetChanged()
                            sendProfileAction(
                                -1,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                audios[0].url,
                                timestamp
                            )
                        }
                    }

                    // image from the result data, or from audioPath when the result has none
                    283678 -> {
                        // The result's own uri wins. audioPath is used only when the result
                        // carries none, and with neither there is no effect.
                        val uri = data?.data ?: audioPath?.let { com.microsoft.clarity.f8.n.b(it) }
                        if (uri != null) {

                            val filePath = uri.path.toString()

                            // The result is nullable and is passed unchanged both into the comment
                            // files and to sendProfileAction.
                            val compressedImageFile: String? =
                                com.microsoft.clarity.fl.j0.b(this, File(filePath), 100, 50)
                            newsFeed?.comments?.add(
                                CommentFileData(
                                    0, binding.R.text.toString(), "", "", "", getPrefs().j(), 0, 0, "", "", null,
                                    com.microsoft.clarity.fl.j0.e(this), false,
                                    buildCommentFiles(compressedImageFile, "image", null), false,
                                    createDefaultLanguage(), 0, 0, false, false, false, ArrayList(), false, "", false,
                                    ""
                                )
                            )
                            binding.z0.adapter?.notifyDataSetChanged()
                            sendProfileAction(
                                -1,
                                binding.R.text.toString(),
                                compressedImageFile,
                                timestamp
                            )
                        }

                    }

                    // picked video
                    237237 -> {

                        val videoURI = data?.data
                        val videoPath = videoURI?.path
                        if (videoPath != null && videoPath.length > 0) {
                            // The !! cannot fail here, because a non-null videoPath could only
                            // have been read from a non-null videoURI.
                            val realPath = com.microsoft.clarity.fl.j0.p(this, videoURI!!)
                            binding.B0.visibility = View.VISIBLE
                            // The player gets the path resolved from the uri, while
                            // commentVideoPath keeps the raw uri path.
                            setupVideoPlayer(binding, realPath)
                            newsFeed?.commentVideoSelected = true
                            newsFeed?.commentVideoPath = videoURI.path
                            // No thumbnail is known for a picked video, so mediaUrl is cleared.
                            mediaUrl = null
                            val metaLanguagesResponse = com.microsoft.clarity.eg.i().b(
                                MetaLanguagesResponse::class.java,
                                getPrefs().e()
                            )
                            val languagesArrayList = metaLanguagesResponse.data
                            // Same placeholder rule as the camera-video branch: position 0 is the
                            // prompt with id -1, and real languages begin at position 1.
                            languagesArrayList.add(
                                0, MetaLanguageData(
                                    -1,
                                    getString(R.string.select_language),
                                    "nil"
                                )
                            )
                            // Kept in the same order as languagesArrayList so spinner positions
                            // and language entries stay aligned.
                            val languagesList = ArrayList<String>()
                            for (languageItem in languagesArrayList) {
                                languagesList.add(languageItem.name)
                            }
                            val dataAdapterGiven = ArrayAdapter(
                                MyApplication.AppHelper.getContext(),
                                R.layout.lang_spinner_item,
                                languagesList
                            )
                            dataAdapterGiven.setDropDownViewResource(com.garletix.worldnoor.R.layout.lang_spinner_item)
                            val sItemGiven = binding.X0
                            sItemGiven.adapter = dataAdapterGiven
                        }
                    }

                    // return from the storage permission screen
                    4000 -> {
                        val permitted = true
                        if (permitted == permitted) {
                            Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION")
                        }

                    }

                }

        }
    }
}
