/*
 * Keeps one process-wide Socket.IO client and wraps the chat, comment, notification, group and
 * call-signalling events sent over it. connectSocket builds the socket, attaches the
 * call-signalling handlers in connectListeners and then connects. The listen methods add more
 * handlers to the current socket, and the emit methods serialize models with Gson into JSON
 * payloads. Incoming events go to whichever listener was stored last in the mutable fields, so
 * screens register through the setters before the events they need arrive, and a later setter
 * replaces an earlier listener. Call details saved by setPushData wait for the socket's connect
 * event, which then either starts WebrtcService or rejects the call.
 */
package com.garletix.worldnoor.socketio

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garletix.worldnoor.api.ServerHosts
import com.garletix.worldnoor.listener.BlockOrUnblockContactCallback
import com.garletix.worldnoor.listener.ConvertedVideoListener
import com.garletix.worldnoor.listener.GetBlockContactsCallback
import com.garletix.worldnoor.listener.GroupConversationDataListener
import com.garletix.worldnoor.listener.JSONArrayCallBack
import com.garletix.worldnoor.listener.LeaveGroupListener
import com.garletix.worldnoor.listener.LiveStreamSocketRequestListener
import com.garletix.worldnoor.listener.LocationsCallback
import com.garletix.worldnoor.listener.MembersCallback
import com.garletix.worldnoor.listener.MessageDeletedListener
import com.garletix.worldnoor.listener.MessageTypingListener
import com.garletix.worldnoor.listener.OnNewGenericNotificationListener
import com.garletix.worldnoor.listener.OnPostProcessedListener
import com.garletix.worldnoor.listener.RejectCallback
import com.garletix.worldnoor.listener.SettingsListener
import com.garletix.worldnoor.listener.SocketCallback
import com.garletix.worldnoor.listener.SocketNewComment
import com.garletix.worldnoor.listener.SocketNewMessage
import com.garletix.worldnoor.listener.UserAddedToConversation
import com.garletix.worldnoor.listener.UserHasLeftConversationListener
import com.garletix.worldnoor.listener.WebSocketCallback
import com.garletix.worldnoor.listener.WebSocketNewCallListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.DeleteMessageModel
import com.garletix.worldnoor.model.EmitAddMemberToGroupConversation
import com.garletix.worldnoor.model.EmitGenericNotificationModel
import com.garletix.worldnoor.model.EmitLastPacketSentModel
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.EmitSayThanksModel
import com.garletix.worldnoor.model.GenericMeta
import com.garletix.worldnoor.model.GroupDataConversationUpdatedModel
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.model.Notification
import com.garletix.worldnoor.model.UserHasLeftConversationModel
import com.garletix.worldnoor.services.WebrtcService
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.isMyServiceRunning
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.SessionDescription
import java.net.URISyntaxException

object SocketIO  {
    private var messageTypingResponse: MessageTypingListener? = null


    private val TAG = javaClass.simpleName
    var mSocket: Socket? = null
    private var isAlreadyConnected: Boolean = false
    /**
     * Set by connectSocket. startCallService uses it, and so do the WebrtcService checks in
     * connectListeners and disconnectSocket, where it is dereferenced with !!, so connectSocket
     * must have run before those paths.
     */
    var context: Context? = null

    /**
     * These fields hold the pending call details from setPushData; the connect handler and
     * startCallService read them.
     */
    private var connectedUserId = ""
    private var chatId = ""
    private var callId = ""
    private var socketId = ""
    private var sessionId = ""
    private var name = ""
    private var isVideo = false
    private var isFromPush = false
    private var rejectCallback: RejectCallback? = null
    /**
     * Receives the ack results of addUserToGroupConversation and checkCallStatus and the
     * groupCallStatus event, with a tag string that tells them apart.
     */
    var socketCallback: SocketCallback? = null
    /**
     * Receives the candidate, answer, reject, readyforcall, toggle_group_mute, callaccepted and
     * switchvideo payloads unchanged; while it is null those events are dropped.
     */
    private var webSocketCallback: WebSocketCallback? = null
    /**
     * Receives the newcall, offer and newcallreceived payloads through one method, so it has to
     * tell them apart from the payload.
     */
    private var webSocketNewCallListener: WebSocketNewCallListener? = null
    /**
     * Holds the listener that a non-main setOfferListener call displaced, for
     * reAssignOfferListenerToMain.
     */
    private var dummyWebSocketNewCallListener: WebSocketNewCallListener? = null
    private var profileImage = ""
    private var blockOrUnblockContactCallback: BlockOrUnblockContactCallback? = null
    private var getBlockContactsCallback: GetBlockContactsCallback? = null
    private var settingsListener: SettingsListener? = null
    private var membersCallback: MembersCallback? = null
    private var locationCallback: LocationsCallback? = null
    /**
     * Target of every new_message event. It is cleared by removeNewMessagesCallback and by the
     * disconnect handler; a message that arrives while it is null is dropped by the safe call in
     * the posted runnable.
     */
    var newMessageCallback: SocketNewMessage? = null
    private var convertedVideoListener: ConvertedVideoListener? = null
    var jsonArrayCallBack: JSONArrayCallBack? = null

    /**
     * Drops the reference only; neither disconnect nor off is called. Afterwards every socket call
     * in this object is a no-op until connectSocket runs, and isSocketActive returns false.
     */
    fun nullifySocket(){
        mSocket=null
    }

    /**
     * False both when no socket exists and when one exists but is not connected; isSocketActive
     * only tests whether the socket exists.
     */
    fun isSocketConnected(): Boolean {
        return mSocket?.connected() ?: false
    }
    /**
     * Each call adds another handler for new_comment, so pair it with listenNewCommentOff to avoid
     * duplicate deliveries. The listener is called directly, not posted to the main thread as in
     * listenNewMessage.
     */
    fun listenNewCommentOn(socketNewComment:SocketNewComment){
        mSocket?.on("new_comment") { args: Array<Any?> ->
            if (args.isNotEmpty()) {
                // args[0] is turned into a string and parsed again, which works whether it arrives
                // as a JSONObject or as a JSON string. The comment must sit under the new_comment
                // key, the shape emitNewComment sends.
                val commentFileData = JSONObject(args[0].toString()).getJSONObject("new_comment")
                val item = Gson().fromJson(commentFileData.toString(), CommentFileData::class.java)
                D.d(TAG,"NEW_COMMENT.... object: "+JSONObject(args[0].toString()))
                D.d(TAG,"NEW_COMMENT.... data: $item")
                socketNewComment.onCommentReceive(item)
            }
        }
    }

    /**
     * Removes every new_comment handler on the socket, including any attached by other callers.
     */
    fun listenNewCommentOff(){
     mSocket?.off("new_comment")

    }


    fun emitNewComment(commentFileData: CommentFileData) {
        try {
            val data = JSONObject()
            // The comment's Gson form is wrapped under new_comment, the shape that
            // listenNewCommentOn reads back.
            data.put("new_comment", JSONObject(Gson().toJson(commentFileData)))

            mSocket?.emit("new_comment", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a one-element ID array under m. For example, 42 is sent as {"m":[42]}, so each call
     * marks exactly one message.
     */
    fun emitMarkMessagesAsSeen(messageId: Int) {
        val array = arrayListOf<Int>()
        array.add(messageId)
        try {
            val data = JSONObject()
            data.put("m", JSONArray(Gson().toJson(array)))

            mSocket?.emit("markMessagesAsSeen", data)
        } catch (e: JSONException) {
            e.printStackTrace()
            D.d("socket_debug", "error: ${e.message}")
        }
    }

    /**
     * No ack is requested. A JSONException while building the payload is only logged, and nothing
     * is emitted.
     */
    fun emitNewMessage(message: EmitMessageModel) {
        try {
            mSocket?.emit("new_message", JSONObject(Gson().toJson(message)))
        } catch (e: JSONException) {
            e.printStackTrace()
            D.d("emitMessageeee", e.message.toString())
        }
    }

    /**
     * Shares the new_message event with emitNewMessage; only the serialized model differs.
     */
    fun emitSayThanks(emitSayThanksModel: EmitSayThanksModel) {
        try {
            mSocket?.emit("new_message", JSONObject(Gson().toJson(emitSayThanksModel)))
        } catch (e: JSONException) {
            e.printStackTrace()
            D.d("emitMessageeee", e.message.toString())
        }
    }



    /**
     * The server's ack decides the outcome. Its first argument must be a JSONObject with a boolean
     * status and a message string. The message is read before status is checked, so it must be
     * present even on success. True calls onGroupLeaveSuccess; false passes the message to
     * onGroupLeaveFailed.
     */
    fun emitLeaveGroup(leaveGroupRequestBody: LeaveGroupRequestBody, listener:LeaveGroupListener) {
        mSocket?.emit("removeFromGroupConversation", JSONObject(Gson().toJson(leaveGroupRequestBody)), Ack { data ->
            val jsonObject = data[0] as JSONObject
            val status = jsonObject.getBoolean("status")
            val errorText = jsonObject.getString("message")
            if (status)
                listener.onGroupLeaveSuccess()
            else
                listener.onGroupLeaveFailed(errorText)
        })
    }

    fun emitAddNewMemberToConversation(message: EmitAddMemberToGroupConversation) {
        // The ack result goes to the shared socketCallback tagged ADD_PARTICIPANTS rather than to
        // a per-call listener, so whichever screen set socketCallback last receives it.
        mSocket?.emit("addUserToGroupConversation", JSONObject(Gson().toJson(message)), Ack { data ->
            val jsonObject = data[0] as JSONObject
            logE("callProgress :$jsonObject")
            socketCallback?.socketResponse(jsonObject, "ADD_PARTICIPANTS")
        })
    }

    fun lastPacketSent(message: EmitLastPacketSentModel) {
        try {
            // Sent without an ack. The model is serialized a second time for the log line below.
            mSocket?.emit("last_packet_sent_at", JSONObject(Gson().toJson(message)))
            D.d("lastPacketSent","lastPacketSent ${Gson().toJson(message)}")
        } catch (e: JSONException) {
            e.printStackTrace()
            D.d("lastPacketSent",e.message.toString())
        }
    }

    /**
     * connectSocket calls this once for each new socket. Each further call adds another handler,
     * and each handler posts its own delivery, so every message would reach newMessageCallback
     * once per attached handler.
     */
    fun listenNewMessage(socketNewMessage: SocketNewMessage) {
        mSocket?.on("new_message", Emitter.Listener { args: Array<Any> ->
            if (args.isNotEmpty()){
                val jsonObject = JSONObject(args[0].toString())
                // Unlike comments, the whole payload is read as Messages, with no wrapper key.
                val data = Gson().fromJson(jsonObject.toString(), Messages::class.java)
                // Handed to the main thread: the screens change their lists in the callback.
                Handler(Looper.getMainLooper()).post { newMessageCallback?.onNewMessage(data) }
                // The payload is logged pretty-printed with an indent of 4.
                D.d("msgDebug",jsonObject.toString(4))
                D.d("launch_me","onNewMessage inside socket.io")
            }
        }
        )
    }
 /**
  * newMessageCallback ends up equal to the argument whichever branch runs; the branches differ
  * only in their log line. The comparison uses equals, not identity.
  */
 fun setNewMessagesCallback(socketNewMessage: SocketNewMessage){
     if(newMessageCallback==null){
         newMessageCallback=socketNewMessage
         D.d("launch_me","not initialized")
     }else if(newMessageCallback==socketNewMessage){
         D.d("launch_me","same listeners")
     }else{
         newMessageCallback=socketNewMessage
         D.d("launch_me","not same listeners")
     }

 }
    /**
     * The disconnect handler also calls this, so after any disconnect a screen must call
     * setNewMessagesCallback again to receive messages.
     */
    fun removeNewMessagesCallback(){
        newMessageCallback=null
    }

    /**
     * Each call adds a handler. The listener is called on the socket callback without posting to
     * the main thread, as are the two group listeners below.
     */
    fun listenUserHasLeftConversation(socketMessage: UserHasLeftConversationListener) {
        mSocket?.on("userHasLeftConversation") { args: Array<Any?> ->
            if (args.isNotEmpty()) {
                val jsonObject = JSONObject(args[0].toString())
                val dataItem = Gson().fromJson(jsonObject.toString(), UserHasLeftConversationModel::class.java)
                socketMessage.userHasLeftGroup(dataItem)
                D.d("UserHasLeftConversation",jsonObject.toString(4))
            }
        }
    }

    fun listenNewUserAddedToConversation(socketMessage: UserAddedToConversation) {
        mSocket?.on("newUserAddedToConversation") { args: Array<Any?> ->
            if (args.isNotEmpty()) {
                val jsonObject = JSONObject(args[0].toString())
                // The whole payload is read as a ConversationListData.
                val dataItem = Gson().fromJson(jsonObject.toString(), ConversationListData::class.java)
                socketMessage.userAddedToConversation(dataItem)
                D.d("UserHasLeftConversation",jsonObject.toString(4))
            }
        }
    }

    fun listenGroupConversationDataUpdated(socketMessage: GroupConversationDataListener) {
        // Listens on the same event name that emitGroupConversationDataUpdated sends, with the
        // same model type in both directions.
        mSocket?.on("groupConversationDataUpdated") { args: Array<Any?> ->
            if (args.isNotEmpty()) {
                val jsonObject = JSONObject(args[0].toString())
                val item = Gson().fromJson(jsonObject.toString(), GroupDataConversationUpdatedModel::class.java)
                socketMessage.groupConversationDataUpdated(item)
                D.d("UserHasLeftConversation",jsonObject.toString(4))
            }
        }
    }

    fun emitGroupConversationDataUpdated(message: GroupDataConversationUpdatedModel) {
        try {
            mSocket?.emit("groupConversationDataUpdated", JSONObject(Gson().toJson(message)))
        } catch (e: JSONException) {
            e.printStackTrace()
            D.d("emitMessageeee", e.message.toString())
        }
    }

    fun listenGenericNotification(listener: OnNewGenericNotificationListener) {
        mSocket?.on("notification") { args: Array<Any?> ->
            D.d("notification","GENERIC_NOTIFICATION received")
            if (args.isNotEmpty()) {
                val jsonObject = JSONObject(args[0].toString())
                val item = Gson().fromJson(jsonObject.toString(), Notification::class.java)
                listener.onNewGenericNotification(item)
            }
        }
    }

 /**
  * Removes every new_message handler, including the one connectSocket attached, so
  * newMessageCallback receives nothing until listenNewMessage runs again.
  */
 fun listenNewMessageOff(){
     mSocket?.off("new_message")
 }
    /**
     * Asks for a stream id with generate_new set to true. The payload is a Gson JsonObject, unlike
     * the org.json payloads of most emits here. The ack's first argument is cast to String and
     * passed to onSuccess, so a reply of another type throws inside the ack.
     */
    fun emitLiveStreamStart(listener: LiveStreamSocketRequestListener) {

        D.d(TAG, "emitting emitLiveStreamStart isSocketConnected? ${mSocket?.connected()}")
        val data = JsonObject().apply {
            addProperty("generate_new", true)
        }
        mSocket?.emit("get_live_stream_id", data, Ack { response ->
            val result = response[0] as String

            D.d(TAG, result)
            listener.onSuccess(result)
        })
    }

    fun emitGenericNotification(type: String, postId: Int) {
        // postId is used twice: as the model's own field and inside GenericMeta. For example, type
        // t with post 7 becomes EmitGenericNotificationModel(t, 7, GenericMeta(7)).
        val emitGenericNotificationModel = EmitGenericNotificationModel(type, postId, GenericMeta(postId))
        mSocket?.emit("notification", JSONObject(Gson().toJson(emitGenericNotificationModel)))
    }

    /**
     * The event name is built per user, so userId 15 listens on user.15. Unlike the
     * string-reparsing listeners above, the first argument must already be a JSONObject.
     */
    fun listenPostProcessed(userId: String, onPostProcessedListener: OnPostProcessedListener) {
        mSocket?.on("user.$userId") { data ->
            val obj: JSONObject = data[0] as JSONObject
            D.e("worker", "json :$obj")
            onPostProcessedListener.onPostProcessed(obj)
        }
    }

    /**
     * Same handling as the overload above, but on the global event, which carries no user id.
     */
    fun listenPostProcessed(onPostProcessedListener: OnPostProcessedListener) {
        mSocket?.on("global") { data ->
            val obj: JSONObject = data[0] as JSONObject
            D.e("worker", "json :$obj")
            onPostProcessedListener.onPostProcessed(obj)
        }
    }

    fun emitDeleteMessages(messageId: Int, conversationId: Int) {
        // The message and conversation ids are sent together, with no ack.
        val deleteMessageModel = DeleteMessageModel(messageId, conversationId)
        mSocket?.emit("delete_message", JSONObject(Gson().toJson(deleteMessageModel)))
    }

    /**
     * Both ids are read from args[0], which must be a JSONObject holding conversation_id and
     * message_id as ints. Only the listener call is posted to the main thread; parsing happens in
     * the socket callback.
     */
    fun listenMessageDeleted(listener: MessageDeletedListener) {
        mSocket?.on("deleted_a_message") { data ->
            val jsonObject = data[0] as JSONObject
            val conversationId = jsonObject.getInt("conversation_id")
            val messageId = jsonObject.getInt("message_id")
            Handler(Looper.getMainLooper()).post { listener.onMessageDeleted(conversationId, messageId) }
        }
    }

    /**
     * Removes every deleted_a_message handler, undoing all earlier listenMessageDeleted calls at
     * once.
     */
    fun listenMessageDeletedOff() {
        mSocket?.off("deleted_a_message")
    }


    /**
     * Every call builds a new Socket with forceNew, so the old one is disconnected, not reused. The
     * token travels in the query string of the handshake. Handlers are attached once, before the
     * socket connects.
     */
    fun connectSocket(token: String, context: Context) {

        try {
            // Kept for startCallService and the WebrtcService checks in connectListeners and
            // disconnectSocket.
            this.context = context
            val opts = IO.Options()
            opts.query = "token=$token"
            opts.forceNew = true

            // Removing every handler before disconnecting means the old socket's disconnect no
            // longer reaches its EVENT_DISCONNECT handler, so newMessageCallback is not cleared by
            // the swap.
            mSocket?.off()
            mSocket?.disconnect()
            mSocket = IO.socket(ServerHosts.url("https://chat.example:3000"), opts)
            // The handlers are attached once and stay across reconnects. The empty SocketNewMessage is
            // only a placeholder: listenNewMessage ignores its argument and delivers to
            // newMessageCallback instead.
            connectListeners()
            listenNewMessage(object : SocketNewMessage {
                override fun onNewMessage(message: Messages) {
                }

            })
            // connect() returns before the connection is up; the EVENT_CONNECT handler in
            // connectListeners marks the moment the connection is made.
            mSocket?.connect()
            D.e(TAG, "Socket connected")


        } catch (e: URISyntaxException) {
            // If IO.socket throws, mSocket keeps the previous socket, which was already stripped
            // of handlers and disconnected above.
            D.e(TAG, "URISyntaxException : $e")
        }

    }


    /**
     * The on() calls are chained, each returning the emitter, so one safe call covers the whole
     * chain, and nothing is attached while mSocket is null. Most signalling events pass their raw
     * JSONObject to webSocketCallback. The same handlers added twice to one socket would deliver
     * each event twice.
     */
    fun connectListeners() {

        mSocket?.on(Socket.EVENT_CONNECT) {
            D.e(TAG, "==============CONNECTED==============")
            // The connect event fires on every connect, but isFromPush is cleared in both
            // branches, so a pushed call is handled at most once per setPushData.
            if (isFromPush) {
                // If WebrtcService is not running, the call is acknowledged with newcallreceived
                // and the service is started from the stored details. If it is running, the pushed
                // call is rejected through onHangout.
                if (!isMyServiceRunning(context!!, WebrtcService::class.java)) {
                    newCallReceived(chatId, name, callId, connectedUserId, socketId, sessionId)
                    isFromPush = false
                    startCallService()
                } else {
                    isFromPush = false
                    onHangout(chatId, callId)
                }
            }
        }?.on(Socket.EVENT_DISCONNECT) {
            D.e(TAG, "===============OFF===============")
            // Every disconnect clears the new-message target; see removeNewMessagesCallback.
            removeNewMessagesCallback()
        }?.on("newcall") { args: Array<Any?> ->
            (args[0] as JSONObject).apply {
                val newChatId = getString("chatId")
                val newName = getString("name")
                val newCallId = getString("callId")
                val userId = getString("connectedUserId")
                val newSocketId = getString("socketId")
                val newSessionId = getString("sessionId")
                newCallReceived(newChatId, newName, newCallId, userId, newSocketId, newSessionId)
                if (webSocketNewCallListener != null) {
                    webSocketNewCallListener!!.newCallListener(this)

                }

            }


        }?.on("offer") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (webSocketNewCallListener != null) {
                webSocketNewCallListener!!.newCallListener(data)
            }

        }?.on("candidate") { args: Array<Any?> ->
            val data = args[0] as JSONObject

            if (webSocketCallback != null) {
                webSocketCallback!!.webSocketCallback(data)
            }


        }?.on("answer") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (webSocketCallback != null) {
                webSocketCallback!!.webSocketCallback(data)
            }


        }?.on("reject") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (webSocketCallback != null) {
                webSocketCallback!!.webSocketCallback(data)
            }

        }?.on("readyforcall") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (webSocketCallback != null) {
                webSocketCallback!!.webSocketCallback(data)
            }

        }?.on("toggle_group_mute") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (webSocketCallback != null) {
                webSocketCallback!!.webSocketCallback(data)
            }

        }?.on("groupCallStatus") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            // groupCallStatus reaches the same socketCallback as the checkCallStatus ack, told
            // apart only by the tag string.
            if (socketCallback != null) {
                socketCallback!!.socketResponse(data, "groupCallStatus")
            }

        }?.on("block_contact") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            // Block and unblock share one callback, with the event name passed as the tag.
            if (blockOrUnblockContactCallback != null) {
                blockOrUnblockContactCallback!!.onBlockOrUnblockCallback(
                    data,
                    "block_contact"
                )
            }

        }?.on("unblock_contact") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (blockOrUnblockContactCallback != null) {
                blockOrUnblockContactCallback!!.onBlockOrUnblockCallback(
                    data,
                    "unblock_contact"
                )
            }

        }?.on("get_block_list") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (getBlockContactsCallback != null) {
                getBlockContactsCallback!!.getBlockContactsCallback(data, "get_block_list")
            }

        }?.on("callaccepted") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (webSocketCallback != null) {
                webSocketCallback!!.webSocketCallback(data)
            }

        }?.on("newcallreceived") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (webSocketNewCallListener != null) {
                webSocketNewCallListener!!.newCallListener(data)
            }

        }?.on("switchvideo") { args: Array<Any?> ->
            val data = args[0] as JSONObject
            if (webSocketCallback != null) {
                webSocketCallback!!.webSocketCallback(data)
            }

        }

    }

    fun startCallService() {

        // The intent is built from the fields that setPushData stored. On API 26 and above it
        // starts a foreground service, which the platform requires to call startForeground shortly
        // after starting.
        val intent = Intent(context, WebrtcService::class.java)
        intent.apply {
            putExtra("chat_user_name", name)
            putExtra("isVideoCall", isVideo)
            putExtra("kalam_chat_id", chatId)
            putExtra("callId", callId)
            putExtra("connectedUserId", connectedUserId)
            putExtra("is_call_boolean", true)
            putExtra("chat_user_picture", profileImage)
            putExtra("socketId", socketId)
            putExtra("sessionId", sessionId)

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.startForegroundService(intent)
        } else {
            context?.startService(intent)
        }

    }


    /**
     * Sends the same payload shape as newCallReceived, but on the readyforcall event.
     */
    fun onReadyForCall(
        chatId: String,
        name: String,
        callId: String,
        connectedUserId: String,
        socketId: String,
        sessionId: String
    ) {
        val data = JsonObject()
        data.apply {
            addProperty("type", "readyforcall")
            addProperty("chatId", chatId)
            addProperty("name", name)
            addProperty("callId", callId)
            addProperty("connectedUserId", connectedUserId)
            addProperty("socketId", socketId)
            addProperty("sessionId", sessionId)


        }
        logE("readyForCall sent $data")

        mSocket?.emit("readyforcall", data)

    }

    /**
     * The payload is emitted as its string form rather than as an object. Android's JSONObject.put
     * with a null value removes the key, so a null callId leaves callId out.
     */
    fun sendIceCandidates(
        iceCandidate: JSONObject,
        callerID: String,
        chatId: String,
        callId: String?,
        socketId: String,
        sessionId: String
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("type", "candidate")
        jsonObject.put("candidate", iceCandidate)
        jsonObject.put("connectedUserId", callerID)
        jsonObject.put("chatId", chatId)
        jsonObject.put("callId", callId)
        jsonObject.put("socketId", socketId)
        jsonObject.put("sessionId", sessionId)
        logE("send IceCandidate $jsonObject")
        mSocket?.emit("candidate", jsonObject.toString())

    }

    /**
     * type is the description's canonical form, for example "offer" for an offer description. A
     * null isVideo or name leaves that key out of the payload, and it is emitted as a string.
     */
    fun createOffer(
        sessionDescription: SessionDescription,
        offer: JSONObject,
        callerID: String,
        isVideo: Boolean?,
        name: String?,
        callId: String,
        chatId: String,
        socketId: String,
        sessionId: String
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("type", sessionDescription.type.canonicalForm())
        jsonObject.put("offer", offer)
        jsonObject.put("connectedUserId", callerID)
        jsonObject.put("isVideo", isVideo)
        jsonObject.put("name", name)
        jsonObject.put("callId", callId)
        jsonObject.put("chatId", chatId)
        jsonObject.put("socketId", socketId)
        jsonObject.put("sessionId", sessionId)

        logE("createOffer $jsonObject")


        mSocket?.emit("offer", jsonObject.toString())

    }

    /**
     * The description passed in goes under the key offer whatever its type; the type field, for
     * example "answer", tells the two apart. It is emitted as a string.
     */
    fun doAnswer(
        sessionDescription: SessionDescription,
        offer: JSONObject,
        userId: String,
        callId: String,
        chatId: String,
        socketId: String,
        sessionId: String
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("type", sessionDescription.type.canonicalForm())
        jsonObject.put("offer", offer)
        jsonObject.put("connectedUserId", userId)
        jsonObject.put("callId", callId)
        jsonObject.put("chatId", chatId)
        jsonObject.put("socketId", socketId)
        jsonObject.put("sessionId", sessionId)
        logE("doAnswer :$jsonObject")

        mSocket?.emit("answer", jsonObject.toString())
    }

    /**
     * Used both to end a call and, from the connect handler, to decline a pushed call while
     * WebrtcService is running.
     */
    fun onHangout(chatId: String, callId: String) {

        val data = JsonObject()
        data.apply {
            addProperty("type", "reject")
            addProperty("chatId", chatId)
            addProperty("callId", callId)

        }
        logE("OnHangout :$data")
        mSocket?.emit("reject", data)

    }

    /**
     * The type field repeats the event name; the server receives only the user id besides it.
     * didEnterForeground below sends the mirror event.
     */
    fun didEnterBackground(id: String) {
        val data = JsonObject()
        data.apply {
            addProperty("type", "didEnterBackground")
            addProperty("userId", id)

        }

        mSocket?.emit("didEnterBackground", data)
    }

    fun didEnterForeground(id: String) {
        val data = JsonObject()
        data.apply {
            addProperty("type", "didEnterForeground")
            addProperty("userId", id)

        }

        mSocket?.emit("didEnterForeground", data)
    }

    /**
     * The ack's first argument must be a JSONObject. It goes to socketCallback tagged
     * checkCallStatus, so whichever screen set socketCallback last receives the result.
     */
    fun checkCallStatus(chatId: String) {

        val obj = JSONObject()
        obj.put("chatId", chatId)
        logE("checkCallStatus :$obj")
        mSocket?.emit("checkCallStatus", obj.toString(), Ack { data ->
            val jsonObject = data[0] as JSONObject
            logE("callProgress :$jsonObject")
            socketCallback?.socketResponse(jsonObject, "checkCallStatus")

        })

    }

    /**
     * Emitted as a string with chatId, callId and userId, and no ack.
     */
    fun addToCallSocket(chatId: String, callId: String, userId: String) {
        val obj = JSONObject()
        obj.apply {
            put("chatId", chatId)
            put("callId", callId)
            put("userId", userId)
        }
        logE("checkCallStatus :$obj")
        mSocket?.emit("addtocall", obj.toString())

    }

    /**
     * Emitted as a string. Peers receive it through the switchvideo handler in connectListeners.
     */
    fun switchToVideo(chatId: String, enableVideo: Boolean) {
        val obj = JSONObject()
        obj.apply {
            put("chatId", chatId)
            put("enableVideo", enableVideo)
        }
        logE("checkCallStatus :$obj")
        mSocket?.emit("switchvideo", obj.toString())

    }

    fun logE(msg: String) {
        D.e(TAG, msg)
    }

    /**
     * Does nothing while WebrtcService runs, so an ongoing call keeps its socket. Only the six
     * listed call events are removed by name before close. mSocket keeps its reference, so
     * isSocketActive still returns true afterwards.
     */
    fun disconnectSocket() {
        if (!isMyServiceRunning(context!!, WebrtcService::class.java)) {
            mSocket?.disconnect()
            mSocket?.off("newcall")?.off("offer")?.off("candidate")?.off("answer")?.off("reject")
                ?.off("readyforcall")
            mSocket?.close()

            logE("Socket disconnectSocket")
        }
    }

    /**
     * Writes the same public field that callers can also set directly.
     */
    fun setSocketCallbackListener(socketCallback: SocketCallback) {
        this.socketCallback = socketCallback
    }

    fun setRejectListener(rejectCallback: RejectCallback) {
        this.rejectCallback = rejectCallback
    }

    /**
     * Passing null stops the forwarding of the call events listed at webSocketCallback.
     */
    fun setSocketCallback(webSocketCallback: WebSocketCallback?) {
        this.webSocketCallback = webSocketCallback
    }

    /**
     * With isMainOfferCallback true, the listener is replaced outright and the stash is untouched.
     * Two non-main calls in a row stash the first temporary listener, and
     * reAssignOfferListenerToMain then restores that one.
     */
    fun setOfferListener(
        webSocketNewCallListener: WebSocketNewCallListener,
        isMainOfferCallback: Boolean
    ) {
        if (isMainOfferCallback) {
            this.webSocketNewCallListener = webSocketNewCallListener
        } else {
            // keep the current listener so reAssignOfferListenerToMain can restore it
            dummyWebSocketNewCallListener = this.webSocketNewCallListener
            this.webSocketNewCallListener = webSocketNewCallListener

        }
    }

    /**
     * Restores whatever the last non-main setOfferListener stashed, or null if none did. The stash
     * is not cleared, so repeated calls restore the same listener.
     */
    fun reAssignOfferListenerToMain() {
        this.webSocketNewCallListener = dummyWebSocketNewCallListener
    }

    /**
     * This only stores values. To take effect it must run before the socket connects, because the
     * connect handler is what acts on isFromPush; if the socket is already connected, nothing here
     * triggers the call handling.
     */
    fun setPushData(
        chatId: String,
        connectedUserId: String,
        isFromPush: Boolean,
        name: String,
        callId: String,
        isVideo: String?,
        isAlreadyConnected: Boolean,
        socketId: String,
        sessionId: String,
        profileImage: String
    ) {
        this.chatId = chatId
        this.connectedUserId = connectedUserId
        this.isFromPush = isFromPush
        this.name = name
        this.callId = callId
        // Only the exact string "0" gives false. "1", an empty string or null all give true.
        this.isVideo = isVideo != "0"
        this.isAlreadyConnected = isAlreadyConnected
        this.socketId = socketId
        this.sessionId = sessionId
        this.profileImage = profileImage
        logE("isFromPush :$isFromPush")


    }

    /**
     * Tests only whether a socket object exists, not whether it is connected; compare
     * isSocketConnected.
     */
    fun isSocketActive(): Boolean {
        return mSocket != null
    }

    /**
     * Emitted on newcallreceived, but the payload's type field says readyforcall and it carries
     * the same fields as onReadyForCall.
     */
    fun newCallReceived(
        newChatId: String,
        newName: String,
        newCallId: String,
        connectedUserId: String,
        socketId: String,
        sessionId: String
    ) {
        val data = JsonObject()
        data.apply {
            addProperty("type", "readyforcall")
            addProperty("chatId", newChatId)
            addProperty("name", newName)
            addProperty("callId", newCallId)
            addProperty("connectedUserId", connectedUserId)
            addProperty("socketId", socketId)
            addProperty("sessionId", sessionId)


        }
        logE("newCallReceived sent $data")

        mSocket?.emit("newcallreceived", data)

    }


}
