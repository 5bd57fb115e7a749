package com.garletix.worldnoor.listeners

import android.view.View

/** The story viewer's reaction button: a tap reacts, a long press lists the story's reactions. */
interface StoryReactionListener {
    fun onReactionClick(view: View, position: Int, reaction: String)
    fun showReactions(position: Int)
}

/** Told when the story at position has run its time, so the viewer moves on. */
interface NextVideoListener {
    fun playNextVideo(position: Int)
}

/** Told when the viewer may go on playing the story on screen. */
interface StoryResumeListener {
    fun resumeStory()
}

/** Told when a reaction was changed from the reactions list. */
interface ReactionsDialogListener {
    fun onReactionUpdated(position: Int, reaction: String)
}
