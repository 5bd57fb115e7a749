/*
 * Shows the items passed in "gallery_list" in a ViewPager2 through GalleryPagerAdapter, opening at
 * "gallery_display_index". onCreate injects dependencies and builds GalleryFullScreenViewModel
 * with viewModeFactory before wiring the adapter and the page callback. Each selected page is
 * copied into the adapter's currentPosition and that item is rebound. The adapter's release is
 * called on every pause and again on destroy.
 */
package com.garletix.worldnoor.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.GalleryFullScreenViewModel
import com.garletix.worldnoor.databinding.ActivityGalleryFullScreenBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.ui.adapter.GalleryPagerAdapter
import com.garletix.worldnoor.utils.BaseActivity

class GalleryFullScreenActivity : BaseActivity() {
    private lateinit var binding: ActivityGalleryFullScreenBinding
    private lateinit var viewModel: GalleryFullScreenViewModel
    /**
     * This is read in onCreate right after the inject call, and being lateinit it throws if still
     * unset when read.
     */
    lateinit var viewModeFactory: ViewModelFactory
    private var currentIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_gallery_full_screen)

        MyApplication.getAppComponent(this).inject(this)
        val factory: ViewModelFactory = viewModeFactory
        viewModel =
            ViewModelProvider(viewModelStore, factory).get(GalleryFullScreenViewModel::class.java)
        binding.executePendingBindings()
        // The !! makes a missing "gallery_list" extra throw here.
        val adapter = GalleryPagerAdapter(this, intent.getParcelableArrayListExtra("gallery_list")!!)
        binding.viewPager.adapter = adapter
        currentIndex = intent.getIntExtra("gallery_display_index", 0)
        // Passing false jumps straight to the start page without a smooth-scroll animation.
        binding.viewPager.setCurrentItem(currentIndex, false)
        if (Globals.isLanguageRightToLeft(sharedPrefsHelper.applicationLanguage.toString())) {
            binding.backBtn.setRotation(180F)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // currentIndex and the adapter's currentPosition are kept equal, then only that
                // item is rebound.
                currentIndex = position
                (binding.viewPager.adapter as GalleryPagerAdapter).currentPosition =
                    currentIndex
                (binding.viewPager.adapter as GalleryPagerAdapter).notifyItemChanged(
                    (binding.viewPager.adapter as GalleryPagerAdapter).currentPosition
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (DEBUG) Log.e("onPageScrollStateChanged", "onPageScrollStateChanged")
            }
        })

    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> {
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding.viewPager.adapter as GalleryPagerAdapter).release()
    }

    override fun onPause() {
        super.onPause()
        (binding.viewPager.adapter as GalleryPagerAdapter).release()
    }

    companion object {
        /**
         * DEBUG gates the Log.e call in onPageScrollStateChanged.
         */
        private const val DEBUG = true
    }
}
