package com.garletix.worldnoor.helper

import android.os.Handler
import android.os.Looper
import com.garletix.worldnoor.listener.LeaveGroupListener
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.socket.SocketManager

/** Leaves a group chat over the chat socket. */
object LeaveGroupHelper {
    /** onLeft runs on the main thread once the server has taken the member off; a refusal is only logged. */
    fun leave(body: LeaveGroupRequestBody, onLeft: () -> Unit) = SocketManager.leaveGroup(body, object : LeaveGroupListener {
        override fun onGroupLeaveSuccess() {
            Handler(Looper.getMainLooper()).post(onLeft)
        }

        override fun onGroupLeaveFailed(errorMsg: String) = SocketManager.log(errorMsg)
    })
}
