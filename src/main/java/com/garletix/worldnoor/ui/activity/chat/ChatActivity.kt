/*
 * Runs one chat conversation. It loads messages over Retrofit into ChatRecyclerAdapter, saves them
 * through the view model, and sends text, replies, edits, media and audio through SocketIO. Each
 * outgoing message is shown at once as a local copy tagged with a millisecond identifier kept in
 * sentMessagesIdentifierList; when the socket echoes a message with a known identifier,
 * onNewMessage updates that row instead of adding a new one. Media is uploaded first by
 * uploadFileAndEmitMessage, and only the returned url is emitted. The selection for copy, reply,
 * edit, delete and forward is held partly in static companion lists and reset by
 * refreshEditMessageLayoutMenu. Call state arrives as socket callbacks and EventBus events.
 */
package com.garletix.worldnoor.ui.activity.chat

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.example.kalam_android.util.PaginationScrollUpListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.APIHelper
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.ActivityChatBinding
import com.garletix.worldnoor.databinding.LayoutPermissionDialogBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.helper.MyNewAudioRecorder
import com.garletix.worldnoor.listener.FileDownloadListener
import com.garletix.worldnoor.listener.GroupConversationDataListener
import com.garletix.worldnoor.listener.MessageDeletedListener
import com.garletix.worldnoor.listener.SocketCallback
import com.garletix.worldnoor.listener.SocketNewMessage
import com.garletix.worldnoor.listener.UserHasLeftConversationListener
import com.garletix.worldnoor.model.CallInfoEvent
import com.garletix.worldnoor.model.CheckServiceEvent
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.ConversationMessagesResponse
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.EmitMessageModelFiles
import com.garletix.worldnoor.model.GroupDataConversationUpdatedModel
import com.garletix.worldnoor.model.HangupCallScreen
import com.garletix.worldnoor.model.ListenMessageResponse
import com.garletix.worldnoor.model.MessageFiles
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.RepliedTo
import com.garletix.worldnoor.model.SampleChatModel
import com.garletix.worldnoor.model.UploadChatMediaResponse
import com.garletix.worldnoor.model.UserHasLeftConversationModel
import com.garletix.worldnoor.model.m
import com.garletix.worldnoor.model.message_to_be_edited
import com.garletix.worldnoor.services.WebrtcService
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.ui.activity.BrowseGifActivity
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.activity.GroupDetailActivity
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import com.garletix.worldnoor.ui.adapter.ChatRecyclerAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.MarginRecyclerItemDecoration
import com.garletix.worldnoor.utils.getMultipartOfFile
import com.garletix.worldnoor.utils.isMyServiceRunning
import com.garletix.worldnoor.viewmodel.ChatActivityViewModel
import com.garletix.worldnoor.webrtc.CallActivity
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.sandrios.sandriosCamera.internal.ui.model.Media

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.TimeZone

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Request code for the GIF browser; gifClicked and onActivityResult use the literal 2, which has
 * the same value.
 */
const val BROWSE_GIF_KEY = 2
/**
 * Has the same value as the literal 3 used to start GroupDetailActivity and checked in
 * onActivityResult.
 */
const val OPEN_GROUP_INFO = 3

/**
 * Socket and adapter callbacks all land in this class; the socket ones may arrive off the main
 * thread, which is why onNewMessage, socketResponse and groupConversationDataUpdated move to the
 * UI thread before touching views.
 */
class ChatActivity : BaseActivity(), SocketNewMessage,
    ChatRecyclerAdapter.MessageSelected, ChatRecyclerAdapter.MessageUnselect,
    MessageDeletedListener, ChatRecyclerAdapter.ListenMessageClick, SocketCallback,
    UserHasLeftConversationListener, GroupConversationDataListener,
    FileDownloadListener {

    //Statics
    companion object {
        /**
         * Ids of the selected messages in the order they were tapped; its size decides which
         * actions stay enabled, and init creates it fresh for every chat screen.
         */
        lateinit var idsList: ArrayList<Long>
        /**
         * When true, editMessage treats the edit as an edit of a sent reply; onMessageUnselect
         * lowers it once nothing is selected.
         */
        var sentReplyMessageSelected = false
        /**
         * One flag per selected message, kept in step with idsList; false disables reply, and true
         * disables delete and edit.
         */
        var replyForRecievedMessagesList: ArrayList<Boolean> = arrayListOf()
        /**
         * One EmitMessageModel per selected message; it is the forward payload and also restores
         * msjText when the selection shrinks to one.
         */
        var selectedMessagesTextList: ArrayList<EmitMessageModel> = arrayListOf()
        /**
         * Filled from the image_url extra; drawn in the header and passed to the call service as
         * the picture.
         */
        var chatImage: String? = ""
    }

    // Properties
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    /**
     * Set by the audio or video button, or from a call-status payload, and sent to the call
     * service as isVideoCall.
     */
    private var isVideo = false
    val TAG = "ChatActivityDebug"

    //Data
    lateinit var adapter: ChatRecyclerAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var binding: ActivityChatBinding
    /**
     * The speaker button of the message whose speech is loading or playing;
     * renderListenMessageResponse swaps its icon.
     */
    private var mSpeakerButton: ImageView? = null
    /**
     * Set only by onListenMessageClick; the parameter of onNewMessage has the same name and hides
     * this field inside that method.
     */
    private lateinit var newMessage: Messages
    private var newMessagePosition = -1
    lateinit var viewModel: ChatActivityViewModel
    val list = ArrayList<SampleChatModel>()
    /**
     * -1 until a conversation is known; conversationExists() tests for it, and
     * hitCreateConversationApi fills it in.
     */
    var conversationId: Int = -1
    /**
     * The other person, used only to create a single conversation when none exists yet.
     */
    var memberId: Int = -1
    /**
     * Request code for picking media through CreatePostActivity in chat mode.
     */
    val attachmentRequestCode = 1
    /**
     * Request code for the file-type gallery picker.
     */
    val attachmentFileRequestCode = 6
    /**
     * Identifiers of messages sent from this screen; an echo whose identifier appears here
     * replaces its local copy instead of being appended. Entries are only ever added.
     */
    private val sentMessagesIdentifierList = ArrayList<String>()
    /**
     * Body of the most recently selected message, used as the copy text, the quote and the edit
     * text.
     */
    private var msjText = ""
    /**
     * Set by editMessage when the selection was a sent reply; it makes sendMessage build a
     * RepliedTo for that edit.
     */
    var replyMessageEdit = false
    /**
     * Id of the most recently selected message; deleteMessage does nothing while it is 0.
     */
    private var messageId = 0
    /**
     * Position in messagesList of the selected message, used when deleting a single message.
     */
    private var removeIndex = 0
    /**
     * The next send is shaped by at most one of these two flags; sendMessage checks edit before
     * reply and clears the one it used.
     */
    private var isMessageEdited = false
    private var isMessageReplied = false
    /**
     * True when API results become the adapter's list; consumeResponse builds a new adapter only
     * in that case.
     */
    var shouldLoadFromAPI = true
    /**
     * Sender label of the selected message, placed in the RepliedTo of an edited reply.
     */
    var messageReplyTo = ""
    /**
     * Scratch list: each selection adds one file, copies the list into its model, and then empties
     * it.
     */
    var uploadUrlList = ArrayList<EmitMessageModelFiles>()
    private var chatName: String? = ""
    /**
     * The list the adapter shows; each full load replaces it, and new, older and caught-up
     * messages are added to it in place.
     */
    private var messagesList: ArrayList<Messages>? = null
    /**
     * Paging guards read by the scroll listener: no new page while a load runs, and none after a
     * page has come back with fewer than 20 messages.
     */
    var isDataLoading = false
    var isReachedFirstPage = false
    /**
     * Only one message's speech plays at a time; a tap while this is true shows a toast.
     */
    private var isAudioPlaying = false
    /**
     * Whether the recorder panel is shown; the mic button toggles it, and sending a recording
     * resets it.
     */
    private var isAudioPlayerOpen = false
    private lateinit var myAudioRecorder: MyNewAudioRecorder

    //Models
    lateinit var indexList: ArrayList<Int>
    lateinit var messageID: m
    /**
     * Wraps the m built from messageId; it is rebuilt on every send but emitted only with an edit.
     */
    lateinit var messageToBeEditId: message_to_be_edited
    lateinit var repliedTo: RepliedTo
    /**
     * Filled on a header tap from the key_conversation_object extra; the group-detail result can
     * only arrive after that tap, so the rename in onActivityResult finds it set.
     */
    lateinit var conversationList: ConversationListData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        MyApplication.getAppComponent(this).inject(this)
        // Registration is undone in onDestroy; while it holds, onCallInfoEvent and onHangup drive
        // the call header.
        EventBus.getDefault().register(this)

        viewModel = ViewModelProvider(this, viewModeFactory).get(ChatActivityViewModel::class.java)
        binding.viewModel = viewModel
        // Must run before the socket and load calls below, because they use conversationId from
        // the intent.
        getIntentData()
        SocketIO.listenMessageDeleted(this)
        SocketIO.setSocketCallbackListener(this)

        // The answer to this check is handled in socketResponse, which shows or hides Join call.
        SocketIO.checkCallStatus(conversationId.toString())
        // The recorder drives the included player view incPlayer and holds the recorded output.
        myAudioRecorder = MyNewAudioRecorder(this, binding.incPlayer)

        viewModel.createListenMessageResponseLD().observe(this, Observer {
            consumeListenMessageResponse(it)
        })
        viewModel.roomMessagesResponse().observe(this, Observer {
            consumeRoomMessagesResponse(it)
        })

        // Results arrive through roomMessagesResponse, which is observed just above.
        viewModel.getAllMessagesOfConversation2(conversationId)

        // rotate image buttons if rtl
        val currentLanguage = sharedPrefsHelper.applicationLanguage.toString()
        // Turns the back and send arrows around for right-to-left languages.
        if (Globals.isLanguageRightToLeft(currentLanguage)) {
            binding.backBtn.rotation = 180f
            binding.sendBtn.rotation = 180f
        }
        init()
    }

    private fun init() {
        SocketIO.listenUserHasLeftConversation(this)
        SocketIO.listenGroupConversationDataUpdated(this)

        // Each call button sets isVideo before the shared starter reads it.
        binding.audioCallBtn.setOnClickListener {
            isVideo = false
            startCallingActivity()
        }

        binding.videoCallBtn.setOnClickListener {
            isVideo = true
            startCallingActivity()
        }

        binding.callHeader.setOnClickListener {
            val intent = Intent(this, CallActivity::class.java)
            intent.putExtra("notification_click_type", "update_screen")
            startActivity(intent)
            overridePendingTransition(R.anim.bottom_up, R.anim.anim_nothing)
        }

        binding.chatName.setOnClickListener {
            // Reads the conversation object from the intent on every tap, and opens the profile of
            // its member_id.
            conversationList = intent.getParcelableExtra("key_conversation_object")!!
            val intent = Intent(this, OtherUserProfileActivity::class.java)
            intent.putExtra("otherUserId", conversationList.member_id)
            intent.putExtra("friends", false)
            intent.putExtra("friend_request", false)
            intent.putExtra("should_hide_friend_layout", true)
            startActivity(intent)
        }

        // The companion lists are static, so each new chat screen starts them afresh instead of
        // inheriting an earlier chat's selection.
        idsList = ArrayList()
        idsList.clear()

        uploadUrlList = ArrayList()
        uploadUrlList.clear()

        indexList = ArrayList()

        replyForRecievedMessagesList = ArrayList()
        replyForRecievedMessagesList.clear()

        selectedMessagesTextList = ArrayList()
        selectedMessagesTextList.clear()

        // Must come before the load, so the layout manager and scroll listener exist when results
        // arrive.
        initRecycler()
        shouldLoadFromAPI = true

        hitConversationMessagesApi()
    }

    /**
     * Shows cached messages at once when the local store has any, then asks only for messages
     * updated after the newest cached one; with an empty store it falls back to a full API load.
     */
    private fun checkLocalDatabase() {
        val resultsFromDatabase = viewModel.getAllMessagesOfConversation(conversationId)
        for (message in resultsFromDatabase) {
            D.d(TAG, "${message.id} body=${message.body}")
        }
        messagesList = ArrayList()
        messagesList!!.addAll(resultsFromDatabase)
        if (resultsFromDatabase.isEmpty()) {
            shouldLoadFromAPI = true

            hitConversationMessagesApi()
        } else {
            shouldLoadFromAPI = false

            binding.progressBar.visibility = View.GONE
            binding.chatRecycler.visibility = View.VISIBLE

            adapter = ChatRecyclerAdapter(
                messagesList!!, this@ChatActivity, this, this, this
            )
            binding.chatRecycler.adapter = adapter

            binding.chatRecycler.layoutManager?.scrollToPosition(messagesList!!.size - 1)

            // The last cached message is the newest, and its updated_at becomes the cursor for the
            // catch-up call.
            val lastMessageFromDB = resultsFromDatabase.get(resultsFromDatabase.size - 1)
            D.d(
                TAG,
                "Retrieved message = '${lastMessageFromDB.body}' updated_at = '${lastMessageFromDB.updated_at}' id = '${lastMessageFromDB.id}'"
            )
            hitGetMessagesAfterTimeStamp(lastMessageFromDB.updated_at.toString())
            D.d(
                TAG,
                "sent updated messages call"
            )

        }
    }

    private fun initRecycler() {
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.chatRecycler.layoutManager = linearLayoutManager
        binding.chatRecycler.addItemDecoration(
            MarginRecyclerItemDecoration(4)
        )

        // Loads older messages when the user scrolls toward the top; isDataLoading and
        // isReachedFirstPage tell the listener when to hold off.
        binding.chatRecycler.addOnScrollListener(object : PaginationScrollUpListener(
            binding.chatRecycler.layoutManager as LinearLayoutManager
        ) {
            override fun isFirstPage(): Boolean {
                return isReachedFirstPage
            }

            override fun isLoading(): Boolean {
                return isDataLoading
            }

            override fun loadMoreItems() {
                // Raised before the call, so a second scroll event cannot start a duplicate
                // request.
                isDataLoading = true
                hitLoadMoreMessagesApi()
            }

        })

    }

    /**
     * Each message is inserted first; a SQLiteConstraintException, such as one from a duplicate
     * key, turns that message into an update, so fetched messages overwrite stored ones.
     */
    private fun insertAllMessageToDatabase(messageList: ArrayList<Messages>) {
        D.d("dbdbdb", "insertAllMessageToDatabase")

        if (messageList.size > 0) {
            for (i in messageList.indices)
                try {
                    viewModel.saveToLocalDatabase(messageList[i])
                } catch (ex: SQLiteConstraintException) {
                    viewModel.updateMessageInLocalDatabase(messageList[i])
                }
        }
    }

    private fun insertMessageToDatabase(message: Messages) {
        try {
            viewModel.saveToLocalDatabase(message)
        } catch (ex: SQLiteConstraintException) {
            viewModel.updateMessageInLocalDatabase(message)
        }

    }

    /**
     * Handles a full load: the response list becomes messagesList, and a new adapter is built over
     * it only in API mode.
     */
    private fun consumeResponse(apiResponse: ConversationMessagesResponse) {

        messagesList = apiResponse.data
        D.d("kkkklilili", "response size: ${messagesList?.size}")
        if (shouldLoadFromAPI) {
            adapter = ChatRecyclerAdapter(
                messagesList!!, this@ChatActivity, this, this, this
            )
            binding.chatRecycler.adapter = adapter
        }
        insertAllMessageToDatabase(apiResponse.data!!)
        if (messagesList != null && messagesList!!.size > 0) {
            // The newest message is last, so the view scrolls there.
            linearLayoutManager.scrollToPosition(messagesList!!.size - 1)
        }
        // A page with fewer than 20 messages means no older page remains; for example, a page of
        // 12 stops further paging.
        if (apiResponse.data!!.isEmpty() || apiResponse.data!!.size < 20)
            isReachedFirstPage = true

    }

    /**
     * Merges a catch-up page: ids the adapter already holds are updated in place, new ones are
     * appended to messagesList, then there is one full refresh, a scroll to the end and a save.
     */
    private fun consumeResponseUpdatedAfterTimestamp(apiResponse: ConversationMessagesResponse) {
        if (apiResponse.data!!.size > 0) {
            for (i in 0 until apiResponse.data!!.size) {
                if ((binding.chatRecycler.adapter as ChatRecyclerAdapter).itemWithIdAlreadyExists(
                        apiResponse.data!![i].id
                    )
                ) {
                    (binding.chatRecycler.adapter as ChatRecyclerAdapter).updateMessageWithId(
                        apiResponse.data!![i]
                    )
                } else {
                    messagesList?.add(apiResponse.data!![i])
                }
            }
            binding.chatRecycler.adapter?.notifyDataSetChanged()
            binding.chatRecycler.layoutManager?.scrollToPosition(messagesList!!.size - 1)
            insertAllMessageToDatabase(apiResponse.data!!)
        }
    }

    /**
     * Starts WebrtcService as the caller with this chat's name, picture and id.
     */
    private fun startCallingActivity() {
        val serviceIntent = Intent(this, WebrtcService::class.java)
        serviceIntent.putExtra("caller_initiator", true)
        serviceIntent.putExtra("chat_user_name", chatName)
        serviceIntent.putExtra("isVideoCall", isVideo)
        serviceIntent.putExtra("kalam_chat_id", conversationId.toString())
        serviceIntent.putExtra("chat_user_picture", chatImage.toString())

        // From API 26 on, a service started this way must use startForegroundService, which
        // requires it to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    fun getChatName(): String? {
        return chatName
    }

    fun setChatName(sentName: String?) {
        this.chatName = sentName
    }


    /**
     * Copies the intent extras into fields and the header before anything is loaded.
     */
    private fun getIntentData() {
        conversationId = intent.getIntExtra("conversation_id", -1)
        D.d("conversationID", conversationId.toString())

        // With no conversation there is nothing to load, so the spinner goes away and the empty
        // list shows; the first send creates the conversation.
        if (conversationId == -1) {
            binding.progressBar.visibility = View.GONE
            binding.chatRecycler.visibility = View.VISIBLE
        }
        this.chatName = intent.getStringExtra("name")
        binding.chatName.text = chatName

        val conversationType = intent.getStringExtra("conversation_type_key")

        chatImage = intent.getStringExtra("image_url")

        memberId = intent.getIntExtra("member_id", -1)
        // Used only for the participant line; header taps read a different extra,
        // key_conversation_object.
        val conversation = intent.getParcelableExtra<ConversationListData>("conversation_object")

        if (conversation?.members != null) {
            var names = ""
            for (member in conversation.members!!) {
                names += "${member.firstname}, "
            }
            // Cuts the trailing comma and space, so "A, B, " becomes "A, B".
            val formattedMemberNames = names.substring(0, names.length - 2)
            binding.chatParticipants.text = formattedMemberNames
        }

        if (chatImage != null) {
            Globals.setImageRounded(
                this, chatImage.toString(), binding.chatImageView
            )
        }

        // Single chats hide the participant line; only group chats respond to a tap on the detail
        // area.
        if (conversationType == "single") {
            binding.chatParticipants.visibility = View.GONE
        } else if (conversationType == "group") {

            binding.chatDetail.setOnClickListener {
                conversationList = intent.getParcelableExtra("key_conversation_object")!!
                val intent = Intent(this, GroupDetailActivity::class.java)
                intent.putExtra("key_conversation_object", conversationList)
                intent.putExtra("conversation_id", conversationId)
                // 3 equals OPEN_GROUP_INFO; the result can rename the group or close this chat.
                startActivityForResult(intent, 3)
            }
        }
    }

    private fun replyClose() {
        binding.msjReplyLayout.visibility = View.GONE
    }

    /**
     * Sends the typed text in one of three ways, then any finished recording. An edit is checked
     * first, then a reply, then a plain message. Plain messages and replies are shown locally
     * before they are emitted. Without a conversation, it creates one instead.
     */
    private fun sendMessage() {

        val msj = binding.messageField.text.toString().trim()

        // Rebuilt on every send from the last selected id, though only the edit branch emits it.
        messageID = m(messageId)
        messageToBeEditId = message_to_be_edited(messageID)

        // This text of the current milliseconds is the identifier that the socket echo is matched
        // against.
        val timestamp = System.currentTimeMillis().toString()

        if (conversationExists()) {
            if (msj.isNotEmpty()) {
                if (isMessageEdited) {
                    if (replyMessageEdit) {
                        repliedTo = RepliedTo(
                            messageId.toLong(), messageReplyTo, sharedPrefsHelper.userId, conversationId, "",
                            getCurrentTime(), getCurrentTime(), null, null, 0,
                            sharedPrefsHelper.userId, null, "", messageReplyTo, "post_recorded_audio",
                            arrayListOf(), false, messageReplyTo, "", false,
                            timestamp, false, messageId.toLong(), messageId.toLong(), false, false
                        )
                    }
                    D.d(TAG, "inside if(isMessagedEdited)")
                    // An edit gets no local copy; its echo arrives with mode "edit", and
                    // onNewMessage hands it to editMessage.
                    SocketIO.emitNewMessage(
                        EmitMessageModel(
                            msj, conversationId, null, arrayListOf(), "", null,
                            messageToBeEditId, "edit"
                        )
                    )
                    isMessageEdited = false
                } else if (isMessageReplied) {

                    D.d(TAG, "inside isMessageReplied")
                    // This timestamp hides the outer one; it is the identifier used for this
                    // reply.
                    val timestamp = System.currentTimeMillis().toString()

                    binding.msjReplyLayout.visibility = View.GONE
                    // The quoted text is the selected message's body, held in msjText.
                    onNewMessage(getRepliedMessageBody(msj, timestamp, msjText))
                    sentMessagesIdentifierList.add(timestamp)
                    SocketIO.emitNewMessage(
                        EmitMessageModel(
                            msj, conversationId, null, arrayListOf(), timestamp, null, null, "",
                            messageId
                        )
                    )

                    (binding.chatRecycler.adapter as ChatRecyclerAdapter).updateMessageList(
                        messagesList
                    )
                    // Cleared, so the next send is a plain message again.
                    isMessageReplied = false

                } else {
                    // The local copy has id 0, so onNewMessage sends no seen mark for it; its
                    // identifier is recorded only after this call, so the copy itself is appended.
                    onNewMessage(
                        Messages(
                            0, msj, sharedPrefsHelper.userId, conversationId,
                            sharedPrefsHelper.userLanguageId, "", getCurrentTime(), getCurrentTime(),
                            null, null, 0, sharedPrefsHelper.userId, null, "", "",
                            "post_recorded_audio", arrayListOf(), false, "", "", false,
                            timestamp, false, 0, 0, false, false, null, null
                        )
                    )
                    sentMessagesIdentifierList.add(timestamp)
                    SocketIO.emitNewMessage(
                        EmitMessageModel(
                            msj, conversationId, null, arrayListOf(), timestamp
                        )
                    )
                }
            }
            // A finished recording goes out even when the text field is empty, after any text.
            if (myAudioRecorder.isRecorded) {
                sendAudioMessage(myAudioRecorder.output)
                myAudioRecorder.clearRecording()
                binding.incPlayer.visibility = View.GONE
                isAudioPlayerOpen = false
            }
            binding.messageField.setText("")
        } else {
            // No conversation yet: the conversation is created first, and the text is emitted from
            // that call's response.
            hitCreateConversationApi(msj)
        }
    }

    /**
     * Builds the local copy of a reply; its RepliedTo holds only the quoted body and this
     * conversation id.
     */
    private fun getRepliedMessageBody(
        msj: String, timeString: String, repliedToBody: String
    ): Messages {
        return Messages(
            0, msj, sharedPrefsHelper.userId, conversationId,
            sharedPrefsHelper.userLanguageId, "", getCurrentTime(), getCurrentTime(), null, null, 0,
            sharedPrefsHelper.userId, null, "", "", "post", arrayListOf(), false, "", "", false,
            timeString, false, 0, 0, false, false,
            RepliedTo(
                0, repliedToBody, 0, conversationId, "", "", "", null, "", 0, 0, null, "", "",
                "post", null, false, null, null, false, "", false, 0, 0, false, false
            ),
            null
        )
    }

    /**
     * Checks camera permission through Dexter, then opens the camera with picking and cropping
     * turned on; its result comes back under SandriosCamera.RESULT_CODE.
     */
    private fun captureImage() {
        Dexter.withActivity(this).withPermission(
            Manifest.permission.CAMERA
        ).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {

                SandriosCamera.with().setShowPicker(true).setMediaAction(102)
                    .enableImageCropping(true).launchCamera(this@ChatActivity)
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                // A permanent denial only shows a toast, because the system will not ask again.
                if (response.isPermanentlyDenied) {
                    Globals.toast(this@ChatActivity, getString(R.string.permission_required_to_use_camera))
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest, token: PermissionToken
            ) {
                // The rationale case goes through the app's own dialog, which resumes or cancels
                // this request.
                showPermissionDialog(token, true)
            }

        }).check()
    }

    /**
     * One dialog serves both permission kinds; only the texts and the icon differ.
     */
    private fun showPermissionDialog(token: PermissionToken, isCameraPermission: Boolean) {
        val inflaterDialogBinding = DataBindingUtil.inflate<LayoutPermissionDialogBinding>(
            LayoutInflater.from(applicationContext), R.layout.layout_permission_dialog, null, false
        )

        val dialog = Dialog(this@ChatActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back or an outside tap closes the dialog without calling either token method.
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(inflaterDialogBinding!!.root)

        if (isCameraPermission) {
            inflaterDialogBinding.tv1.text = getString(R.string.we_need_to)
            inflaterDialogBinding.tv2.text = getString(R.string.access_camera)
            inflaterDialogBinding.tvDescription.text =
                getString(R.string.pop_up_camera_permission)
            inflaterDialogBinding.ivIcon.setBackgroundResource(R.drawable.ic_camera)
        } else {
            inflaterDialogBinding.tv1.text = getString(R.string.we_need_to)
            inflaterDialogBinding.tv2.text =
                getString(R.string.access_recorder) + " & " + getString(R.string.storage)
            inflaterDialogBinding.tvDescription.text =
                getString(R.string.pop_up_recorder_permission) + "\n\n" + getString(R.string.save_audio_recordings)
            inflaterDialogBinding.ivIcon.setBackgroundResource(R.drawable.ic_audio)
        }

        // Allow resumes the pending Dexter request and Deny cancels it; both close the dialog
        // first.
        inflaterDialogBinding.btnAllow.setOnClickListener {
            dialog.dismiss()
            token.continuePermissionRequest()
        }
        inflaterDialogBinding.tvMoreInfo.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy-policy")
            )
            startActivity(intent)
        }
        inflaterDialogBinding.btnDeny.setOnClickListener {
            dialog.dismiss()
            token.cancelPermissionRequest()
        }
        dialog.show()

    }

    /**
     * Full load of the conversation; on success it marks the newest message as seen, then hands
     * the body to consumeResponse.
     */
    private fun hitConversationMessagesApi() {
        isDataLoading = true
        APIHelper.getInstance().getMessagesOfConversation(
            sharedPrefsHelper.token!!, conversationId
        ).let { it as Call<ConversationMessagesResponse> }.enqueue(object : Callback<ConversationMessagesResponse> {
            override fun onFailure(call: Call<ConversationMessagesResponse>, t: Throwable) {
                isDataLoading = false
                binding.progressBar.visibility = View.GONE
                Globals.showAlertMessage(this@ChatActivity, t.message!!)
            }

            override fun onResponse(
                call: Call<ConversationMessagesResponse>,
                response: Response<ConversationMessagesResponse>
            ) {
                isDataLoading = false
                D.d("convo_response", response.body().toString())

                binding.progressBar.visibility = View.GONE
                binding.chatRecycler.visibility = View.VISIBLE

                // A body with no data stops here, once the spinner has been hidden and the list
                // shown.
                if (response.body()?.data == null) return
                if (!response.body()?.data!!.isEmpty()) {
                    // Only the id of the last message, the newest, is sent as seen.
                    SocketIO.emitMarkMessagesAsSeen(response.body()!!.data!![response.body()!!.data!!.size - 1].id.toInt())
                    D.d(
                        TAG,
                        "sent mark as seen for message_id = ${response.body()!!.data!![response.body()!!.data!!.size - 1].id}"
                    )
                }
                consumeResponse(response.body()!!)
            }

        })
    }

    /**
     * Catch-up load of messages changed after the given timestamp.
     */
    private fun hitGetMessagesAfterTimeStamp(updatedAt: String) {
        isDataLoading = true

        APIHelper.getInstance().getMessagesAfterTimeStamp(
            sharedPrefsHelper.token!!, conversationId, updatedAt
        ).let { it as Call<ConversationMessagesResponse> }.enqueue(object : Callback<ConversationMessagesResponse> {
            override fun onFailure(call: Call<ConversationMessagesResponse>, t: Throwable) {
                isDataLoading = false
                binding.progressBar.visibility = View.GONE
                Globals.showAlertMessage(this@ChatActivity, t.message!!)
            }

            override fun onResponse(
                call: Call<ConversationMessagesResponse>,
                response: Response<ConversationMessagesResponse>
            ) {
                isDataLoading = false
                D.d(TAG, response.body().toString())
                binding.progressBar.visibility = View.GONE
                binding.chatRecycler.visibility = View.VISIBLE
                // A null body or null data returns from the callback through the elvis before any
                // merge.
                consumeResponseUpdatedAfterTimestamp(response.body()?.takeIf { it.data != null } ?: return)
            }

        })
    }

    /**
     * Creates a single conversation with memberId, then emits the first text with an empty
     * identifier.
     */
    private fun hitCreateConversationApi(msg: String) {

        val members = ArrayList<Int?>()
        members.add(memberId)
        Globals.showProgressDialog(this@ChatActivity)
        APIHelper.getInstance().createConversation(sharedPrefsHelper.token!!, members, "single")
            .let { it as Call<CreateConversationResponse> }.enqueue(object : Callback<CreateConversationResponse> {
                override fun onFailure(call: Call<CreateConversationResponse>, t: Throwable) {
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(this@ChatActivity, t.message ?: t.toString())
                    D.d("conversationID", t.message.toString())
                }

                override fun onResponse(
                    call: Call<CreateConversationResponse>,
                    response: Response<CreateConversationResponse>
                ) {
                    Globals.hideProgressDialog()
                    // From here on conversationExists() is true, so later sends take the normal
                    // path.
                    conversationId = response.body()?.data!!.conversation_id
                    // No local copy was shown for this text and its identifier is empty, so the
                    // echo is appended as a new row.
                    SocketIO.emitNewMessage(
                        EmitMessageModel(
                            msg, conversationId, null, arrayListOf(), ""
                        )
                    )
                    binding.messageField.setText("")
                }
            })

    }

    private fun hitLoadMoreMessagesApi() {
        // The oldest loaded message is first in messagesList, and its id is the cursor for the
        // older page.
        val messageId = if (messagesList != null && messagesList!![0] != null) {
            messagesList!![0].id
        } else {
            null
        }
        binding.loadMoreProgress.visibility = View.VISIBLE
        APIHelper.getInstance().getMoreMessages(
            sharedPrefsHelper.token!!, conversationId, messageId!!.toInt()
        ).let { it as Call<ConversationMessagesResponse> }.enqueue(object : Callback<ConversationMessagesResponse> {
            override fun onFailure(call: Call<ConversationMessagesResponse>, t: Throwable) {

                binding.loadMoreProgress.visibility = View.GONE
                isDataLoading = false
                Globals.toast(this@ChatActivity, t.message.toString())
            }

            override fun onResponse(
                call: Call<ConversationMessagesResponse>,
                response: Response<ConversationMessagesResponse>
            ) {
                isDataLoading = false
                val models = response.body()?.data!!

                // Walking backwards while inserting at 0 keeps the page in order: for [a, b, c], c
                // goes in first, then b, then a, which leaves a, b, c at the top.
                for (i in models.indices.reversed()) {
                    if (messagesList != null) {
                        messagesList?.add(0, response.body()?.data!![i])
                    }
                    adapter.notifyItemInserted(0)
                }
                insertAllMessageToDatabase(response.body()?.data!!)
                D.d(TAG, "consumeRoomMessagesResponse inserted load more messages")
                binding.loadMoreProgress.visibility = View.GONE

                // Scrolls to the last item of the new page, just above the old top, so the view
                // stays near where the reader was.
                linearLayoutManager.scrollToPosition(response.body()?.data!!.size - 1)
                // A page with fewer than 20 messages was the oldest one, so paging stops.
                if (response.body()?.data!!.size < 20 || response.body()?.data!!.size == 0) {
                    isReachedFirstPage = true
                }
            }
        })
    }

    private fun conversationExists(): Boolean {
        return conversationId != -1
    }

    /**
     * Undoes the EventBus registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Entry point for both socket messages and local placeholders. The id is taken from
     * new_message_id, so a local placeholder has id 0 and is never marked seen. Messages for other
     * conversations are ignored. A pending edit does not change how incoming messages are shown.
     */
    override fun onNewMessage(newMessage: Messages) {
        D.d(
            TAG,
            "$newMessage created_at= ${newMessage.created_at} updated_at=${newMessage.updated_at}"
        )
        newMessage.id = newMessage.new_message_id

        // Socket callbacks may arrive on another thread, so all adapter work moves to the UI
        // thread.
        runOnUiThread {
            if (newMessage.conversation_id == conversationId) {
                newMessage.id = newMessage.new_message_id
                if (newMessage.id != 0L) {
                    SocketIO.emitMarkMessagesAsSeen(newMessage.id.toInt())
                }
                // A known identifier means this is the echo of a local copy, so the adapter
                // updates that row. Callers record an identifier only after their copy has passed
                // through here, or set it on the copy afterwards, so that the copy itself is
                // appended.
                if (sentMessagesIdentifierList.contains(newMessage.identifierString)) {
                    D.d(TAG, "sending message to recycler adapter")
                    (binding.chatRecycler.adapter as ChatRecyclerAdapter).updateMessage(newMessage)
                } else if (newMessage.mode == "edit") {
                    (binding.chatRecycler.adapter as ChatRecyclerAdapter).editMessage(newMessage)
                } else {
                    // The first message with no list yet builds the layout manager, the decoration
                    // and the adapter on the spot.
                    if (messagesList != null) {
                        messagesList?.add(newMessage)
                    } else {
                        messagesList = ArrayList()
                        messagesList!!.add(newMessage)
                        runOnUiThread {
                            linearLayoutManager =
                                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                            binding.chatRecycler.layoutManager = linearLayoutManager
                            binding.chatRecycler.addItemDecoration(
                                MarginRecyclerItemDecoration(
                                    4
                                )
                            )
                            adapter = ChatRecyclerAdapter(
                                messagesList!!, this@ChatActivity, this, this, this
                            )
                            binding.chatRecycler.adapter = adapter
                        }
                    }

                    // Reported as an insert at the end and then scrolled into view.
                    runOnUiThread {
                        adapter.notifyItemInserted(messagesList!!.size - 1)
                        linearLayoutManager.scrollToPosition(messagesList!!.size - 1)
                    }
                }
            }
        }
    }

    /**
     * Closes the recorder panel, or opens it once both record and storage permissions are granted.
     */
    fun toggleAudioPlayer() {
        if (isAudioPlayerOpen) {
            binding.incPlayer.visibility = View.GONE
            isAudioPlayerOpen = false
        } else {
            Dexter.withActivity(this).withPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report!!.areAllPermissionsGranted()) {
                        binding.incPlayer.visibility = View.VISIBLE
                        isAudioPlayerOpen = true
                        // Runs on every open, not just the first.
                        myAudioRecorder.initialize()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        Globals.toast(this@ChatActivity, getString(R.string.recorder_permissions))
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?, token: PermissionToken?
                ) {
                    showPermissionDialog(token!!, false)
                }

            }).check()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, so new messages reach whichever chat screen is in
        // front.
        SocketIO.setNewMessagesCallback(this)
        // CheckServiceEvent is posted only while WebrtcService is running.
        if (isMyServiceRunning(this, WebrtcService::class.java)) {
            EventBus.getDefault().post(CheckServiceEvent(true))
        }
        // The spinner is hidden only when no load is running.
        if (!isDataLoading) {
            val progressBar = binding.progressBar
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Reuses the post composer in chat mode; it returns the picks under image_list_key.
     */
    private fun attachmentClicked() {
        val intent = Intent(this, CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_chat")
        startActivityForResult(intent, attachmentRequestCode)
    }

    /**
     * Opens the gallery in file mode; the picks return under temp_list_key.
     */
    private fun fileUpload() {
        val intent = Intent(this, GalleryPostActivity::class.java)
        intent.putExtra("key_gallery_type_files", true)
        startActivityForResult(intent, attachmentFileRequestCode)
    }

    /**
     * Turns returned picks into messages, one branch per source: composer picks, file picks, the
     * camera, GIFs and the group detail screen. Each item is shown first, then uploaded or
     * emitted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == attachmentRequestCode && resultCode == RESULT_OK) {
            D.d(TAG, "onActivityResult: attachmentRequestCode")
            val list = data?.getParcelableArrayListExtra<PreviewPostModel>("image_list_key")

            // Fewer than 100 items become one message each; 100 or more are shown as a single
            // gallery message built from all of their urls.
            if (list!!.size < 100) {
                for (i in list.indices) {

                    // The index is concatenated as text, not added, so items 0 and 1 in the same
                    // millisecond get "…0" and "…1".
                    val timeString = Calendar.getInstance().timeInMillis.toString() + i

                    sentMessagesIdentifierList.add(timeString)
                    // Audio picks go through sendAudioMessage, which makes its own identifier.
                    when (list[i].type) {
                        "post_recorded_audio" -> sendAudioMessage(list[i].url)
                        else -> {

                            val message = Messages(
                                0, "", sharedPrefsHelper.userId, conversationId,
                                sharedPrefsHelper.userLanguageId, "", getCurrentTime(),
                                getCurrentTime(), null, null, 0, sharedPrefsHelper.userId, null,
                                "", "", getFileType(list[i]), getListOfFile(list[i]), false, "",
                                "", false, "", false, 0, 0, false, false, null, null
                            )
                            D.d(TAG, "onNewMessage 1")
                            onNewMessage(
                                message
                            )
                            // The identifier is set after the copy has been shown, so the copy is
                            // appended, and the upload's echo later matches it.
                            message.identifierString = timeString
                            uploadFileAndEmitMessage(
                                list[i].url, list[i].type, message, timeString
                            )
                        }
                    }

                }
            } else {
                D.d(TAG, "onNewMessage 2")
                onNewMessage(
                    Messages(
                        0, "", sharedPrefsHelper.userId, conversationId,
                        sharedPrefsHelper.userLanguageId, "", getCurrentTime(), getCurrentTime(),
                        null, null, 0, sharedPrefsHelper.userId, null, "", "", "gallery",
                        getListOfFiles(list), false, "", "", false, "", false, 0, 0, false, false,
                        null, null
                    )
                )
            }
        }
        if (requestCode == attachmentFileRequestCode && resultCode == RESULT_OK) {
            D.d(TAG, "onActivityResult: attachmentFileRequestCode")
            val list = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")

            if (list!!.size < 100) {
                for (i in list.indices) {
                    // The file name comes from the last segment of the picked uri's path and is
                    // stored in the message.
                    val uri = Uri.parse(list[i].url)
                    val uriPathString = uri!!.path
                    val file = File(uriPathString!!)
                    val fileName = file.name

                    // Recorded audio picked here is skipped.
                    when (list[i].type) {
                        "post_recorded_audio" -> {
                        }
                        else -> {

                            val message = Messages(
                                0, "", sharedPrefsHelper.userId, conversationId,
                                sharedPrefsHelper.userLanguageId, "", getCurrentTime(),
                                getCurrentTime(), null, null, 0, sharedPrefsHelper.userId, null,
                                "", fileName, getFileType(list[i]), getListOfFile(list[i]), false,
                                "", "", false, "", false, 0, 0, false, false, null, null
                            )
                            D.d(TAG, "onNewMessage 3")
                            onNewMessage(
                                message
                            )
                            val timeString = Calendar.getInstance().timeInMillis.toString() + i
                            message.identifierString = timeString

                            sentMessagesIdentifierList.add(timeString)
                            uploadFileAndEmitMessage(
                                list[i].url, list[i].type, message, timeString
                            )
                        }
                    }

                }
            } else {
                D.d(TAG, "onNewMessage 4")
                onNewMessage(
                    Messages(
                        0, "", sharedPrefsHelper.userId, conversationId,
                        sharedPrefsHelper.userLanguageId, "", getCurrentTime(), getCurrentTime(),
                        null, null, 0, sharedPrefsHelper.userId, null, "", "", "gallery",
                        getListOfFiles(list), false, "", "", false, "", false, 0, 0, false, false,
                        null, null
                    )
                )
            }
        }
        // Camera result: only a Media extra counts, and a type of 0 becomes image while anything
        // else becomes video.
        if (requestCode == SandriosCamera.RESULT_CODE && resultCode == RESULT_OK && data?.getSerializableExtra(
                SandriosCamera.MEDIA
            ) is Media
        ) {
            val media = data!!.getSerializableExtra(SandriosCamera.MEDIA) as Media
            val type = if (media.type == 0) {
                "image"
            } else {
                "video"
            }
            val message = Messages(
                0, "", sharedPrefsHelper.userId, conversationId,
                sharedPrefsHelper.userLanguageId, "", getCurrentTime(), getCurrentTime(), null,
                null, 0, sharedPrefsHelper.userId, null, "", "", type,
                getListOfFiles(media.path, type), false, "", "", false, "", false, 0, 0, false,
                false, null, null
            )
            D.d(TAG, "onNewMessage 5")
            onNewMessage(
                message
            )

            // A single capture needs no index suffix.
            val timeString = Calendar.getInstance().timeInMillis.toString()
            message.identifierString = timeString

            sentMessagesIdentifierList.add(timeString)
            uploadFileAndEmitMessage(media.path, type, message, timeString)
        }

        //Gif
        if (requestCode == 2 && resultCode == RESULT_OK) {
            val list = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
            for (i in list!!.indices) {
                val timeString = Calendar.getInstance().timeInMillis.toString() + i
                val message = Messages(
                    0, "", sharedPrefsHelper.userId, conversationId,
                    sharedPrefsHelper.userLanguageId, "", getCurrentTime(), getCurrentTime(), null,
                    null, 0, sharedPrefsHelper.userId, null, "", "", "image",
                    getListOfFile(list[i]), false, "", "", false, timeString, false, 0, 0, false,
                    false, null, null
                )
                D.d(TAG, "onNewMessage 6")
                onNewMessage(
                    message
                )
                sentMessagesIdentifierList.add(timeString)

                SocketIO.emitNewMessage(
                    EmitMessageModel(
                        "", conversationId, null,
                        arrayListOf(EmitMessageModelFiles(list[i].url, list[i].url, false)),
                        timeString
                    )
                )
            }
        }

        // Group detail result: a missing intent or the close flag ends this chat; otherwise the
        // new name goes to the header and to the stored conversation.
        if (requestCode == 3 && resultCode == RESULT_OK) {

            if (data == null || data.getBooleanExtra("shouldActivityClose", false)) {
                finish()
            } else {
                val changedGroupName = data.getStringExtra("change_group_name")
                binding.chatName.text = changedGroupName.toString()
                conversationList.name = changedGroupName.toString()
            }
        }
    }

    /**
     * Formats the current time in UTC and appends ".000Z". For example, 14:30:05 UTC becomes
     * "…T14:30:05.000Z".
     */
    private fun getCurrentTime(): String {
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return "${dateFormat.format(cal.timeInMillis)}.000Z"
    }

    /**
     * Shows a local audio message that points at the file path, then uploads the file and emits
     * the returned url under the same identifier.
     */
    private fun sendAudioMessage(filePath: String) {

        val timeString = Calendar.getInstance().timeInMillis.toString()
        val message = Messages(
            0, "", sharedPrefsHelper.userId, conversationId, sharedPrefsHelper.userLanguageId, "",
            getCurrentTime(), getCurrentTime(), filePath, null, 0, sharedPrefsHelper.userId,
            filePath, "", "", "post_recorded_audio", arrayListOf(), false, "", "", false,
            timeString, false, 0, 0, false, false, null, null
        )
        D.d(TAG, "onNewMessage 7")

        onNewMessage(
            message
        )

        sentMessagesIdentifierList.add(timeString)
        uploadFileAndEmitMessage(filePath, "post_recorded_audio", message, timeString)
    }

    /**
     * 2 is the same value as BROWSE_GIF_KEY.
     */
    private fun gifClicked() {
        startActivityForResult(Intent(this, BrowseGifActivity::class.java), 2)
    }

    /**
     * A one-item file list with index 0 and the mapped type.
     */
    private fun getListOfFile(file: PreviewPostModel): ArrayList<MessageFiles> {
        val previewList = ArrayList<MessageFiles>()
        previewList.add(
            MessageFiles(
                0, file.url, getFileType(file), null, null, 0, null, null
            )
        )
        return previewList
    }

    /**
     * Each file's position in the list becomes its first field.
     */
    private fun getListOfFiles(list: ArrayList<PreviewPostModel>): ArrayList<MessageFiles> {
        val previewList = ArrayList<MessageFiles>()
        list.forEachIndexed { index, model ->
            previewList.add(
                MessageFiles(
                    index, model.url, getFileType(model), null, null, 0, null, null
                )
            )
        }
        return previewList
    }

    private fun getListOfFiles(url: String, type: String): ArrayList<MessageFiles> {
        val previewList = ArrayList<MessageFiles>()
        previewList.add(
            MessageFiles(
                0, url, type, null, null, 0, null, null
            )
        )
        return previewList
    }

    /**
     * Maps picker types to chat file types, for example post_camera_image to image; an unknown
     * type becomes the text "null", not a null value.
     */
    private fun getFileType(file: PreviewPostModel): String {
        return when (file.type) {
            "attachment" -> "attachment"
            "post_background", "post_gallery_image", "post_camera_image" -> "image"
            "post_camera_video" -> "video"
            "post_recorded_audio" -> "audio"
            else -> "null"
        }
    }

    /**
     * Uploads one file as multipart, then emits a message carrying the server url and the local
     * identifier, so the echo replaces the local copy.
     */
    private fun uploadFileAndEmitMessage(
        url: String, type: String, message: Messages, timeString: String
    ) {
        D.d(TAG, "uploadFileAndEmitMessage type: $type")

        APIHelper.getInstance().uploadChatMedia(
            sharedPrefsHelper.token!!, conversationId,
            getMultipartOfFile(url, type)
        ).let { it as Call<UploadChatMediaResponse> }.enqueue(object : Callback<UploadChatMediaResponse> {
            override fun onFailure(call: Call<UploadChatMediaResponse>, t: Throwable) {
                Globals.toast(this@ChatActivity, "failed: ${t.message}")
                D.d(TAG, "uploadFileAndEmitMessage error: ${t.message}")
            }

            override fun onResponse(
                call: Call<UploadChatMediaResponse>,
                response: Response<UploadChatMediaResponse>
            ) {
                val respUrl = response.body()?.data?.file?.url
                D.d(
                    TAG,
                    "uploadFileAndEmitMessage audio file uploaded URL: " + respUrl
                )

                // A failed upload or a missing url emits nothing, and the local copy stays as it
                // was shown.
                if (response.isSuccessful && respUrl != null) {
                    SocketIO.emitNewMessage(
                        EmitMessageModel(
                            "", conversationId, null,
                            arrayListOf(EmitMessageModelFiles(respUrl, respUrl, false)),
                            timeString
                        )
                    )
                }
            }
        })
    }

    /**
     * Dispatches taps by view id; any id not listed here is ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> onBackPressed()
            R.id.cameraBtn -> captureImage()
            R.id.micBtn -> toggleAudioPlayer()
            R.id.sendBtn -> sendMessage()
            R.id.replyCrossBtn -> replyClose()
            R.id.attachmentBtn -> fileUpload()
            R.id.copyLayout -> copyMessage()
            R.id.gifBtn -> gifClicked()
            R.id.forwardLayout -> forwardMessage()
            R.id.replyLayout -> replyMessage()
            R.id.editLayout -> editMessage()
            R.id.deleteLayout -> deleteMessage()
        }
    }

    /**
     * Hides the action bar, enables reply and edit again, and clears the two static selection
     * lists; idsList and indexList are left unchanged.
     */
    private fun refreshEditMessageLayoutMenu() {
        binding.editMessageLayout.visibility = View.GONE
        binding.replyLayout.setBackgroundColor(Color.WHITE)
        binding.replyLayout.isEnabled = true
        binding.editLayout.isEnabled = true
        binding.editLayout.setBackgroundColor(Color.WHITE)
        replyForRecievedMessagesList.clear()
        selectedMessagesTextList.clear()
    }

    /**
     * Runs for each message added to the selection. The last one selected decides msjText,
     * messageId and removeIndex, and every list gains one entry, so the lists stay parallel.
     */
    override fun onMessageSelected(
        message: String?, url: String?, sender: CharSequence?,
        msjId: Long, removeIndex: Int, replyForRecievedMessageCheck: Boolean
    ) {
        messageReplyTo = sender.toString()
        this.binding.editMessageLayout.visibility = View.VISIBLE
        this.msjText = message.toString()
        this.messageId = msjId.toInt()
        this.removeIndex = removeIndex
        idsList.add(msjId)
        indexList.add(removeIndex)
        replyForRecievedMessagesList.add(replyForRecievedMessageCheck)

        // url.toString() turns a null url into the text "null".
        uploadUrlList.add(EmitMessageModelFiles(url.toString(), url.toString(), false))
        selectedMessagesTextList.add(
            (EmitMessageModel(
                msjText, msjId, "", ArrayList(uploadUrlList), "", msjId
            ))
        )
        // Emptied after the copy, so the next selection starts with a single file.
        uploadUrlList.clear()

        // With two or more selected, reply, edit and copy are greyed out.
        if (idsList.size > 1) {
            binding.replyLayout.isEnabled = false
            binding.editLayout.isEnabled = false
            binding.replyLayout.setBackgroundColor(Color.parseColor("#E0E0E0"))
            binding.editLayout.setBackgroundColor(Color.parseColor("#E0E0E0"))
            binding.copyLayout.isEnabled = false
            binding.copyLayout.setBackgroundColor(Color.parseColor("#E0E0E0"))
        } else {
            binding.copyLayout.isEnabled = true
            binding.copyLayout.setBackgroundColor(Color.WHITE)
            binding.replyLayout.isEnabled = true
            binding.replyLayout.setBackgroundColor(Color.WHITE)
            binding.deleteLayout.isEnabled = true
            binding.deleteLayout.setBackgroundColor(Color.WHITE)
            binding.editLayout.isEnabled = true
            binding.editLayout.setBackgroundColor(Color.WHITE)
        }
        // Any false flag disables reply and any true flag disables delete and edit, so a mixed
        // selection allows none of the three.
        for (i in replyForRecievedMessagesList.indices) {
            if (replyForRecievedMessagesList[i] == false) {
                binding.replyLayout.isEnabled = false
                binding.replyLayout.setBackgroundColor(Color.parseColor("#E0E0E0"))

            } else {
                binding.deleteLayout.isEnabled = false
                binding.deleteLayout.setBackgroundColor(Color.parseColor("#E0E0E0"))
                binding.editLayout.isEnabled = false
                binding.editLayout.setBackgroundColor(Color.parseColor("#E0E0E0"))
            }
        }
    }

    /**
     * Reads idsList as it stands when called; an empty selection closes the bar and resets every
     * action.
     */
    override fun onMessageUnselect() {
        if (idsList.size == 0) {
            binding.editMessageLayout.visibility = View.GONE
            binding.replyLayout.setBackgroundColor(Color.WHITE)
            binding.replyLayout.isEnabled = true
            binding.editLayout.isEnabled = true
            binding.editLayout.setBackgroundColor(Color.WHITE)
            binding.deleteLayout.isEnabled = true
            binding.deleteLayout.setBackgroundColor(Color.WHITE)
            binding.copyLayout.isEnabled = true
            binding.copyLayout.setBackgroundColor(Color.WHITE)
            binding.copyLayout.isEnabled = true
            binding.copyLayout.setBackgroundColor(Color.WHITE)
            ChatActivity.sentReplyMessageSelected = false
            ChatActivity.selectedMessagesTextList.clear()
            ChatActivity.replyForRecievedMessagesList.clear()
        } else if (idsList.size < 2) {
            // Back to one selected message: its text and id are restored from the first entries of
            // the lists.
            binding.editLayout.isEnabled = true
            binding.editLayout.setBackgroundColor(Color.WHITE)
            binding.replyLayout.setBackgroundColor(Color.WHITE)
            binding.replyLayout.isEnabled = true
            binding.deleteLayout.isEnabled = true
            binding.deleteLayout.setBackgroundColor(Color.WHITE)
            binding.copyLayout.isEnabled = true
            binding.copyLayout.setBackgroundColor(Color.WHITE)
            this.msjText = selectedMessagesTextList[0].body
            this.messageId = idsList[0].toInt()
            // indexOfFirst gives -1 when the id is not in messagesList, and it falls back to the
            // old index only when messagesList is null.
            this.removeIndex = messagesList?.indexOfFirst { it.id == idsList[0] } ?: removeIndex
        }
        for (i in replyForRecievedMessagesList.indices) {
            if (replyForRecievedMessagesList[i] == false) {
                binding.replyLayout.isEnabled = false
                binding.replyLayout.setBackgroundColor(Color.parseColor("#E0E0E0"))
            } else {
                binding.deleteLayout.isEnabled = false
                binding.deleteLayout.setBackgroundColor(Color.parseColor("#E0E0E0"))
                binding.editLayout.isEnabled = false
                binding.editLayout.setBackgroundColor(Color.parseColor("#E0E0E0"))
            }
        }
    }

    /**
     * Acts only on deletions for this conversation; the adapter removes the row by id.
     */
    override fun onMessageDeleted(conversation_id: Int, msg_id: Int) {
        D.d(TAG, "OnMessageDeleted $conversation_id msg: $msg_id")
        if (conversation_id == conversationId) {
            (binding.chatRecycler.adapter as ChatRecyclerAdapter).deleteMessage(msg_id)
        }
    }

    /**
     * Opens the quote bar with msjText, so the next send goes out as a reply to messageId.
     */
    private fun replyMessage() {
        refreshEditMessageLayoutMenu()
        binding.msjReplyLayout.visibility = View.VISIBLE
        binding.quotedMessage.text = msjText
        binding.editMessageLayout.visibility = View.GONE
        isMessageReplied = true

    }

    /**
     * Copies msjText, the last selected body, then redraws the list and resets the bar.
     */
    private fun copyMessage() {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("copyingToClipboard", msjText)
        clipboard.setPrimaryClip(clip)
        (binding.chatRecycler.adapter as ChatRecyclerAdapter).updateMessageList(messagesList)
        refreshEditMessageLayoutMenu()
        Globals.toast(
            this, getString(R.string.copy_to_clipBoard)
        )
    }

    /**
     * Deletes the selection. A single message is removed at removeIndex unless its received flag
     * is set. Several messages are removed from the highest index down, so earlier removals do not
     * shift later ones: for indices 7 and 3, 7 goes first.
     */
    private fun deleteMessage() {
        refreshEditMessageLayoutMenu()
        // messageId is 0 when nothing has been selected, and then nothing is deleted.
        if (messageId != 0) {
            if (idsList.size < 2) {
                if (messagesList!![removeIndex].received) {
                    Globals.toast(
                        this, getString(R.string.received_msj_cannot_deleted)
                    )
                } else {
                    messagesList?.removeAt(removeIndex)
                    (binding.chatRecycler.adapter as ChatRecyclerAdapter).updateMessageList(
                        messagesList
                    )
                    SocketIO.emitDeleteMessages(messageId, conversationId)
                    idsList.clear()
                    indexList.clear()
                    binding.editMessageLayout.visibility = View.GONE
                }
            } else {
                // indexList holds the positions, kept in step with idsList, and is sorted here in
                // descending order.
                Collections.sort(indexList, Collections.reverseOrder())
                for (i in indexList.indices) {
                    if (messagesList!![indexList[i]].received) {
                        Globals.toast(
                            this, getString(R.string.received_msj_cannot_deleted)
                        )
                    } else {
                        if (messagesList != null) {
                            messagesList?.removeAt(indexList[i])
                        }
                    }
                }
                D.d(TAG, "SizeofSelectedIdList ${idsList.size}")
                // Every selected id is sent for deletion on the socket.
                for (id in idsList) {
                    D.d(TAG, "Deleting id= $id")
                    SocketIO.emitDeleteMessages(id.toInt(), conversationId)
                }
                binding.editMessageLayout.visibility = View.GONE
                (binding.chatRecycler.adapter as ChatRecyclerAdapter).updateMessageList(
                    messagesList
                )
                idsList.clear()
                indexList.clear()
            }

        }
    }

    /**
     * Hands the selected models to ForwardMessageActivity together with this conversation id.
     */
    private fun forwardMessage() {
        val intent = Intent(this, ForwardMessageActivity::class.java)
        intent.putExtra("selected_msj", selectedMessagesTextList)
        intent.putExtra("conversation_id", conversationId)
        startActivity(intent)
        (binding.chatRecycler.adapter as ChatRecyclerAdapter).updateMessageList(messagesList)
        // Must come after startActivity, because the extra refers to the list that this call
        // clears.
        refreshEditMessageLayoutMenu()
    }

    /**
     * Puts the selected text into the field and marks the next send as an edit of messageId.
     */
    private fun editMessage() {
        D.d(TAG, "editMessage")
        isMessageEdited = true
        binding.messageField.setText(msjText)
        binding.editMessageLayout.visibility = View.GONE
        (binding.chatRecycler.adapter as ChatRecyclerAdapter).updateMessageList(messagesList)
        if (sentReplyMessageSelected) {
            D.d(TAG, "inside edit")
            replyMessageEdit = true
        }
    }

    /**
     * Requests speech for one message while the speaker shows a spinner; the message, its position
     * and its button are kept for renderListenMessageResponse.
     */
    override fun onListenMessageClick(message: Messages, position: Int, speakerBtn: ImageView) {
        if (!isAudioPlaying) {
            D.e(TAG, "onListenMessageClicked")
            D.e(TAG, "Message ID: ${message.id}")
            D.e(TAG, "Message isAudioPlaying: ${message.isAudioPlaying}")

            newMessage = message
            newMessagePosition = position
            mSpeakerButton = speakerBtn

            val circularProgressDrawable = CircularProgressDrawable(this)
            circularProgressDrawable.strokeWidth = 2f
            circularProgressDrawable.centerRadius = 20f
            circularProgressDrawable.start()

            Glide.with(this).load("").placeholder(circularProgressDrawable).into(speakerBtn)

            val fields: HashMap<String, String> = HashMap()
            fields["token"] = sharedPrefsHelper.token.toString()
            fields["message_id"] = message.id.toString()
            // listen_translated is sent only for auto-translated messages, and follows which
            // version is on screen.
            if (message.auto_translate) {
                if (message.is_showing_translated) {
                    fields["listen_translated"] = "true"
                } else {
                    fields["listen_translated"] = "false"
                }
            }

            viewModel.hitListenMessageRequests(fields)
        } else {
            // only one audio can play at a time
            Globals.toast(this, getString(R.string.audio_already_playing))
        }
    }

    private fun consumeListenMessageResponse(apiResponse: ApiResponse<ListenMessageResponse>?) {
        D.d(TAG, "consumeResponse: ${apiResponse?.data}")

        if (apiResponse == null) return
        when (apiResponse.status) {
            Status.SUCCESS -> {
                D.d(
                    TAG, "consumeResponse SUCCESS: " + apiResponse.data
                )
                renderListenMessageResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Globals.showAlertMessage(this, apiResponse.error.toString())
            }
            else -> {
            }
        }
    }

    private fun consumeRoomMessagesResponse(apiResponse: ApiResponse<List<Messages>>?) {
        D.d(TAG, "inside consumeRoomMessagesResponse")
        D.d(TAG, "consumeResponse: room Messages" + "${apiResponse?.data}")

        when (apiResponse!!.status) {
            Status.SUCCESS -> {
                D.d(
                    TAG, "consumeResponse localDB SUCCESS: " + "${apiResponse.data}"
                )
                val localMessageList = ArrayList(apiResponse.data!!)
            }
            // Only the error case is acted on here, with an alert.
            Status.ERROR -> {
                Globals.showAlertMessage(this, apiResponse.error.toString())
            }
            else -> {
            }
        }
    }

    /**
     * Applies a call-status payload only when its chatId is this conversation.
     */
    private fun funToJoinCall(data: JSONObject) {

        val chatId = data.getString("chatId")

        val chatIdInt = chatId.toInt()
        if (chatIdInt == conversationId) {

            // "1" means video; started decides whether Join call is shown.
            isVideo = data.getString("isVideo") == "1"

            if (data.getBoolean("started")) {

                binding.tvJoinCall.visibility = View.VISIBLE
                binding.tvJoinCall.setOnClickListener { }

            } else {

                binding.tvJoinCall.visibility = View.GONE


            }

        }

    }

    /**
     * Plays the returned audio from file_url once meta reports 200.
     */
    private fun renderListenMessageResponse(data: ListenMessageResponse) {
        if (data.meta!!.code == 200) {

            Glide.with(this).load(R.drawable.ic_text_speaker_on).into(mSpeakerButton!!)

            // Media Player
            val audioPlayer = MediaPlayer()
            val url = data.data!!.file_url
            // The message's own flag stops the same message from starting twice.
            if (!newMessage.isAudioPlaying) {
                isAudioPlaying = true
                newMessage.isAudioPlaying = true
                try {
                    audioPlayer.setDataSource(url)
                    audioPlayer.prepare() // might take long! (for buffering, etc)
                    audioPlayer.start()
                    audioPlayer.setOnCompletionListener {
                        // Completion and IOException both release the player, turn the icon off
                        // and clear both flags, so another message can play.
                        audioPlayer.release()
                        Glide.with(this).load(R.drawable.ic_text_speaker_off)
                            .into(mSpeakerButton!!)

                        newMessage.isAudioPlaying = false
                        isAudioPlaying = false
                    }
                } catch (e: IOException) {
                    D.e(TAG, e.message.toString())
                    audioPlayer.release()
                    Glide.with(this).load(R.drawable.ic_text_speaker_off).into(mSpeakerButton!!)
                    newMessage.isAudioPlaying = false
                    isAudioPlaying = false
                }
            }
        }
    }

    /**
     * Both call-status events share one handler, and it runs on the UI thread because it touches
     * views.
     */
    override fun socketResponse(data: JSONObject, type: String) {

        this.runOnUiThread {
            when (type) {
                "checkCallStatus" -> funToJoinCall(data)
                "groupCallStatus" -> funToJoinCall(data)
            }
        }

    }

    /**
     * Closes the chat only when the user who left is the current user.
     */
    override fun userHasLeftGroup(data: UserHasLeftConversationModel) {
        if (sharedPrefsHelper.userId == data.user_who_left!!.toInt()) {
            finish()
        }
    }

    override fun groupConversationDataUpdated(data: GroupDataConversationUpdatedModel) {
        D.d("chatActivityDATA", data.toString())
        runOnUiThread {
        // A new image takes priority over a new name: when both arrive in one update, only the
        // image is applied.
        if (data.new_group_image != "") {
            Globals.setImageRounded(
                this, data.new_group_image.toString(), binding.chatImageView
            )
        } else if (data.new_group_name != "") {
            binding.chatName.text = data.new_group_name.toString()
        }
        }

    }

    override fun onFileDownloadFailed() {
        Globals.toast(
            this, getString(R.string.file_not_downloaded)
        )
    }

    override fun onFileDownloadSuccessfully(url: String, messageId: Int?) {

    }

    /**
     * Shows the call header with the caller's name and starts a chronometer based on the event's
     * time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallInfoEvent(event: CallInfoEvent) {
        D.e(TAG, "Event Received in ChatDetail :$event")
        binding.callHeader.visibility = View.VISIBLE
        binding.callHeader.findViewById<TextView>(R.id.tvCallName).text =
            StringBuilder(event.name).append(" ").append("is on call")
        binding.callHeader.findViewById<Chronometer>(R.id.ongoing_chronometer).base = event.time
        binding.callHeader.findViewById<Chronometer>(R.id.ongoing_chronometer).start()
    }

    /**
     * Hides the call header when the call screen hangs up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangup(event: HangupCallScreen) {
        D.e(TAG, "Event Received in ChatDetail  :$event")
        binding.callHeader.visibility = View.GONE
    }

}
