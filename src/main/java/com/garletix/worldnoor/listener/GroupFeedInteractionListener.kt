package com.garletix.worldnoor.listener

/**
 * Eight callbacks keyed by feed list position. The audio and video comment methods also take a
 * language id string, and the reply variants take the id being replied to. The load-more method
 * instead passes the post, starting-point and reply-to ids with the feed list index.
 */
interface GroupFeedInteractionListener {
    fun onPageFeedGalleryIconClicked(position: Int)
    fun onPageFeedCameraClicked(position: Int)
    fun onPageFeedSelectAudioClicked(position: Int)
    fun onPageFeedPostAudioComment(position: Int,langId:String)
    fun onPageFeedPostVideoComment(position: Int,langId:String)
    fun onPageFeedGalleryIconClickedForCommentReply(position: Int,nReplyToId:Int)
    fun onPageFeedCameraClickedForCommentReply(position: Int,nReplyToId:Int)
    fun onPageFeedLoadMoreCommentReplies(postId:Int,startingPointId:Int,inReplyToId:Int,newsfeedListIndex: Int)
}
