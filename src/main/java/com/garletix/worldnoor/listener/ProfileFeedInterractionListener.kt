package com.garletix.worldnoor.listener

/**
 * Profile feed callbacks for the camera, gallery and audio pickers, for video and audio comments
 * and for loading more replies, keyed by list position.
 */
interface ProfileFeedInterractionListener {
    fun onCameraClicked(position:Int)
    fun onGalleryIconClicked(position:Int)
    fun onSelectAudioClicked(position: Int)
    fun onPostVideoComment(position:Int, langId:String)
    fun onPostAudioComment(position:Int, langId:String)
    fun onLoadMoreCommentReplies(postId: Int, startingPointId: Int, inReplyToId:Int, newsfeedListIndex:Int)
    fun onGalleryIconClickedForCommentReply(position:Int, nReplyToId:Int)
    fun onCameraClickedForCommentReply(position:Int, nReplyToId:Int)
}
