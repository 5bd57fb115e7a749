/*
 * A callback that asks the CommentDetailActivity's view model to fetch comments. It sends the
 * stored token and the three ids as strings.
 */
package com.garletix.worldnoor.ui.activity


class SendCommentAction(
    private val parentId: Int,
    private val postId: Int,
    private val childId: Int?,
    private val activity: CommentDetailActivity
) : () -> Unit {
    override fun invoke() {
        // parentId goes out as post_id and postId as starting_point_id; a null childId becomes an
        // empty in_reply_to_id.
        activity.viewModel.hitGetCommentsApi(
            mapOf(
                "token" to activity.sharedPrefsHelper.getToken().toString(),
                "post_id" to parentId.toString(),
                "starting_point_id" to postId.toString(),
                "in_reply_to_id" to (childId?.toString() ?: "")
            )
        )
    }

}
