/*
 * Background job that sends stored chat messages over the socket. doWork reads a token, a
 * conversation id, a JSON list of message identifiers and an optional edit target from its input
 * data. If the socket is down, it only starts a connection and ends. Otherwise it loads the
 * matching messages from the Room database and hands each one, concurrently, to processMessage on
 * the IO dispatcher. The combined results decide whether WorkManager retries. emitMessage builds
 * the socket payload for one message.
 */
package com.garletix.worldnoor.feature_chat.domain.workmanager

import android.content.Context
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.EmitMessageModelFiles
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.model.message_to_be_edited
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MessageSendWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    lateinit var database: AppDatabase

    override suspend fun doWork(): Result {
        // A missing key, or a value that is not an Int, falls back to conversation id 0.
        val conversationId =inputData.keyValueMap.get("conversationId") as? Int ?: 0

        // Without a token the job fails outright, before any socket or database work.
        val token = inputData.getString("token") ?: return Result.failure()
        if (SocketManager.socket?.connected() != true) {
            SocketManager.connect(
                MyApplication.AppHelper.context,
                token
            )

            return Result.success() // Return success to prevent retries
        }
        val messageJson = inputData.getString("messages") ?: return Result.failure()
        val messageListType = MessageListTypeToken().type

        // The decoded strings are message identifiers used for the database lookup below.
        val messages = Gson().fromJson<List<String>>(messageJson, messageListType)

        val message_to_be_edited  = inputData.getString("message_to_be_edited")
        // When the input has no edit target, the string is null and Gson returns null, so
        // messageToBeEdited stays null.
        val messageToBeEdited : message_to_be_edited? = Gson().fromJson(message_to_be_edited,
            com.garletix.worldnoor.model.message_to_be_edited::class.java)
        // The database is built only once per worker instance and is then reused by later doWork
        // calls on it.
        if(!::database.isInitialized)
        {
            database =  Room.databaseBuilder(
                MyApplication.AppHelper.context,
                AppDatabase::class.java, "worldnoor-database"
            ).fallbackToDestructiveMigration()
                .build()}
        var Dao = database.messagesDao
        // The lookup result may be null, in which case no messages are processed.
        val pendingMessages = Dao.getMessagesByIdentifiers(messages)

        // The async calls run in parallel, and coroutineScope waits for all of them before results
        // is assigned.
        val results: List<Result>? = coroutineScope {
            pendingMessages?.map {
                async { processMessage(conversationId,this@MessageSendWorker,it,messageToBeEdited,token)}
            }?.awaitAll()
        }
        
        // A single failed message makes the whole job retry; null results or all successes report
        // success.
        return if (results?.any { it == Result.failure() } == true) Result.retry() else Result.success()
    }

    companion object {
        suspend fun processMessage(conversationId: Int, cntx: MessageSendWorker, message: Messages?,messageToBeEdited: message_to_be_edited?,token: String
        ) = withContext(Dispatchers.IO) {
            sendMessageBlock(conversationId,cntx,message,messageToBeEdited, token)

        }


        fun emitMessage(
            token: MessageSendWorker,
            senderId: String,
            convId: Int,
            attachments: String? = null,
            audios: ArrayList<String>? = null,
            videos: ArrayList<String>? = null,
            receiverId: String,
            messageType: String,
            parentId: Int? = null,
            messageToBeEdited: message_to_be_edited? = null,
        ) {
            // Uploads join the attachment, audios and videos in that order; for example, "a",
            // ["b"] and null give two entries, each using the path for both fields. A sender or
            // receiver id that is not numeric becomes null.
            SocketManager.emitNewMessage(
                EmitMessageModel(
                    "", author_id = senderId.toIntOrNull(),
                    conversation_id =  convId, uploads = (listOfNotNull(attachments) + audios.orEmpty() + videos.orEmpty()).map { EmitMessageModelFiles(it, it, false) },
                    identifierString = "", created_at = "",
                    to_id = receiverId.toIntOrNull(), type = messageType, replied_to_message_id = parentId, message_to_be_edited = messageToBeEdited
                ),
            )
        }
    }


}
