package com.garletix.worldnoor.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.il.d1
import com.microsoft.clarity.mj.w0
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.o
import com.microsoft.clarity.nj.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.ui.adapter.GalleryPagerAdapter
import com.garletix.worldnoor.utils.BaseActivity

class GalleryFullScreenActivity : BaseActivity() {
    private lateinit var binding: w0
    private lateinit var viewModel: d1
    private var currentIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_gallery_full_screen)

        val appComponent: s =
            MyApplication.getAppComponent(this) as s

        appResources = o.a(appComponent.a_4)
        sharedPrefsHelper = appComponent.d.get()
        val database: AppDatabase = appComponent.e.get()
        val factory: f0 = appComponent.a()
        viewModel =
            ViewModelProvider(viewModelStore, factory).get(d1::class.java)
        binding.Q()
        // The !! throws if "gallery_list" is missing from the intent.
        val adapter = GalleryPagerAdapter(this, intent.getParcelableArrayListExtra("gallery_list")!!)
        binding.O.adapter = adapter
        currentIndex = intent.getIntExtra("gallery_display_index", 0)
        // smoothScroll false jumps straight to the start page without animating through earlier
        // ones.
        binding.O.setCurrentItem(currentIndex, false)
        if (r.w(this)) {
            binding.N.setRotation(180F)
        }
        binding.O.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The adapter's currentPosition is set before notifyItemChanged so the rebound
                // page sees it.
                currentIndex = position
                (binding.O.adapter as GalleryPagerAdapter).currentPosition =
                    currentIndex
                (binding.O.adapter as GalleryPagerAdapter).notifyItemChanged(
                    (binding.O.adapter as GalleryPagerAdapter).currentPosition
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

    /**
     * release runs in both onPause and onDestroy, so it must tolerate being called more than once.
     */
    override fun onDestroy() {
        super.onDestroy()
        (binding.O.adapter as GalleryPagerAdapter).release()
    }

    override fun onPause() {
        super.onPause()
        (binding.O.adapter as GalleryPagerAdapter).release()
    }

    companion object {
        /**
         * While true, page scroll state changes are logged with Log.e.
         */
        private const val DEBUG = true
    }
}
