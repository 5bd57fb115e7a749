/*
 * Lets the user type a text story on a coloured background and publish it. Background colours come
 * from the text_stories_colors resource array and the typeface from four styles. Two buttons step
 * colorPointer and typefacePointer through these, wrapping back to the first entry. When create is
 * tapped with a network up, createTextStory sends the text and the current colour as "#RRGGBB" in
 * a single create request. Success finishes the activity, and an error only shows a toast.
 */
package com.garletix.worldnoor.ui.activity.stories

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.ActivityCreateTextStoryBinding
import com.garletix.worldnoor.model.CreateStoryResponseModel
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.CreateVideoClipStoryViewModel
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity

class CreateTextStoryActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityCreateTextStoryBinding
    lateinit var viewModel: CreateVideoClipStoryViewModel
    /**
     * Filled in onCreate from the resource array. Each Int is a colour with alpha in its top byte,
     * and colorPointer indexes it.
     */
    val textStoriesColorList = ArrayList<Int>()
    val typefaceStyles = intArrayOf(Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC)
    /**
     * Kept below textStoriesColorList.size by the wrap in onClick, so both the background and the
     * sent colour read a valid entry.
     */
    var colorPointer = 0
    /**
     * Ranges over 0..3, the indices of typefaceStyles.
     */
    var typefacePointer = 0
    var storyText: String = ""
    var storyBackground: String = ""

    companion object {
        const val UNSET = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_create_text_story
        )

        MyApplication.AppHelper.getAppComponent(this).inject(this)

        val factory = MyApplication.AppHelper.getAppComponent(this).getViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(CreateVideoClipStoryViewModel::class.java)

        // Only the create request is made here, so every result arrives through this observer.
        viewModel.createVideoClipStoryViewModel().observe(this, Observer { consumeCreateStoryResponse(it) })

        binding.btnChangeColor.setOnClickListener(this)
        binding.btnChangeTypeface.setOnClickListener(this)
        binding.btnCreate.setOnClickListener(this)

        // The create button is only shown while there is text
        binding.etStory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Visibility changes only when the text changes, so the state before any typing
                // comes from the layout.
                if (s.isNullOrEmpty()) binding.btnCreate.visibility = View.GONE else {
                    binding.btnCreate.visibility = View.VISIBLE
                }
            }
        })

        resources.getIntArray(R.array.text_stories_colors).forEach {
            textStoriesColorList.add(it)
        }
        // The array must not be empty, since index 0 is read here. Its first colour is the
        // starting background.
        binding.clStory.setBackgroundColor(textStoriesColorList[colorPointer])

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCreate -> {
                val tempInputManager =
                    getSystemService("input_method") as InputMethodManager
                // This toggles the soft keyboard's visibility rather than hiding it outright.
                tempInputManager.toggleSoftInput(1, 0)
                val submit = { createTextStory() }
                submit.let {
                    when {
                        // The lambda runs only with a network. Otherwise a snackbar shows and
                        // nothing is sent.
                        Globals.isNetworkAvailable(this@CreateTextStoryActivity) -> {
                            it.invoke()
                        }
                        else -> Globals.showSnackBarMsg(
                            binding.root,
                            getString(R.string.noInternet)
                        )
                    }
                }
            }
            R.id.btnChangeTypeface -> {
                // With four styles the pointer goes 0, 1, 2, 3 and then back to 0.
                if (typefacePointer < typefaceStyles.size - 1) {
                    typefacePointer++
                } else {
                    typefacePointer = 0
                }
                // Passing a null typeface with a style makes the TextView use the default typeface
                // in that style.
                binding.etStory.setTypeface(
                    null,
                    typefaceStyles[typefacePointer]
                )
            }
            R.id.btnChangeColor -> {
                // Same wrap: with n colours, the last index n-1 moves back to 0.
                if (colorPointer < textStoriesColorList.size - 1)
                    colorPointer++
                else colorPointer = 0

                binding.clStory.setBackgroundColor(
                    textStoriesColorList[colorPointer]
                )

                // The status bar follows the new background. colorHex must return a string that
                // parseColor accepts, or this throws.
                window.statusBarColor = Color.parseColor(
                        colorHex(textStoriesColorList[colorPointer])
                    )


            }
        }
    }

    /** "#RRGGBB" of a colour, the form the server keeps and parseColor reads. */
    private fun colorHex(color: Int) = String.format("#%06X", 0xFFFFFF and color)

    /** Sends the typed text on the chosen background as a text story (POST stories/create). */
    private fun createTextStory() {
        storyText = binding.etStory.text.toString()
        // colorHex drops the alpha: 0xFF2196F3 masked with 0xFFFFFF gives 0x2196F3, which is sent
        // as "#2196F3".
        storyBackground = colorHex(textStoriesColorList[colorPointer])
        // post_type "post" marks a text story. The field names match the text path of
        // CreateStoryActivity.
        viewModel.hitcreateVideoClipStoryApi(
            mapOf("token" to sharedPrefsHelper.getToken().toString(), "post_type" to "post", "body" to storyText, "color_code" to storyBackground)
        )
    }

    private fun consumeCreateStoryResponse(response: ApiResponse<CreateStoryResponseModel>) {
        when (response.status) {
            // The story exists, so the editor closes.
            Status.SUCCESS -> finish()
            // On error the text and colour stay as they were, so create can be tapped again.
            Status.ERROR -> Globals.toast(this, response.error?.message)
            else -> {}
        }
    }
}
