/*
 * Binds each SFUPeerData of peerMediaList to an item_calling tile. onBindViewHolder picks the
 * video track from the peer's transport and detaches whatever track the recycled holder last fed.
 * It then either attaches the new track to the video view or loads the profile picture through
 * Glide. The holder keeps the attached track in boundTrack so the next bind can remove that sink.
 * Tile size comes from the peer count and from adapterData's width and height.
 */
package com.garletix.worldnoor.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemCallingBinding
import com.garletix.worldnoor.listeners.FullScreenStreamListener
import com.garletix.worldnoor.model.AdapterData
import com.garletix.worldnoor.model.SFUPeerData
import org.mediasoup.droid.Consumer
import org.mediasoup.droid.Producer
import org.webrtc.VideoTrack

/**
 * One tile per participant of an SFU call: the video of the peer's producer (own tile) or
 * consumer (others), else the profile picture. A tap opens the peer full screen.
 */
class CallingAdapter(val adapterData: AdapterData, private val listener: FullScreenStreamListener) :
    RecyclerView.Adapter<CallingAdapter.CallViewHolder>() {

    var peerMediaList = ArrayList<SFUPeerData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder {
        return CallViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_calling, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
        val item = peerMediaList[position]
        // Consumer and Producer each expose a track. Any other transport, or a track that is not a
        // VideoTrack (an audio track, for example), gives null and falls to the picture branch.
        val track = when (val t = item.videoTransport) {
            is Consumer -> t.track
            is Producer -> t.track
            else -> null
        } as? VideoTrack
        // A recycled holder may still be feeding an earlier peer's track into this view. Removing
        // that sink first keeps two tracks from drawing into one renderer.
        holder.boundTrack?.removeSink(holder.binding.remoteVideoView)
        holder.boundTrack = null
        if (item.isVideo && track != null && !item.isRemovingSink) {
            holder.binding.remoteVideoView.visibility = VISIBLE
            holder.binding.ivUser.visibility = GONE
            holder.binding.remoteVideoView.clearImage()
            track.addSink(holder.binding.remoteVideoView)
            holder.boundTrack = track
        } else {
            holder.binding.remoteVideoView.visibility = GONE
            holder.binding.ivUser.visibility = VISIBLE
            Glide.with(adapterData.context).load(item.profileImage)
                .placeholder(R.color.colorGray).error(R.color.colorGray).into(holder.binding.ivUser)
        }
        val layoutParams = holder.binding.root.layoutParams
        // Worked sizes: 1 peer gives full width and full height; 2 peers give full width and half
        // height each; 3 or more give half width and half height, so 4 peers form a 2x2 grid.
        layoutParams.width = if (peerMediaList.size > 2) adapterData.width / 2 else ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = if (peerMediaList.size > 1) adapterData.height / 2 else adapterData.height
        // The own tile is found by comparing userId with the stored user id as a string. It shows
        // the "you" label and no status line.
        if (item.userId == adapterData.sp.getUserId().toString()) {
            holder.binding.tvName.text = adapterData.context.getString(R.string.you)
            holder.binding.tvStatus.visibility = GONE
        } else {
            holder.binding.tvName.text = item.name
            // The status line hides only for the exact state string "Connected".
            holder.binding.tvStatus.visibility = if (item.state == "Connected") GONE else VISIBLE
            holder.binding.tvStatus.text = item.state
        }
        holder.binding.root.setOnClickListener {
            // Taps do nothing while adapterData has no EGL context.
            adapterData.eglBaseContext?.let { listener.onFullScreenStream(item, it) }
        }
    }

    override fun getItemCount(): Int = peerMediaList.size

    inner class CallViewHolder(val binding: ItemCallingBinding) : RecyclerView.ViewHolder(binding.root) {
        var boundTrack: VideoTrack? = null

        init {
            // Runs once per holder with the EGL context present at creation. setMirror flips every
            // tile, including the other peers' video.
            binding.remoteVideoView.init(adapterData.eglBaseContext, null)
            binding.remoteVideoView.setMirror(true)
        }
    }
}
