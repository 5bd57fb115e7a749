/*
 * Wraps one Socket.IO connection to a room server that carries the signalling for an SFU media
 * session. connectSocket opens the socket with the user id in the query and websocket as the only
 * transport. It then registers listeners that turn server room events into EventBus posts:
 * SFUEventBus carries the event name and payload, and SocketConnectionsState reports connect or
 * disconnect. The other methods build JSON payloads and emit them, and those needing a server
 * answer attach an Ack that casts the first reply argument to JSONObject and passes it to a
 * callback. connectSocket must run first, because every emit is a safe call and does nothing while
 * socket is null.
 */
package com.garletix.worldnoor.sfu

import android.util.Log
import com.garletix.worldnoor.api.ServerHosts
import com.garletix.worldnoor.model.SFUEventBus
import com.garletix.worldnoor.model.SocketConnectionsState
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The constructor is private, so callers reach this class through getInstance and share one socket
 * field.
 */
class SocketSFU private constructor() {
    private val TAG = "SocketSFU"
    /**
     * This is null until connectSocket runs and becomes null again after disconnectSocket.
     */
    var socket: Socket? = null

    private fun logE(message: String) {
        Log.e(TAG, message)
    }

    fun connectSocket(userId: Int) {
        logE("connectSocket :$userId")
        // The method returns early only when the socket is currently connected, so an existing but
        // disconnected socket is torn down and replaced.
        if (socket?.connected() == true) {
            return
        }
        // Removing every listener from the old socket before disconnecting keeps its late events
        // from posting to EventBus alongside the new socket's events.
        socket?.off()
        socket?.disconnect()
        val options = IO.Options()
        // forceNew makes the client build a fresh manager instead of reusing a cached one for the
        // same URL, so the new query is actually sent.
        options.forceNew = true
        // For example, userId 42 gives the query "user_id=42", which the server receives on the
        // handshake.
        options.query = "user_id=$userId"
        options.transports = arrayOf("websocket")
        socket = IO.socket(ServerHosts.url("https://room-server.example"), options)
        socket!!.connect()
        // Each handler below casts its first argument to JSONObject, so a payload that is missing
        // or is not an object throws inside the handler.
        socket?.run {
            on("connect") {
                logE("===============NEW SOCKET CONNECTED===============")
                EventBus.getDefault().post(SocketConnectionsState(true))
            }
            on("disconnect") {
                logE("===============NEW SOCKET DISCONNECTED===============")
                EventBus.getDefault().post(SocketConnectionsState(false))
            }
            on("room:can-make-connection") {
                val data = (it[0] as JSONObject)
                logE("canMakeConnections :$data")
                EventBus.getDefault().post(SFUEventBus("room:can-make-connection", data))
            }

            on("room:joined") {
                val data = (it[0] as JSONObject)
                EventBus.getDefault().post(SFUEventBus("room:joined", data))
                logE("roomJoined :$data")
            }
            // room:created, room:connection-reconnecting and room:connection-reconnected are only
            // logged and never posted to EventBus, so subscribers do not see them.
            on("room:created") {
                val data = (it[0] as JSONObject)
                logE("roomCreated :$data")
            }
            on("room:new-producer") {
                val data = (it[0] as JSONObject)
                EventBus.getDefault().post(SFUEventBus("room:new-producer", data))
                logE("newProducer :$data")
            }
            on("room:left") {
                val data = (it[0] as JSONObject)
                EventBus.getDefault().post(SFUEventBus("room:left", data))
                logE("roomLeft :$data")
            }
            on("room:video-switched") {
                val data = (it[0] as JSONObject)
                EventBus.getDefault().post(SFUEventBus("room:video-switched", data))
                logE("video_switched :$data")
            }
            on("room:connection-reconnecting") {
                val data = (it[0] as JSONObject)
                logE("room:connection-Reconnecting :$data")
            }
            on("room:connection-reconnected") {
                val data = (it[0] as JSONObject)
                logE("room:connection-Reconnected :$data")
            }
            on("room:reconnecting") {
                val data = (it[0] as JSONObject)
                logE("room:Reconnecting :$data")
                EventBus.getDefault().post(SFUEventBus("room:reconnecting", data))
            }
            on("room:reconnected") {
                val data = (it[0] as JSONObject)
                logE("room:Reconnecting :$data")
                EventBus.getDefault().post(SFUEventBus("room:reconnected", data))
            }
        }
        // This line runs right after connect() is requested, so the connection may not be up yet;
        // the connect handler reports when it is.
        logE("New Socket is connected")
    }

    /**
     * The room listeners are removed by name, but connect and disconnect stay registered, so the
     * first disconnect() can still post SocketConnectionsState(false).
     */
    fun disconnectSocket() {
        socket?.disconnect()
        socket?.off("room:can-make-connection")
        socket?.off("room:joined")
        socket?.off("room:created")
        socket?.off("room:new-producer")
        socket?.off("room:reconnected")
        socket?.off("room:left")
        socket?.off("room:video-switched")
        socket?.off("room:connection-reconnecting")
        socket?.off("room:connection-reconnected")
        socket?.off("room:reconnecting")
        socket?.disconnect()
        // Setting this to null makes the next connectSocket build a new socket and turns later
        // emits into no-ops.
        socket = null
        Log.e("SocketIO", "Socket disconnectSocket")
    }

    //Room events
    fun roomJoined(
        user_id: Int?,
        name: String,
        profilePic: String,
        roomId: String,
        roomType: String,
        isVideoOn: String?,
        isAudioOn: String?
    ) {
        // The user id is sent twice, inside the nested user object and at the top level. On
        // Android, JSONObject.put with a null value drops the key, so a null user_id, isVideoOn or
        // isAudioOn leaves that field out.
        val user = JSONObject()
        user.put("id", user_id)
        user.put("name", name)
        user.put("profile_pic", profilePic)
        val data = JSONObject()
        data.put("user", user)
        data.put("room_id", roomId)
        data.put("room_type", roomType)
        data.put("user_id", user_id)
        data.put("is_video_on", isVideoOn)
        data.put("is_audio_on", isAudioOn)
        Log.e("JoinImpl", "room Joined :$data")
        socket?.emit("room:joined", data)
    }

    /**
     * The caller passes the event name in emitter, so this one method can send different leave
     * events with the same payload.
     */
    fun leftRoom(emitter: String, roomId: String, userId: Int?, roomType: String) {
        val data = JSONObject()
        data.put("room_id", roomId)
        data.put("room_type", roomType)
        data.put("user_id", userId)
        Log.e("JoinImpl", "room Left :$data, $emitter")
        socket?.emit(emitter, data)
    }

    fun getPostJoinData(
        roomId: String,
        userId: Int?,
        roomType: String,
        onPostJoinData: (data: JSONObject) -> Unit
    ) {
        val data = JSONObject()
        data.put("room_id", roomId)
        data.put("user_id", userId)
        data.put("room_type", roomType)

        logE("GetPostData request sent :$data")
        // The Ack runs when the server acknowledges the request, and the callback gets the first
        // reply argument cast to JSONObject.
        socket?.emit("room:get-post-join-data", data, Ack {
            val data = (it[0] as JSONObject)
            onPostJoinData.invoke(data)
        })
    }

    //Transport-related event
    fun createTransport(
        connectionId: String,
        roomId: String,
        userId: Int?,
        transportType: String,
        roomType: String,
        onCreateTransport: (data: JSONObject) -> Unit
    ) {
        val data = JSONObject()
        data.put("connection_id", connectionId)
        data.put("room_id", roomId)
        data.put("user_id", userId)
        data.put("room_type", roomType)
        data.put("transport_type", transportType)
        Log.e("RoomClient", "onNewConsumer sent data: $data")
        // The server's reply to create-transport reaches the caller only through
        // onCreateTransport; nothing is posted to EventBus.
        socket?.emit("room:create-transport", data, Ack {
            val data = (it[0] as JSONObject)
            onCreateTransport.invoke(data)
        })
    }

    fun connectTransport(transportId: String, roomId: String, userId: Int?, dtlsParameters: String) {
        // dtlsParameters must be JSON object text, because the JSONObject constructor throws
        // JSONException before anything is emitted.
        val dtlsParam = JSONObject(dtlsParameters)
        val connectParam = JSONObject()
        connectParam.put("dtls_parameters", dtlsParam)
        val data = JSONObject()
        data.put("transport_id", transportId)
        data.put("room_id", roomId)
        data.put("user_id", userId)
        data.put("connect_parameters", connectParam)
        Log.e("RoomClient", "OnConnect : $data")
        socket?.emit("room:connect-transport", data)
    }

    fun produceTransport(
        appData: String,
        kind: String,
        rtpParameters: String,
        roomId: String,
        userId: Int?,
        transportId: String,
        roomType: String,
        onProduceTransport: (data: JSONObject) -> Unit
    ) {
        // appData must contain track_type and producer_name, since getString throws when either
        // key is missing.
        val appDataJson = JSONObject(appData)
        val rtpParams = JSONObject()
        rtpParams.put("kind", kind)
        // The produce parameters are nested as {kind, rtp_parameters}, with the RTP string parsed
        // into an object rather than sent as text.
        rtpParams.put("rtp_parameters", JSONObject(rtpParameters))
        val data = JSONObject()
        data.put("room_id", roomId)
        data.put("transport_id", transportId)
        data.put("track_type", appDataJson.getString("track_type"))
        data.put("user_id", userId)
        data.put("room_type", roomType)
        data.put("producer_name", appDataJson.getString("producer_name"))
        data.put("produce_parameters", rtpParams)
        Log.e("RoomClient", "OnSendTransport produce data sending : $data")
        socket?.emit("room:produce-transport", data, Ack {
            val data = (it[0] as JSONObject)
            onProduceTransport.invoke(data)
        })
    }

    fun consumeTransport(
        transportId: String,
        producerId: String,
        producerTransportId: String,
        deviceRtpCapabilities: String,
        roomId: String,
        userId: Int?,
        onConsumeTransport: (data: JSONObject) -> Unit
    ) {
        val data = JSONObject()
        data.put("transport_id", transportId)
        data.put("producer_id", producerId)
        data.put("producer_transport_id", producerTransportId)
        // The capabilities string is parsed so the server receives a nested JSON object, and text
        // that is not valid JSON throws here.
        data.put("device_rtp_capabilities", JSONObject(deviceRtpCapabilities))
        data.put("room_id", roomId)
        data.put("user_id", userId)
        logE("consumeTransport :$data")
        socket?.emit("room:consume-transport", data, Ack {
            val data = (it[0] as JSONObject)
            onConsumeTransport.invoke(data)
        })
    }

    fun switchVideo(
        videoState: Boolean,
        roomId: String,
        userId: Int?,
        roomType: String,
    ) {
        val data = JSONObject()
        // is_video_on is a Boolean here, whereas roomJoined sends it as a nullable String.
        data.put("is_video_on", videoState)
        data.put("room_id", roomId)
        data.put("room_type", roomType)
        data.put("user_id", userId)
        Log.e("JoinImpl", "switchVideo :$data")
        socket?.emit("room:video-switched", data)
    }

    /**
     * This builds the same user and room payload as roomJoined, without the video and audio flags,
     * and emits it as room:reconnected.
     */
    fun roomReconnected(
        user_id: Int?,
        name: String,
        profilePic: String,
        roomId: String,
        roomType: String
    ) {
        val user = JSONObject()
        user.put("id", user_id)
        user.put("name", name)
        user.put("profile_pic", profilePic)
        val data = JSONObject()
        data.put("user", user)
        data.put("room_id", roomId)
        data.put("room_type", roomType)
        data.put("user_id", user_id)
        Log.e("JoinImpl", "room reconnected :$data")
        socket?.emit("room:reconnected", data)
    }

    companion object {
        private var instance: SocketSFU? = null

        @Synchronized
        fun getInstance(): SocketSFU {
            if (instance == null) {
                instance = SocketSFU()
            }

            return instance!!
        }
    }


}
