/*
 * Plays one user's stories in order on a single page. onResume calls show for the story at index,
 * and show picks the image, video or text view by postType. show also starts a STORY_MILLIS timer
 * that fills the progress bar. When the timer ends, or on a tap, next either advances index or
 * hands over to the hosting PageViewListener. The timer is shared by show, next and onPause, so
 * pausing stops the advance.
 */
package com.garletix.worldnoor.ui.activity.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.PageViewListener
import com.garletix.worldnoor.model.story.AllUsersInStatuses

/**
 * One user's page of the statuses viewer: shows the user's stories one after another, each for its
 * time or until tapped, then asks the pager for the next user's page.
 */
class StoryDisplayFragment : Fragment() {
    companion object {
        const val STORY_MILLIS = 5000L
        fun newInstance(user: AllUsersInStatuses) = StoryDisplayFragment().apply { arguments = bundleOf("status_user" to user) }
    }

    /**
     * Needs the fragment to be built by newInstance; requireArguments throws if there are no
     * arguments.
     */
    val user by lazy { requireArguments().getSerializable("status_user") as AllUsersInStatuses }
    /**
     * Survives pause and resume, so coming back to the page restarts the same story's timer from
     * zero.
     */
    var index = 0
    private var timer: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_story_display, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tvName).text = user.authorName
        view.setOnClickListener { next() }
    }

    override fun onResume() {
        super.onResume()
        show()
    }

    override fun onPause() {
        // Cancelled before super so that a paused page never calls next.
        timer?.cancel()
        view?.findViewById<VideoView>(R.id.videoView)?.stopPlayback()
        super.onPause()
    }

    private fun show() {
        // With no story at index, for example an empty list, nothing is shown and no timer starts.
        // A tap then moves straight to the next user, since 0 < -1 fails in next.
        val story = user.stories.getOrNull(index) ?: return
        val view = requireView()
        val image = view.findViewById<ImageView>(R.id.ivStory)
        val video = view.findViewById<VideoView>(R.id.videoView)
        val text = view.findViewById<TextView>(R.id.tvStory)
        image.visibility = if (story.postType == "image") View.VISIBLE else View.GONE
        video.visibility = if (story.postType == "video") View.VISIBLE else View.GONE
        // Stops a video that an earlier story on this page left playing.
        if (story.postType != "video") video.stopPlayback()
        text.visibility = if (story.postType != "image" && story.postType != "video") View.VISIBLE else View.GONE
        when (story.postType) {
            "image" -> Glide.with(this).load(story.path).into(image)
            "video" -> video.apply { setVideoPath(story.path); start() }
            else -> {
                text.text = story.body
                // Color.parseColor throws IllegalArgumentException for a string it cannot read.
                if (!story.colorCode.isNullOrEmpty()) text.setBackgroundColor(Color.parseColor(story.colorCode))
            }
        }
        val progress = view.findViewById<ProgressBar>(R.id.progress)
        timer?.cancel()
        // With a progress max of 100, the bar reads about 50 at 2500 ms.
        timer = ValueAnimator.ofInt(0, progress.max).setDuration(STORY_MILLIS).apply {
            addUpdateListener { progress.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                // A cancel fires onAnimationCancel and then onAnimationEnd. This flag keeps a
                // replaced or paused timer from calling next.
                var cancelled = false
                override fun onAnimationCancel(animation: Animator) { cancelled = true }
                override fun onAnimationEnd(animation: Animator) { if (!cancelled) next() }
            })
            start()
        }
    }

    /** The user's next story, or, after the last, the next user's page. */
    fun next() {
        // With three stories, timers or taps move index from 0 to 1 to 2. At 2 the check 2 < 2
        // fails and the page hands over.
        if (index < user.stories.size - 1) {
            index++
            show()
        } else {
            // Cancelled first so the old timer can't call next after the handover. If the activity
            // isn't a PageViewListener, nothing further happens.
            timer?.cancel()
            (activity as? PageViewListener)?.nextPageView()
        }
    }
}
