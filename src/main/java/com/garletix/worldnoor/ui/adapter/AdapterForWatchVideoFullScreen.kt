/*
 * Shows the watch-videos feed. Each bind sets the row's author and counts, and wires the taps to
 * reactionListener, itemClickHandler and videoPreviewListener. It then builds an ExoPlayer for the
 * post's first file. The player is prepared but not started, attached to the row's PlayerView, and
 * stored in PlayerCache.players under the bind-time position, replacing and releasing any player
 * already there. When playback ends, the row's current position goes to scrollListener.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.AudioPlaybackListener
import com.garletix.worldnoor.listener.ReactionListener
import com.garletix.worldnoor.listener.ScrollListener
import com.garletix.worldnoor.listener.VideoPreviewListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.utils.PlayerCache
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The watch-videos feed: one video per row (item_for_watch_videos_full_screeen), its author, and
 * the post's like and dislike buttons with their counts. Each row's player waits in
 * PlayerCache.players under the row's position until the screen starts it; a video that ends moves
 * the list on.
 */
class AdapterForWatchVideoFullScreen(
    private val context: Context,
    val items: ArrayList<NewsFeedData>,
    private val reactionListener: ReactionListener,
    private val videoPreviewListener: VideoPreviewListener,
    private val scrollListener: ScrollListener,
    val audioPlaybackListener: AudioPlaybackListener,
    private val itemClickHandler: (Int) -> Unit
) : RecyclerView.Adapter<AdapterForWatchVideoFullScreen.ViewHolder>() {

    /** Stops audio read out for a row. */
    interface Listener {
        fun stopAudioPlayback(position: Int)
    }

    var callback: Listener? = null

    /**
     * Looks up the row's views once per holder, so later binds don't call findViewById again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val playerView: PlayerView = view.findViewById(R.id.playerView)
        val llLike: View = view.findViewById(R.id.llLike)
        val tvLikes: TextView = view.findViewById(R.id.tvLikes)
        val tbDisLike: TextView = view.findViewById(R.id.tbDisLike)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_for_watch_videos_full_screeen, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvName.text = item.author_name
        holder.tvLikes.text = item.simple_like_count.toString()
        holder.tbDisLike.text = item.simple_dislike_count.toString()
        // Like and dislike both call onReactionClick with a null third argument; the listener
        // tells them apart by the view it receives.
        holder.llLike.setOnClickListener { reactionListener.onReactionClick(it, holder.bindingAdapterPosition, null) }
        holder.tbDisLike.setOnClickListener { reactionListener.onReactionClick(it, holder.bindingAdapterPosition, null) }
        // A tap on the like count opens the reaction list rather than reacting.
        holder.tvLikes.setOnClickListener { reactionListener.showReactions(holder.bindingAdapterPosition) }
        holder.tvName.setOnClickListener { itemClickHandler(holder.bindingAdapterPosition) }
        // The preview gets the item captured at bind together with the holder's position at tap
        // time.
        holder.playerView.setOnClickListener { videoPreviewListener.openVideoPreview(holder.bindingAdapterPosition, item) }

        // A post with no file gets no player. The PlayerView is detached so a recycled row stops
        // showing another post's video.
        val path = item.post_files.firstOrNull()?.file_path ?: run { holder.playerView.player = null; return }
        // Releases any player an earlier bind left under this position, so each position holds at
        // most one player.
        PlayerCache.players.remove(position)?.release()
        val player = ExoPlayer.Builder(context).build()
        player.setMediaItem(MediaItem.fromUri(Uri.parse(path)))
        // prepare loads the media without playing, because playWhenReady stays at ExoPlayer's
        // default of false until the player is started elsewhere.
        player.prepare()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The position is read when playback ends rather than at bind time, so
                // scrollToPosition gets the row's position at that moment.
                if (playbackState == Player.STATE_ENDED) scrollListener.scrollToPosition(holder.bindingAdapterPosition)
            }
        })
        holder.playerView.player = player
        // Stored under the position this bind was made for.
        PlayerCache.players[position] = player
    }
}
