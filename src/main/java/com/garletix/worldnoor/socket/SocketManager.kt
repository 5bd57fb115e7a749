package com.garletix.worldnoor.socket

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.garletix.worldnoor.api.ServerHosts
import com.garletix.worldnoor.listener.GroupConversationDataListener
import com.garletix.worldnoor.listener.LeaveGroupListener
import com.garletix.worldnoor.listener.LiveStreamSocketRequestListener
import com.garletix.worldnoor.listener.UserHasLeftConversationListener
import com.garletix.worldnoor.listener.WebSocketCallback
import com.garletix.worldnoor.listener.WebSocketNewCallListener
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.GroupDataConversationUpdatedModel
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.model.RejectEvent
import com.garletix.worldnoor.model.UserHasLeftConversationModel
import com.garletix.worldnoor.sfu.SFUService
import com.garletix.worldnoor.socketio.SocketIO
import com.google.gson.Gson
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The chat socket of the new chat screens and of SFU calls: one connection (handshake query token)
 * shared by every screen. Incoming calls go to newCallListener (the call service while a call
 * runs, the main screen otherwise), call answers to webSocketCallback; a reject also goes out as a
 * RejectEvent (it ends a waiting second call).
 */
object SocketManager {
    private const val TAG = "SocketManager"

    var socket: Socket? = null
    private var context: Context? = null

    /** Call events of the running call ("reject", "callaccepted"). */
    var webSocketCallback: WebSocketCallback? = null
    /** Where incoming calls go now. */
    var newCallListener: WebSocketNewCallListener? = null
    /** The main screen's listener, which newCallListener returns to after a call. */
    var mainNewCallListener: WebSocketNewCallListener? = null
    private var userLeftListener: UserHasLeftConversationListener? = null
    private var groupListener: GroupConversationDataListener? = null
    /** The chat listing (or archive) on screen, told when a friend is added or removed. */
    var friendListener: com.garletix.worldnoor.listener.OnNewFriendListener? = null

    fun log(message: String) {
        Log.e(TAG, message)
    }

    /** Connects with the given login token unless a connection is open or opening. */
    fun connect(context: Context, token: String) {
        this.context = context.applicationContext
        if (socket != null) return // connected or still connecting: a second socket would get every event twice
        val opts = IO.Options()
        opts.query = "token=$token"
        opts.forceNew = true
        socket = IO.socket(ServerHosts.url("https://chat.example:3000"), opts)
        listen()
        socket?.connect()
        if (!SocketIO.isSocketActive()) SocketIO.connectSocket(token, this.context!!) // the chat socket of the chat tab and chat screen
    }

    /** Sets who gets incoming calls, and connects with the stored login token. */
    fun setNewCallListener(context: Context, isMain: Boolean, listener: WebSocketNewCallListener) {
        newCallListener = listener
        if (isMain) mainNewCallListener = listener
        val token = context.getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE).getString("token", null)
        if (token != null) connect(context, token)
    }

    private fun listen() {
        val toCall = { args: Array<Any?> -> (args[0] as? JSONObject)?.let { newCallListener?.newCallListener(it) } }
        val toCallback = { args: Array<Any?> -> (args[0] as? JSONObject)?.let { webSocketCallback?.webSocketCallback(it) } }
        socket?.on(Socket.EVENT_CONNECT) { log("connected") }
            ?.on("newcall") { toCall(it) }
            ?.on("startNewCall") { toCall(it) }
            ?.on("newcallreceived") { toCall(it) }
            ?.on("reject") { args ->
                toCallback(args)
                (args[0] as? JSONObject)?.let { EventBus.getDefault().post(RejectEvent(it)) }
            }
            ?.on("callaccepted") { toCallback(it) }
            ?.on("userHasLeftConversation") { args ->
                val left = Gson().fromJson(args[0].toString(), UserHasLeftConversationModel::class.java)
                onMain { userLeftListener?.userHasLeftGroup(left) }
            }
            ?.on("groupConversationDataUpdated") { args ->
                val data = Gson().fromJson(args[0].toString(), GroupDataConversationUpdatedModel::class.java)
                onMain { groupListener?.groupConversationDataUpdated(data) }
            }
    }

    /** The group screens' listeners change views: they get the socket's events on the main thread. */
    private fun onMain(block: () -> Unit) = android.os.Handler(android.os.Looper.getMainLooper()).post(block)

    fun disconnect() {
        socket?.disconnect()
        socket?.off()
        socket = null
    }

    fun registerListener(listener: UserHasLeftConversationListener?) {
        userLeftListener = listener
    }

    fun registerGroupListener(listener: GroupConversationDataListener?) {
        groupListener = listener
    }

    fun emitNewMessage(message: EmitMessageModel) {
        socket?.emit("new_message", JSONObject(Gson().toJson(message)))
    }

    fun emitGroupDataUpdated(data: GroupDataConversationUpdatedModel) {
        socket?.emit("groupConversationDataUpdated", JSONObject(Gson().toJson(data)))
    }

    fun leaveGroup(body: LeaveGroupRequestBody, listener: LeaveGroupListener) {
        socket?.emit("removeFromGroupConversation", JSONObject(Gson().toJson(body)), SocketAck { data ->
            if (data.getBoolean("status")) listener.onGroupLeaveSuccess()
            else listener.onGroupLeaveFailed(data.getString("message"))
        })
    }

    fun emitLiveStreamStart(listener: LiveStreamSocketRequestListener) {
        socket?.emit("get_live_stream_id", JSONObject(), Ack { response -> listener.onSuccess(response[0] as String) })
    }

    /** Tells the caller this device got the call, and whether it is busy with another one. */
    fun emitNewCallReceived(chatId: String, name: String, connectedUserId: String, isBusy: Boolean) {
        val data = JSONObject()
        data.put("type", "newcallreceived")
        data.put("chatId", chatId)
        data.put("name", name)
        data.put("connectedUserId", connectedUserId)
        data.put("ack", false)
        data.put("isBusy", isBusy)
        socket?.emit("newcallreceived", data)
    }

    /** Rejects or ends the call of this chat. */
    fun rejectCall(callType: String = "single", chatId: String) {
        val data = JSONObject()
        data.put("type", "reject")
        data.put("chatId", chatId)
        data.put("callType", callType)
        socket?.emit("reject", data)
    }

    /** A call arrived by push: the call service rings for it. */
    fun startCallFromPush(
        roomId: String, chatId: String, connectedUserId: String, callerName: String, callId: String,
        isVideo: String?, photoUrl: String, socketId: String, sessionId: String, callType: String
    ) {
        val context = context ?: return
        val intent = Intent(context, SFUService::class.java)
        intent.putExtra("kalam_room_id", roomId)
        intent.putExtra("kalam_chat_id", chatId)
        intent.putExtra("connectedUserId", connectedUserId)
        intent.putExtra("chat_user_name", callerName)
        intent.putExtra("callId", callId)
        intent.putExtra("isVideoCall", isVideo.toBoolean())
        intent.putExtra("chat_user_picture", photoUrl)
        intent.putExtra("socketId", socketId)
        intent.putExtra("sessionId", sessionId)
        intent.putExtra("chattype", callType)
        intent.putExtra("is_call_boolean", true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
        else context.startService(intent)
    }
}
