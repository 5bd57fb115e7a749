package com.garletix.worldnoor.ui.activity.stories

import android.view.View
import androidx.viewpager.widget.ViewPager

/** Turns the statuses pages about their shared edge as they slide, like the faces of a cube. */
class CubePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = if (position < 0) page.width.toFloat() else 0f
        page.pivotY = page.height / 2f
        page.rotationY = 90f * position
    }
}
