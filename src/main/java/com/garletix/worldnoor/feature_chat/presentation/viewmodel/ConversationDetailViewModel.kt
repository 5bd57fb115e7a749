package com.garletix.worldnoor.feature_chat.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.feature_chat.domain.model.MessageChanged
import com.garletix.worldnoor.feature_chat.domain.model.MessageItem
import com.garletix.worldnoor.model.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The messages of ConversationDetailFragment: kept in the app's Room table; changed rows are told to the screen. */
class ConversationDetailViewModel(application: Application) : AndroidViewModel(application) {
    private val database = Room.databaseBuilder(application, AppDatabase::class.java, "worldnoor-database").fallbackToDestructiveMigration().build()
    val dao = database.chatDao
    /** The conversation's rows, oldest first. */
    val messages = MutableLiveData<List<MessageItem>>(emptyList())
    val changes = MutableLiveData<MessageChanged>()

    fun updateMessage(message: Messages) {
        viewModelScope.launch(Dispatchers.IO) { dao.updateMessage(message) }
    }

    fun messageChanged(change: MessageChanged) = changes.postValue(change)

    override fun onCleared() {
        database.close()
        super.onCleared()
    }
}

/** A message that arrived over the socket: stored, and added as the last row. */
class NewMessageArrived(private val vm: ConversationDetailViewModel, private val message: Messages) {
    suspend fun run() {
        kotlinx.coroutines.withContext(Dispatchers.IO) { vm.dao.insertMessage(message) }
        vm.messages.value = vm.messages.value.orEmpty() + MessageItem(message)
    }
}

/** The stored message with this id (or message id). */
class StoredMessage(private val vm: ConversationDetailViewModel, private val id: Long) {
    fun run(): Messages? = vm.dao.getAllMessages().firstOrNull { it.id == id || it.message_id == id }
}

/** A reaction to a message: it takes the place of the reacting user's earlier one, and the message's row shows it. */
class ReactionArrived(private val vm: ConversationDetailViewModel, private val reaction: com.garletix.worldnoor.model.ReactedBy) {
    fun run() {
        val rows = vm.messages.value.orEmpty()
        val position = rows.indexOfFirst { it.message.id == reaction.message_id.toLong() || it.message.message_id == reaction.message_id.toLong() }
        if (position < 0) return
        val message = rows[position].message
        message.message_reaction = message.message_reaction.filter { it.reacted_by != reaction.reacted_by } + reaction
        vm.updateMessage(message)
        vm.messageChanged(MessageChanged(message, position))
    }
}
