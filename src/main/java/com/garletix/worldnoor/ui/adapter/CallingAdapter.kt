/*
 * Shows each call participant in a PeerMedia list as one tile. When isVideo is true the peer's
 * track is attached as a sink to the tile's renderer; otherwise the peer's profile image is
 * loaded. Tile size comes from adapterData width and height, the list size and the item's
 * isExpanded flag, and is applied only when the RecyclerView uses a FlexboxLayoutManager. Each
 * holder remembers the PeerMedia it last showed, so a rebind can detach the old track first and a
 * delayed status hide can tell whether the tile was reused. Callers push whole lists through
 * updateList or itemChanged, and a tap on a tile flips isExpanded and rebinds it.
 */
package com.garletix.worldnoor.ui.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemCallingBinding
import com.garletix.worldnoor.model.AdapterData
import com.garletix.worldnoor.model.PeerMedia
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.GlideDownloader

class CallingAdapter(val adapterData: AdapterData) :
    RecyclerView.Adapter<CallingAdapter.CallViewModel>() {

    private val TAG = javaClass.simpleName
    /**
     * Holds the caller's list by reference. Both update methods replace the reference, and binding
     * reads from whichever list was set last.
     */
    private var peerMediaList = ArrayList<PeerMedia>()
    /**
     * Swaps in the new list but redraws only position, so other rows keep what they showed until
     * something else rebinds them.
     */
    fun itemChanged(peerMediaList: ArrayList<PeerMedia>, position: Int) {
        this.peerMediaList = peerMediaList
        notifyItemChanged(position)

    }

    fun updateList(peerMediaList: ArrayList<PeerMedia>) {
        this.peerMediaList = peerMediaList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewModel {
        return CallViewModel(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_calling,
                parent,
                false
            )
        )
    }

    /**
     * The steps run in this order: detach the old track, set up the media view, size the tile,
     * then fill the name and status labels.
     */
    override fun onBindViewHolder(holder: CallViewModel, position: Int) {
        val item = peerMediaList[position]
        // Detaches the track of the PeerMedia this recycled holder showed before. Without this
        // step the renderer would keep receiving frames from a peer that is now shown in another
        // tile.
        holder.boundItem?.track?.removeSink(holder.binding.remoteVideoView)
        holder.boundItem = item
        // isVideo is nullable, and null is treated like false, so the peer gets the profile image.
        if (item.isVideo == true) {
            holder.binding.remoteVideoView.visibility = VISIBLE
            holder.binding.ivUser.visibility = GONE
            // Clears the last frame left on the reused renderer before the new track starts
            // feeding it.
            holder.binding.remoteVideoView.clearImage()
            item.track?.addSink(holder.binding.remoteVideoView)
            logE("Here is the stream :${item.track}")
        } else {
            showImage(holder, item)
        }
        val layoutParams = holder.binding.rlMainCall.layoutParams
        // Sizing and both the name and status labels are skipped entirely when the parent uses
        // another layout manager.
        if (layoutParams is FlexboxLayoutManager.LayoutParams) {
            // A flexGrow of 1 lets tiles stretch to fill spare space in their flex line.
            layoutParams.flexGrow = 1f
            logE("Peer List size :${peerMediaList.size}")
            if (item.isExpanded) {
                layoutParams.width = adapterData.width
                layoutParams.height = adapterData.height
            } else {
                // With adapterData at 1080 by 1920, one peer gets full height. Two peers are each
                // full width and 960 tall, stacked. Three or more are 540 by 960 each, two per
                // row.
                when (peerMediaList.size) {
                    1 -> {
                        holder.binding.tvStatus.visibility = GONE
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        logE("Adapter List size is 1")
                    }
                    2 -> {
                        holder.binding.tvStatus.visibility = GONE
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = adapterData.height / 2
                        logE("Adapter List size is 2")
                    }
                    else -> {
                        layoutParams.width = adapterData.width / 2
                        layoutParams.height = adapterData.height / 2
                        logE("Adapter List size is greater than 2")
                    }
                }
            }

            // The signed-in user's tile is found by comparing sp.getUserId() with the peer's user
            // id. It shows the R.string.you text and never shows a status.
            if (adapterData.sp.getUserId() == item.user.id) {
                holder.binding.tvStatus.visibility = GONE
                holder.binding.tvName.text = adapterData.context.getString(R.string.you)
            } else {
                // The name label is shown only when firstname is non-empty, and then it holds
                // firstname followed directly by lastname.
                if (item.user.firstname.isNotEmpty()) {
                    holder.binding.tvName.visibility = VISIBLE
                    holder.binding.tvName.text =
                        StringBuilder(item.user.firstname).append(item.user.lastname).toString()
                } else {
                    holder.binding.tvName.visibility = GONE
                }
                when (item.state) {
                    "Connected" -> {
                        holder.binding.tvStatus.visibility = VISIBLE
                        holder.binding.tvStatus.text = item.state
                        // Hide the "Connected" status shortly after showing it
                        Handler().postDelayed(
                            {
                                // The identity check skips the hide when this holder was rebound
                                // to another peer within the 1500 ms. The state check skips it
                                // when the peer's state changed in the meantime.
                                if (holder.boundItem === item && item.state == "Connected") {
                                    holder.binding.tvStatus.visibility = GONE
                                }
                            }, 1500
                        )
                    }
                    else -> {
                        // Any other state stays visible until a later bind changes it.
                        holder.binding.tvStatus.visibility = VISIBLE
                        holder.binding.tvStatus.text = item.state
                    }
                }

            }

        } else {
            logE("Not a flex box manager")
        }
        // Flips isExpanded on the item itself and rebinds the position captured at bind time. This
        // switches the tile between full adapterData size and its grid size.
        holder.binding.rlMainCall.setOnClickListener {
            item.isExpanded = !item.isExpanded
            notifyItemChanged(position)
        }
    }

    /**
     * Used for peers without video. It hides the renderer, shows the image view and loads
     * profile_image through GlideDownloader, passing colorGray for both resource arguments.
     */
    private fun showImage(holder: CallViewModel, item: PeerMedia) {
        holder.binding.remoteVideoView.visibility = GONE
        holder.binding.ivUser.visibility = VISIBLE
        GlideDownloader.load(
            adapterData.context,
            holder.binding.ivUser,
            item.user.profile_image,
            R.color.colorGray,
            R.color.colorGray
        )
    }

    override fun getItemCount(): Int {
        return peerMediaList.size
    }

    /**
     * Holder for one tile. The renderer is set up once per holder in init, so a reused holder
     * never initialises it again.
     */
    inner class CallViewModel(val binding: ItemCallingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The PeerMedia last bound to this holder, or null before the first bind.
         */
        var boundItem: PeerMedia? = null

        init {
            // Initialises the renderer against the shared EGL context from adapterData, passing
            // null for the events argument.
            binding.remoteVideoView.init(adapterData.eglBaseContext, null)
            // Marks the renderer surface as a media overlay and mirrors the picture horizontally.
            binding.remoteVideoView.setZOrderMediaOverlay(true)
            binding.remoteVideoView.setMirror(true)

        }
    }

    /**
     * Passes msg to D.e with this class's simple name as the tag.
     */
    private fun logE(msg: String) {
        D.e(TAG, msg)
    }
}
