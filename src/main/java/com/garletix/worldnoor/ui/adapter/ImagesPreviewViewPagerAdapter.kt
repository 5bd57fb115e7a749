/*
 * Pager pages that each show one image, loaded by Glide from the list's string at that position. A
 * page is inflated and added to the ViewPager when instantiated, and removed when destroyed. The
 * page view itself is the key object the pager tracks.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R

class ImagesPreviewViewPagerAdapter(
    val context: Context,
    val list: ArrayList<String>
    )
 : PagerAdapter()
{
    lateinit var layoutInflater: LayoutInflater
    override fun getCount(): Int {
       return list.size
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()

        layoutInflater= context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent means the layout's root layout_ attributes are not applied
        // when the view is added.
        val itemView: View = layoutInflater.inflate(R.layout.item_image_preview_view_pager ,null)

        val iv: AppCompatImageView = itemView.findViewById(R.id.iv)



        Glide.with(context)
                .load(list.get(position))
                .placeholder(R.drawable.banner_placeholder)
                .into(iv)

        (container as ViewPager).addView(itemView,0)
        // This view is the object isViewFromObject compares against, and destroyItem casts it back
        // to a View to remove it.
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

}
