/*
 * Shows a grid of images, each labelled with its author. Tapping any item opens
 * ImagePreviewActivity with the whole list turned into preview models, plus the index that was
 * tapped.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemImagesBySectionBinding
import com.garletix.worldnoor.model.ImagesData
import com.garletix.worldnoor.model.PreviewVideoModel
import com.garletix.worldnoor.ui.activity.ImagePreviewActivity
import com.garletix.worldnoor.utils.Globals

class ImagesBySectionAdapter (
    private val context: Context,
    private val list: ArrayList<ImagesData>?,

) : RecyclerView.Adapter<ImagesBySectionAdapter.ViewHolder>()
{
    /**
     * This field is overwritten on every onCreateViewHolder call, so it only holds the most
     * recently inflated row. Each holder keeps its own binding, and binding goes through that.
     */
    private lateinit var binding: ItemImagesBySectionBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {

        // The list must be non-null; a null list throws here instead of counting as empty.
        return list!!.size
    }

    inner class ViewHolder(
        val binding: ItemImagesBySectionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        /**
         * Every item needs a non-null file_path, or this throws during binding.
         */
        Globals.setImage(context,list?.get(position)?.file_path!!,holder.binding.ivImage)

        val name = list?.get(position)?.author_name

        holder.binding.tvName.text= "by $name"

        holder.binding.main.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                val list = createListForPreview()
                callPreviewIntent(list , position)
            }
        })

    }


    private fun callPreviewIntent(imageList: ArrayList<String>, position: Int) {
        val intent = Intent(context, ImagePreviewActivity::class.java)
        // Path i is paired with the author and time of item i. This lines up because
        // createListForPreview adds paths in list order. For example, tapping position 2 of three
        // images sends three models and start index 2.
        intent.putExtra("images_for_slide_show_preview_list", ArrayList(imageList.mapIndexed { i, path -> PreviewVideoModel(list?.get(i)?.author_name, null, path, list?.get(i)?.posted_time_ago) }))
        intent.putExtra("images_for_slide_show_preview_position", position)
        context.startActivity(intent)
    }

    private fun createListForPreview(): ArrayList<String> {
        val list = arrayListOf<String>()

        // Collects every item's file_path in order; a null list gives an empty list.
        list.let {
            this.list?.let { images ->
                images.forEach {
                    list.add(it.file_path)
                }
            }
        }
        return list
    }

    private val layoutResId: Int
        get() = R.layout.item_images_by_section

    /**
     * Each position is its own view type, so a recycled holder is only ever rebound to the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
