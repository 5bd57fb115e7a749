/*
 * Callbacks that page feed rows use to ask their host for the camera, gallery or audio picker and
 * for video or audio comment posting, keyed by list position.
 */
package com.garletix.worldnoor.listener

interface PageFeedInteractionListener {
    fun onPageFeedCameraClicked(position:Int)
    fun onPageFeedGalleryIconClicked(position:Int)
    fun onPageFeedSelectAudioClicked(position: Int)
    fun onPageFeedPostVideoComment(position:Int, langId:String)
    fun onPageFeedPostAudioComment(position:Int, langId:String)
    /**
     * Receives both the post id and the post's index in the feed list, so the request names the
     * post both ways.
     */
    fun onPageFeedLoadMoreCommentReplies(postId: Int, startingPointId: Int, inReplyToId:Int, newsfeedListIndex:Int)
    fun onPageFeedGalleryIconClickedForCommentReply(position:Int, nReplyToId:Int)
    fun onPageFeedCameraClickedForCommentReply(position:Int, nReplyToId:Int)
}
