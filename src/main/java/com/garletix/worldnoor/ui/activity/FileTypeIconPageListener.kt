/*
 * Keeps a row of file-type indicator icons in step with a ViewPager. On each page change it resets
 * every icon to the unselected image for its file type, then switches the selected page's icon to
 * the selected image. Icons are loaded through the application-wide context in
 * MyApplication.AppHelper.
 */
package com.garletix.worldnoor.ui.activity

import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import androidx.core.content.ContextCompat
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.PostFileData

/**
 * itemCount must not exceed the sizes of postFiles or iconViews, since onPageSelected indexes both
 * lists from 0 up to itemCount - 1.
 */
class FileTypeIconPageListener(val itemCount : Int, val postFiles : ArrayList<PostFileData>, val iconViews : ArrayList<ImageView>)  :
        ViewPager.OnPageChangeListener {
    /**
     * Left empty on purpose; only page selection changes the icons.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Example: itemCount 3 with types image, video and audio, and position 1 selected, ends as
     * pg_unselected, pg_video_selected and pg_audio_unselected.
     */
    override fun onPageSelected(position: Int) {
        // Reset every indicator to its unselected icon
        for(index in 0 until itemCount){
            // Any file_type other than image, video or audio leaves that icon as it was.
            when(postFiles[index].file_type){
                "image"->{
                    iconViews[index].setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_unselected))
                }
                "video"->{
                    iconViews[index].setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_video_unselected))
                }
                "audio"->{
                    iconViews[index].setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_audio_unselected))
                }
            }
        }

        // Highlight the indicator of the selected page
        if(position < itemCount)
        // When position is itemCount or more, no icon is highlighted and all stay unselected.
        when(postFiles[position].file_type){
            "image"->{
                iconViews[position].setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_selected))
            }
            "video"->{
                iconViews[position].setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_video_selected))
            }
            "audio"->{
                iconViews[position].setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_audio_selected))
            }
        }
    }
}
