package com.garletix.worldnoor.feature_chat.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garletix.worldnoor.api.APIHelper
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.database.LocalRepo
import com.garletix.worldnoor.model.BlockedUsersData
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.model.TokenBody
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The view model the chat screens of NewChatActivity share (activity-scoped): conversations, friends, the chosen conversation. */
class ChatViewModel(val repository: Repository, val prefs: SharedPrefsHelper, private val localRepo: LocalRepo) : ViewModel() {
    /** The conversation the user acts on. */
    val conversation = MutableLiveData<ConversationListData?>()
    /** Id of a conversation whose state (mute, group data) changed. */
    val conversationChanged = MutableLiveData<Int>()
    /** The user's friends, shown in the listing's row of friends. */
    val friends = ArrayList<UserFriendData>()
    val friendsUpdated = MutableLiveData<List<UserFriendData>>()
    val searchQuery = MutableLiveData<String>()
    val blockedUsers = MutableLiveData<List<BlockedUsersData>?>()
    /** Message of a request that failed. */
    val error = MutableLiveData<String?>()
    /** The server's message on a request that went through (the chat details screen shows it). */
    val message = MutableLiveData<String?>()
    /** The candidate the make-admin screen picked, as its adapter reports it. */
    val newAdminPosition = MutableLiveData<Int>()
    val disposables = CompositeDisposable()
    /** The friends a new conversation can be started with, and those picked for it. */
    var contacts = ArrayList<UserFriendData>()
    var selected = ArrayList<UserFriendData>()
    var contactsLoaded = MutableLiveData<List<UserFriendData>>()
    /** Id of the conversation just created. */
    val conversationCreated = MutableLiveData<Int>()

    /** A block, unblock or forward-list request is running. */
    val loading = MutableLiveData<Boolean>()
    /** The friends the chosen messages can be forwarded to (each with their latest conversation). */
    val forwardUserList = MutableLiveData<List<UserFriendData>>()

    /** The chat socket's answer to blockThisConversation ({status, is_blocked}). */
    fun conversationBlocked(args: Array<Any?>) {
        val answer = args.firstOrNull() as? JSONObject ?: return
        val c = conversation.value ?: return
        conversation.postValue(c.copy(is_blocked_conversation = if (answer.optBoolean("is_blocked")) 1 else 0))
    }

    /** The answer to user/block_user for the chosen conversation's member. */
    fun memberBlocked(response: BasicResponseModel) {
        loading.value = false
        if (response.meta.code != 200) error.value = response.meta.message
        else conversation.value?.let { conversation.value = it.copy(is_blocked = 1) }
    }

    /** Unblocks the chosen conversation's member on the app (user/unblock_user); done runs once it is. */
    fun unblockMember(done: (() -> Unit)?) {
        val c = conversation.value ?: return
        val params = mapOf("token" to prefs.getToken().toString(), "user_id" to c.member_id.toString())
        disposables.add(repository.apiService.unBlockUser(Repository.HEADER, Repository.BEARER, params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .subscribe({
                loading.value = false
                conversation.value = conversation.value?.copy(is_blocked = 0); done?.invoke()
            }, { loading.value = false; error.value = it.message }))
    }

    /** Sends each message to each of the conversations over the chat socket, then drops the progress dialog. */
    fun forwardMessages(messages: List<EmitMessageModel>, conversationIds: List<Int>) {
        for (id in conversationIds) for (m in messages) SocketManager.emitNewMessage(m.copy(conversation_id = id))
        Globals.hideProgressDialog()
    }

    /** Conversations whose name holds the query, archived (1) or not (0). */
    fun conversations(query: String?, archived: Int): LiveData<List<ConversationListData>> {
        val result = MutableLiveData<List<ConversationListData>>()
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                runCatching { APIHelper.getInstance().getListOfConversations(prefs.getToken().toString(), 1, 100).execute().body()?.data }.onFailure { error.postValue(it.message) }.getOrNull()
            } ?: return@launch
            result.value = list.filter { (it.is_archive ?: 0) == archived && it.name.contains(query.orEmpty(), true) }
        }
        return result
    }

    suspend fun loadFriends() {
        val list = withContext(Dispatchers.IO) {
            runCatching { repository.executeGetUserFriends(mapOf("token" to prefs.getToken().toString())).blockingFirst().data }.getOrNull()
        } ?: return
        friends.clear(); friends.addAll(list)
        friendsUpdated.value = ArrayList(friends)
    }

    fun updateMuteStatus(body: JsonObject, headers: Map<String, String?>, conversationId: Int, mute: Int) {
        viewModelScope.launch {
            val ok = withContext(Dispatchers.IO) {
                runCatching { APIHelper.getInstance().muteGroupChatNotifications(headers["token"].toString(), conversationId, mute).execute().isSuccessful }.getOrDefault(false)
            }
            if (!ok) return@launch
            conversation.value?.takeIf { it.conversation_id == conversationId }?.let { conversation.value = it.copy(is_mute = mute) }
            conversationChanged.value = conversationId
        }
    }

    /** Creates the conversation the request describes (token, member_ids, conversation_type, optional name and image). */
    fun createConversation(params: JSONObject) {
        val ids = params.getJSONArray("member_ids").let { a -> (0 until a.length()).map { a.getInt(it) as Int? } }
        APIHelper.getInstance().createConversation(params.getString("token"), ArrayList(ids), params.getString("conversation_type"),
            params.optString("conversation_name").ifEmpty { null }, params.optString("group_chat_image").ifEmpty { null })
            .enqueue(object : Callback<CreateConversationResponse?> {
                override fun onResponse(call: Call<CreateConversationResponse?>, response: Response<CreateConversationResponse?>) {
                    response.body()?.data?.let { conversationCreated.postValue(it.conversation_id) } ?: error.postValue(response.body()?.meta?.message)
                }
                override fun onFailure(call: Call<CreateConversationResponse?>, t: Throwable) = error.postValue(t.message)
            })
    }

    /** Takes the user off the chosen conversation's members. */
    fun removeMember(userId: Int) {
        conversation.value?.members?.removeAll { it.id == userId }
    }

    /** Applies a change of the chosen group (4 new name, 5 new image, 8 left) and tells the screens. */
    fun updateGroupInfo(position: Int, type: Int, newName: String? = null, newGroupImage: String? = null) {
        var c = conversation.value ?: return
        if (type == 4 && newName != null) c.name = newName
        if (type == 5) c = c.copy(group_image = newGroupImage)
        conversation.postValue(c)
        conversationChanged.postValue(c.conversation_id)
    }

    /** Shows the chosen conversation anew after its members changed in place. */
    fun updateConversation(c: ConversationListData?) {
        conversation.value = c
    }

    /** Keeps the chosen conversation in the local store the chat tab reads. */
    fun saveConversation() {
        val c = conversation.value ?: return
        viewModelScope.launch(Dispatchers.IO) { localRepo.updateConversations(listOf(c)) }
    }

    /** Takes the one-to-one conversation off the user's list (the server's local delete). */
    fun leaveGroup(body: TokenBody, conversationId: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { APIHelper.getInstance().deleteConversation(body.token, conversationId).execute() } }
            result.getOrNull()?.body()?.let { message.value = it.meta.message } ?: run { error.value = result.exceptionOrNull()?.message }
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
