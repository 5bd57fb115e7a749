package com.garletix.worldnoor.ui.activity

import com.microsoft.clarity.gl.c

/**
 * Sends all ids as text. A null childId is sent as an empty string.
 */
class SendCommentAction(
    private val parentId: Int,
    private val postId: Int,
    private val childId: Int?,
    private val activity: CommentDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.e(
            c(
                parentId.toString(),
                postId.toString(),
                childId?.toString() ?: ""
            )
        )
    }

}
