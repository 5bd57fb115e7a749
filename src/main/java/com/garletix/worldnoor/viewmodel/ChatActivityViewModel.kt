/*
 * Keeps chat screen state: a listen-message request goes through repository, and Messages rows are
 * read and written through localRepo. Network and conversation queries run on an io thread and put
 * loading, success or error wrappers into a LiveData on the main thread. Inserts and updates run
 * on io and only log their outcome. The allMessages and file-url calls run directly on the
 * caller's thread. onCleared clears disposables, so chains still running stop delivering.
 */
package com.garletix.worldnoor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Repository
import com.garletix.worldnoor.database.LocalRepo
import com.garletix.worldnoor.model.ListenMessageResponse
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.utils.D

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChatActivityViewModel @Inject constructor(private val repository: Repository, private val localRepo: LocalRepo) : ViewModel() {

    // composite disposable
    private val disposables = CompositeDisposable()

    // live data
    private val listenMessageResponseLiveData = MutableLiveData<ApiResponse<ListenMessageResponse>>()
    /**
     * Returns the same MutableLiveData that the request method writes, so a value a caller sets
     * here reaches every observer just as a real result would.
     */
    fun createListenMessageResponseLD(): MutableLiveData<ApiResponse<ListenMessageResponse>> =
            listenMessageResponseLiveData

    // ld for local db
    private val roomMessagesLiveData = MutableLiveData<ApiResponse<List<Messages>>>()
    fun roomMessagesResponse(): MutableLiveData<ApiResponse<List<Messages>>> = roomMessagesLiveData

    /**
     * A new call does not cancel an earlier one, so if two calls overlap, whichever request
     * finishes last decides the LiveData value.
     */
    fun hitListenMessageRequests(parameters: Map<String, String>) {
        disposables.add(repository.executeListenMessage(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe sits after observeOn but runs at subscription time, on the
                    // thread that called this method. setValue throws off the main thread, so call
                    // this from the main thread.
                    listenMessageResponseLiveData.value = ApiResponse.loading()
                }
                .subscribe({ result ->
                    listenMessageResponseLiveData.value = ApiResponse.success(result)
                }, { error ->
                    listenMessageResponseLiveData.value = ApiResponse.error(error)
                }))
    }

    // insert message to local db
    fun saveToLocalDatabase(message: Messages) {
        // There is no observeOn here, so both callbacks run on an io thread; they only log, so no
        // LiveData is touched off the main thread.
        disposables.add(Completable.fromAction {
            localRepo.insertMessage(message)
        }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    D.d("dbdbdb", "Message inserted successfully")
                }, {
                    D.d("dbdbdb", "Message insertion failed ${it.message}")
                }))
    }

    // update message in local db
    fun updateMessageInLocalDatabase(message: Messages) {
        // Callers get no result signal: a failed update shows up only in the error log below.
        disposables.add(Completable.fromAction {
            localRepo.updateMessage(message)
        }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    D.d("dbdbdb", "Message updated successfully")
                }, {
                    D.d("dbdbdb", "Message updating failed ${it.message}")
                }))
    }


    // get all messages
    fun getAllMessagesFromLocalDatabase(): MutableList<Messages> {
        // Reads directly from localRepo on the caller's thread, with no Rx scheduling.
        return localRepo.allMessages
    }

    // save file url to local db
    fun saveFileUrlToDB(message: Messages)
    {
        localRepo.insertFileUrlToDB(message)
    }

    fun getAllMessagesOfConversation(conversationId: Int):MutableList<Messages> {

        return ArrayList<Messages>()
    }

    fun getAllMessagesOfConversation2(conversationId: Int) {
        // Every conversationId writes into the one roomMessagesLiveData, so when queries overlap,
        // the last to finish decides what observers see.
        disposables.add(localRepo.getAllMessagesOfConversation(conversationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    roomMessagesLiveData.value = ApiResponse.loading()
                }
                .subscribe({ result ->
                    roomMessagesLiveData.value = ApiResponse.success(result)
                }, { error ->
                    roomMessagesLiveData.value = ApiResponse.error(error)
                }))
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every added chain but leaves the container usable.
        disposables.clear()
    }

}
