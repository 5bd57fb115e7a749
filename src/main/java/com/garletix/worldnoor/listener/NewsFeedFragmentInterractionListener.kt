package com.garletix.worldnoor.listener

/**
 * Eight callbacks keyed by feed position. Audio and video comments add a language id string, reply
 * variants add the id being replied to, and the load-more method passes the post, starting-point
 * and reply-to ids with the feed index.
 */
interface NewsFeedFragmentInterractionListener {
    fun onGalleryIconClicked(position: Int)
    fun onCameraClicked(position: Int)
    fun onSelectAudioClicked(position: Int)
    fun onPostAudioComment(position: Int,langId:String)
    fun onPostVideoComment(position: Int,langId:String)
    fun onGalleryIconClickedForCommentReply(position: Int,nReplyToId:Int)
    fun onCameraClickedForCommentReply(position: Int,nReplyToId:Int)
    fun onLoadMoreCommentReplies(postId:Int,startingPointId:Int,inReplyToId:Int,newsfeedListIndex:Int)
}
