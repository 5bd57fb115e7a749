package com.garletix.worldnoor.ui.activity.stories

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.c1.e
import com.microsoft.clarity.fl.j0
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.il.l0
import com.microsoft.clarity.mj.g0
import com.microsoft.clarity.mk.w4
import com.microsoft.clarity.nj.o
import com.microsoft.clarity.nj.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity

/**
 * Lets the user type a text story, cycle its background color and typeface, and submit it.
 */
class CreateTextStoryActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: g0
    lateinit var viewModel: l0
    val textStoriesColorList = ArrayList<Int>()
    val typefaceStyles = r.f_3
    var colorPointer = 0
    var typefacePointer = 0
    var storyText: String = ""
    var storyBackground: String = ""

    companion object {
        const val UNSET = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = e.d(
            this,
            R.layout.activity_create_text_story
        )

        val appComponent = MyApplication.AppHelper.getAppComponent(this) as s
        appResources = o.a(appComponent.a_4)
        sharedPrefsHelper = appComponent.d.get()
        database = appComponent.e.get()

        val factory = appComponent.a()
        viewModel = ViewModelProvider(this, factory).get(l0::class.java)

        viewModel.c.e(this, w4(1, this))

        binding.N.setOnClickListener(this)
        binding.O.setOnClickListener(this)
        binding.P.setOnClickListener(this)

        // The create button is only shown while there is text
        com.garletix.worldnoor.R.addTextChangedListener(object : com.microsoft.clarity.jl.a() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) binding.P.visibility = View.GONE else {
                    binding.P.visibility = View.VISIBLE
                }
            }
        })

        // Colors come from the text_stories_colors array. Index 0 is applied at once, so the array
        // must not be empty.
        resources.getIntArray(R.array.text_stories_colors).forEach {
            textStoriesColorList.add(it)
        }
        binding.Q.setBackgroundColor(textStoriesColorList[colorPointer])

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCreate -> {
                val tempInputManager =
                    getSystemService("input_method") as InputMethodManager
                // Toggles the soft keyboard before submitting, which closes it if it is open while
                // typing.
                tempInputManager.toggleSoftInput(1, 0)
                // The submit action only runs when the check passes. Otherwise the noInternet
                // message is shown on the root view.
                com.microsoft.clarity.qk.k(this).let {
                    when {
                        r.y(this@CreateTextStoryActivity) -> {
                            it.invoke()
                        }
                        else -> r.S(
                            binding.root,
                            getString(R.string.noInternet)
                        )
                    }
                }
            }
            R.id.btnChangeTypeface -> {
                // Wraps to the first style after the last. With 4 styles the pointer goes 0, 1, 2,
                // 3, 0.
                if (typefacePointer < typefaceStyles.size - 1) {
                    typefacePointer++
                } else {
                    typefacePointer = 0
                }
                com.garletix.worldnoor.R.setTypeface(
                    null,
                    typefaceStyles[typefacePointer]
                )
            }
            R.id.btnChangeColor -> {
                // Same wraparound as the typeface pointer, so each tap steps to the next color.
                if (colorPointer < textStoriesColorList.size - 1)
                    colorPointer++
                else colorPointer = 0

                binding.Q.setBackgroundColor(
                    textStoriesColorList[colorPointer]
                )

                // The status bar follows the new background. j0.k must return a string that
                // parseColor accepts, or this throws.
                window.statusBarColor = Color.parseColor(
                        j0.k(textStoriesColorList[colorPointer])
                    )


            }
        }
    }

}
