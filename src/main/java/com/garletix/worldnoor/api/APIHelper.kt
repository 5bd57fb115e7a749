/*
 * Wraps the chat conversation endpoints behind one eagerly created singleton that shares a single
 * Retrofit client. Each method packs the token and its arguments into a request-body model and
 * returns an unexecuted Retrofit Call, which the caller must execute or enqueue. createAdapter
 * builds the OkHttp client with apiCallingTime as both read and connect timeout, and the init
 * block generates the ApiCallInterface implementation from it. createConversation is the one
 * method that builds its JSON by hand.
 */
package com.garletix.worldnoor.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garletix.worldnoor.model.ConversationBody
import com.garletix.worldnoor.model.ConversationListResponse
import com.garletix.worldnoor.model.ConversationMessagesResponse
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.model.DeleteConversationResponse
import com.garletix.worldnoor.model.GenericNotificationModel
import com.garletix.worldnoor.model.GenericResponse
import com.garletix.worldnoor.model.GroupChatUpdateTokenBody
import com.garletix.worldnoor.model.GroupImageUploadModel
import com.garletix.worldnoor.model.GroupNameUpdateResponse
import com.garletix.worldnoor.model.MessageRequestBody
import com.garletix.worldnoor.model.MuteGroupTokenBody
import com.garletix.worldnoor.model.TokenBody
import com.garletix.worldnoor.model.UpdateConvcersations
import com.garletix.worldnoor.model.UploadChatMediaResponse
import com.garletix.worldnoor.model.UserAddedToConvo
import com.garletix.worldnoor.utils.D

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Part
import retrofit2.http.PartMap

class APIHelper private constructor() {
    private val TAG = APIHelper::class.java.simpleName
    /**
     * Assigned once in init and shared by every wrapper method.
     */
    private val api: ApiCallInterface
    fun getListOfConversations(
        token: String,
        page: Int,
        perPage: Int
    ): Call<ConversationListResponse?> {
        return api.getListOfConversations(ConversationBody(token, page, perPage))
    }

    fun getSingleConversation(token: String, conversationId: Int): Call<ConversationListResponse?> {
        // Page and per-page are left null, and the conversation id goes in as the fourth body
        // field.
        return api.getSingleConversation(ConversationBody(token, null, null, conversationId))
    }

    fun updateListOfConversations(
        token: String,
        date: String,
        page: String?,
        per_page: String
    ): Call<ConversationListResponse?> {
        return api.updateListOfConversations(UpdateConvcersations(token, date, page, per_page))
    }

    fun getConversations(
        token: String,
        conversationId: String,
    ): Call<ConversationListResponse?> {
        return api.getConversation(UserAddedToConvo(token, conversationId))
    }

    fun updateGroupChatName(
        token: String,
        conversationId: Int,
        new_group_chat_name: String
    ): Call<GroupNameUpdateResponse?> {
        // The conversation id travels outside the body object as a separate argument, as it does
        // for mute and delete.
        return api.updateGroupChatName(
            GroupChatUpdateTokenBody(token, new_group_chat_name), conversationId
        )
    }

    fun muteGroupChatNotifications(token: String, conversationId: Int,mute:Int): Call<GenericResponse?> {
        return api.muteGroupChat(
            MuteGroupTokenBody(token, mute), conversationId
        )
    }
    fun deleteConversation(token: String, conversationId: Int): Call<DeleteConversationResponse?> {
        return api.deleteConversation(
            TokenBody(token), conversationId
        )
    }

    fun getMessagesOfConversation(
        token: String,
        conversationId: Int
    ): Call<ConversationMessagesResponse?> {
        // Asks for up to 100 messages, with no timestamp.
        return api.getMessagesOfConversation(
            MessageRequestBody(token, null, 100),
            conversationId
        )
    }

    fun getMessagesAfterTimeStamp(
        token: String,
        conversationId: Int,
        timestamp: String
    ): Call<ConversationMessagesResponse?> {
        // Same limit of 100 as getMessagesOfConversation, but the timestamp fills the field that
        // is null there.
        return api.getMessagesAfterTimeStamp(
            MessageRequestBody(token, timestamp, 100),
            conversationId
        )
    }

    fun getGenericNotifications(token: String): Call<GenericNotificationModel?> {
        // TokenBody is built with a second argument of true here, while the other calls pass only
        // the token.
        return api.getGenericNotifications(TokenBody(token, true))
    }

    fun getMoreMessages(
        token: String,
        conversationId: Int,
        oldestMessageId: Int
    ): Call<ConversationMessagesResponse?> {
        // Paging backwards keys off oldestMessageId together with the conversation id, not off a
        // page number.
        return api.getMoreMessagesOfConversation(
            TokenBody(token),
            conversationId, oldestMessageId
        )
    }

    fun createConversation(
        token: String,
        memberList: ArrayList<Int?>,
        conversationType: String,
        conversationName: String? = null,
        groupChatImage: String? = null
    ): Call<CreateConversationResponse?> {
        val jsonObj = JSONObject()
        val jsonArray = JSONArray(memberList)
        // If any put throws, the stack trace is printed and the keys set so far are still sent.
        try {
            jsonObj.put("token", token)
            jsonObj.put("member_ids", jsonArray)
            jsonObj.put("conversation_type", conversationType)
            // Null optional fields are left out of the JSON entirely rather than sent as null.
            if (conversationName != null) jsonObj.put("conversation_name", conversationName)
            if (groupChatImage != null) jsonObj.put("group_chat_image", groupChatImage)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Re-parses the org.json text into a Gson JsonObject so the Gson converter can serialize
        // the request body.
        val gsonMess = JsonParser().parse(jsonObj.toString()) as JsonObject
        D.d("conversationID", "created gson is: $gsonMess")
        return api.createConversation(gsonMess)
    }

    fun uploadChatMedia(
        token: String,
        conversationId: Int,
        @Part file: MultipartBody.Part
    ): Call<UploadChatMediaResponse?> {
        // The part map sent with the upload is always empty here.
        val params: MutableMap<String?, RequestBody> =
            HashMap()
        // Repository.HEADER and Repository.BEARER go ahead of the token, the same order
        // updateGroupImage uses.
        return api.uploadChatMedia(
            Repository.HEADER,
            Repository.BEARER,
            token,
            conversationId,
            file,
            params
        )
    }

    fun updateGroupImage(
        token: String,
        @PartMap params: Map<String?, RequestBody>,
        @Part file: MultipartBody.Part
    ): Call<GroupImageUploadModel?> {
        return api.updateGroupImage(
            Repository.HEADER,
            Repository.BEARER,
            token,
            file,
            params
        )
    }

    /**
     * The interceptor's level is NONE, so it records nothing. Both timeouts read apiCallingTime
     * only at this moment: 280 gives 280-second read and connect limits. Changing the value later
     * does not touch the client already built.
     */
    private fun createAdapter(): Retrofit.Builder {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val client =
            OkHttpClient.Builder().addInterceptor(interceptor).readTimeout(
                apiCallingTime.toLong(),
                TimeUnit.SECONDS
            ).connectTimeout(
                apiCallingTime.toLong(),
                TimeUnit.SECONDS
            ).build()
        // Returns the builder unbuilt; the init block calls build.
        return Retrofit.Builder()
            .baseUrl(ServerHosts.url("https://social.example:3000"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
    }


    companion object {
        /**
         * Declared before instance, so it already holds 280 when the constructor runs. Because the
         * companion constructs instance when it initializes, any later assignment no longer
         * affects APIHelper. It is also read by ApiHelperCreatePost.
         */
        var apiCallingTime: Int = 280 //time in seconds
        /**
         * JvmField exposes the singleton as a static field to Java, and getInstance returns the
         * same object.
         */
        @JvmField val instance = APIHelper()
        fun getInstance() = instance
    }

    init {
        api = createAdapter().build().create(ApiCallInterface::class.java)
    }
}
