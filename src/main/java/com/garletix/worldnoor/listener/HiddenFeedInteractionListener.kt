package com.garletix.worldnoor.listener

/**
 * Same eight signatures as GroupFeedInteractionListener, declared as a separate type. Positions
 * index the feed list, language id strings accompany audio and video comments, and reply variants
 * carry the reply-to id. The load-more method passes the post, starting-point and reply-to ids
 * plus the feed index.
 */
interface HiddenFeedInteractionListener {
    fun onPageFeedGalleryIconClicked(position: Int)
    fun onPageFeedCameraClicked(position: Int)
    fun onPageFeedSelectAudioClicked(position: Int)
    fun onPageFeedPostAudioComment(position: Int,langId:String)
    fun onPageFeedPostVideoComment(position: Int,langId:String)
    fun onPageFeedGalleryIconClickedForCommentReply(position: Int,nReplyToId:Int)
    fun onPageFeedCameraClickedForCommentReply(position: Int,nReplyToId:Int)
    fun onPageFeedLoadMoreCommentReplies(postId:Int,startingPointId:Int,inReplyToId:Int,newsfeedListIndex: Int)
}
