/*
 * Collects the app's fixed values in one singleton: string keys and tags, integer request and
 * view-type codes, the supported language list and the news tab feeds. Nearly every member is a
 * compile-time const, so Kotlin copies its value into each caller at build time, and changing one
 * means rebuilding the code that reads it. The five exceptions, newsTabs, newsTabsIran,
 * SUPPORTED_APP_LANG, DOCUMENTS_DIR and IsAppRunningCheck, are ordinary properties built once when
 * the object is first initialised. Several names hold the same text, so they are interchangeable
 * wherever values are compared as strings. IsAppRunningCheck is the only member that can be
 * reassigned.
 */
package com.garletix.worldnoor.utils

import com.garletix.worldnoor.model.NewsTabsModel

import com.garletix.worldnoor.model.Language

/**
 * A Kotlin object has one instance per process. It is initialised the first time a non-const
 * member is read, and reading a const member does not trigger that.
 */
object Constant {

    /** NewsActivity's tabs: a title and its RSS feed (newsTabsIran where the stored country is Iran). */
    @JvmField
    val newsTabs = listOf("Top stories", "World", "Business", "Technology", "Sports").map {
        // map keeps the list order, so the five models come out in title order. Each title is
        // appended to the query exactly as written, spaces included, so the query text equals the
        // tab title.
        NewsTabsModel(it, "https://news.google.com/rss/search?q=$it")
    }

    @JvmField
    val newsTabsIran = listOf("Top stories", "World", "Business", "Technology", "Sports").map {
        NewsTabsModel(it, "https://news.google.com/rss/search?q=$it+Iran")
    }

    const val IS_VIDEO_TRANSLATION = "is_video_trans_key"
    const val IS_FORWARD_MESSAGE = "key_is_forward_message"
    const val key_contacts_array = "key_contacts_array"
    const val key_page_id = "key_page_id"
    const val key_conversation_object = "key_conversation_object"
    const val key_competition_id = "key_competition_id"
    const val key_email = "key_email"
    const val key_competition = "key_competition"
    /** The title and the address of the page WebviewActivity shows. */
    const val key_web_title = "key_web_title"
    const val key_web_url = "key_web_url"
    const val key_password = "key_password"
    const val key_gallery_type_all = "key_gallery_type_all"
    const val key_auto_login = "key_auto_login"
    const val key_lang_code = "key_lang_code"
    const val key_lang_name = "key_lang_name"
    const val JSON = "webrtc_json"
    const val START_TYPING = "start_typing"
    /**
     * Message view types run from 0 to 13 in sent/received pairs. Every sent type is even and its
     * received partner is the next odd number, so received = sent + 1. For example,
     * sentVideoMessage 8 pairs with receivedVideoMessage 9.
     */
    const val sentMessage = 0
    const val receivedMessage = 1
    const val sentMessageAudio = 2
    const val receivedMessageAudio = 3
    const val sentImageMessage = 4
    const val receivedImageMessage = 5
    const val sentGalleryMessage = 6
    const val receivedGalleryMessage = 7
    const val sentVideoMessage = 8
    const val receivedVideoMessage = 9
    const val sentPdfFileMessage = 10
    const val receivedPdfFileMessage = 11
    /**
     * Continues the pairing: 12 is the sent replied message and 13 the received one. A new pair
     * would need the next two unused integers to keep the values distinct.
     */
    const val sent_replied_message = 12
    const val received_replied_message = 13
    const val image_url = "image_url"
    const val name = "name"
    const val position_key = "position_key"
    const val list_position_key = "list_position_key"
    const val temp_list_key = "temp_list_key"
    const val choose_admin_list = "choose_admin_list"
    const val KALAM_CONTACT_LIST = "kalam_contact_list"
    /**
     * Same text as the JSON format name used elsewhere. It differs from JSON above, whose value is
     * a separate key string.
     */
    const val FORMAT_JSON = "json"
    const val image = "image"
    const val group = "group"
    const val audio = "audio"
    const val video = "video"
    const val single = "single"
    const val STOP_TYPING = "stop_typing"

    const val USER_DATA = "user_data"
    const val APP_LANG_ARABIC = "ar"
    const val APP_LANG_ENGLISH = "en"
    const val APP_LANG_URDU = "ur"
    const val APP_LANG_PERSIAN = "fa"
    /**
     * A mutable ArrayList shared by every caller, so adding or removing an entry through this
     * reference changes it for everyone else too. The four APP_LANG_ codes above each appear in
     * this list, and the entries keep the order they are written in.
     */
    val SUPPORTED_APP_LANG : ArrayList<Language> = arrayListOf(
        Language("English", "en"),
        Language("Arabic", "ar"),
        Language("Azerbaijani", "az"),
        Language("Bengali", "bn"),
        Language("Persian", "fa"),
        Language("French", "fr"),
        Language("German", "de"),
        Language("Japanese", "ja"),
        Language("Indonesian", "in"),
        Language("Italian", "it"),
        Language("Russian", "ru"),
        Language("Somali", "so"),
        Language("Turkish", "tr"),
        Language("Urdu", "ur"),
        Language("Spanish", "es")
    )

    const val ATTACHMENT = "attachment"
    const val image_list_key = "image_list_key"
    const val LOCATION_CHAT_ID = "location_chat_id"
    const val LOCATION_KEY = "key_location_kalam"
   const val key_group_id = "key_group_id"
    /**
     * A plain val rather than const, so it is not inlined into callers. Java code reaches it
     * through the object's instance getter, and reading it initialises the object.
     */
    val DOCUMENTS_DIR = "documents"


    const val LANGUAGE_KEY = "language_key"

    const val PRIVACY_TERMS_TAG = "PRIVACY_TERMS_TAG"

    const val ONLY_ME_TEXT = "Only Me"
    const val FRIENDS_OF_FRIENDS_TEXT = "Friends of friends"

    const val PUBLIC_TEXT = "PUBLIC"


    // Gallery Related

    const val SELECTED_CONTACTS = "SELECTED_CONTACTS"
    const val key_gallery_type_images = "key_gallery_type_images"
    const val key_gallery_type_videos = "key_gallery_type_videos"
    const val key_gallery_type_audios = "key_gallery_type_audios"
    const val key_gallery_type_files = "key_gallery_type_files"

    const val key_gallery_type_gif = "key_gallery_type_gif"
    const val REQUEST_TYPE_CAMERA = "REQUEST_TYPE_CAMERA"
    /**
     * These two gallery codes are integers (0 and 2), while the gallery type keys just above are
     * strings, so the two groups cannot be compared with each other.
     */
    const val IMAGE_GALLERY = 0
    const val AUDIO_GALLERY = 2
    const val Gallery_VIDEO_CLIPS = "video_clips"
    const val GALLERY_DISPLAY_INDEX = "gallery_display_index"
    const val GALLERY_LIST = "gallery_list"
    const val OPEN_GALLERY_FOR_VIDEO_UPLOAD = "OPEN_GALLERY_FOR_VIDEO_UPLOAD"
    const val OPEN_GALLERY_FOR_VIDEO_CAPTURE = "OPEN_GALLERY_FOR_VIDEO_CAPTURE"

    const val VERIFICATION_CODE_LENGTH = 4


    const val ROTATION_VALUE = 180f
    const val DEGREE = "\u00b0"

    const val ADD_TO_CALL = "addtocall"
    const val ALL_CHAT_ENTITY = "allchat"
    /**
     * The two list item types, 1 and 0, are distinct integers, so a view-type switch can tell a
     * load-more row from a comment row.
     */
    const val TYPE_LOAD_MORE = 1
    const val TYPE_COMMENT = 0
    const val PROFILE_IMAGE_KEY = "profileImage_kalam"
    const val LIVESTREAM = "livestream"
    const val USER_NAME = "user_name_kalam"
    const val CHAT_USER_NAME = "chat_user_name"
    const val FILE_ID = "file_id_kalam"
    const val DUMMY_STRING = ""
    /**
     * Shares the value -1 with NOT_FOUND, NOT_AVAILABLE and NOT_INITIALIZED, so a -1 from any of
     * them reads the same as the others.
     */
    const val DUMMY_DATA = -1
    const val TOGGLE_GROUP_MUTE = "toggle_group_mute"
    const val CHAT_ID = "kalam_chat_id"
    const val MSG_ID = "msgidto_send"
    const val IS_GROUP_DELETED = "IS_GROUP_DELETE"
    const val FRAGMENT_TYPE_LIKE = "like_fragment"
    const val FRAGMENT_TYPE_DISLIKE = "dislike_fragment"


    const val action_leave_group_as_admin = "leave_group_as_admin"
    const val action_leave_group_as_member = "leave_group_as_member"
    const val action_remove_someone_as_admin = "remove_someone_as_admin"
    const val change_group_name = "change_group_name"
    const val groupMembersList = "groupMembersList"
    const val member_id = "member_id"
    const val PROFILE_IMAGE_CODE = 111
    const val CHAT_FRAGMENT_CODE = 1000
    const val UPDATE_PROFILE = 11
    const val POST_GALLERY = "post_gallery_image"
    const val POST_AUDIO = "post_recorded_audio"
    const val POST_CAMERA = "post_camera_image"
    const val POST_VIDEO = "post_camera_video"
    const val POST_GIF_LINK = "post_gif_link"
    const val POST_BG = "post_background"
    /**
     * Holds the same text as ATTACHMENT and pdf, so a value stored under any one of the three
     * matches the other two.
     */
    const val POST_FILE = "attachment"
    /**
     * Same text as SHARED further down.
     */
    const val SHARED_POST = "shared"
    const val NEW_POST_VIDEO = 1
    const val GROUP_IMAGE = "group_image"
    const val GROUP_IMAGE_CODE = 1011
    const val GROUP_ID = "groupId"
    /**
     * Same text as NEW_MESSAGE, so a string check cannot tell a notification type from a message
     * event by this value alone.
     */
    const val NOTIFICATION_TYPE_MESSAGE = "new_message"
    /**
     * This value and the like and dislike notification types below it hold the same text as
     * NEW_COMMENT_NOTIFICATION, NEW_LIKE_NOTIFICATION and NEW_DISLIKE_NOTIFICATION further down.
     */
    const val NOTIFICATION_TYPE_COMMENT = "new_comment_NOTIFICATION"
    const val NOTIFICATION_TYPE_FRIEND_REQUEST = "new_friend_request"
    const val NOTIFICATION_TYPE_LIKE = "new_like_NOTIFICATION"
    const val NOTIFICATION_TYPE_DISLIKE = "new_dislike_NOTIFICATION"
    const val NOTIFICATION_TYPE_POST_SHARE = "new_post_share_NOTIFICATION"
    const val NOTIFICATION_FRIEND_REQUEST = "notification_friend_request"
    const val SIMPLE_LIKE = "simple_like"
    const val SIMPLE_DISLIKE = "simple_dislike"
    const val NOTIFICATION_CLICK_TYPE = "notification_click_type"
    const val NOTIFICATIONS_POST_ID = "notification_post_id"
    const val NOTIFICATION_TYPE_LIVESTREAM = "live_stream_NOTIFICATION"
    const val NOTIFICATION_TYPE_SIMPLE = "simple_notifications"
    const val THANKS_FOR_LIKE = "thanks_for_like"
    const val NEW_CALL = "newcall"
    const val CALL_ID = "callId"
    const val SESSION_ID = "sessionId"
    const val CALLER_USER_ID = "caller_user_id"
    const val CANDIDATE = "candidate"
    const val OFFER = "offer"
    const val ANSWER = "answer"

    const val NEW_PHONE = "key_phoneno"
    const val CONNECTED = "Connected"
    const val CLOSED = "Disconnected"
    const val CONNECTING = "Connecting"
    const val FAILED = "Disconnected"
    const val RECONNECTING = "Reconnecting"

    const val REJECT = "reject"
    const val SWITCH_VIDEO = "switchvideo"

    const val HANG_UP_CLICKED = "hangup_clicked"
    const val CAMERA_OFF_CLICKED = "camera_off_clicked"
    const val CAMERA_SWITCH_CLICKED = "camera_switch_clicked"
    const val ANSWER_CLICKED = "answer_clicked"
    const val FROM_NOTIFICATIONS = "coming_from_notifications"
    const val FROM_SEARCH = "is_from_search"
    const val FRIEND_REQUEST = "friend_request"
    const val SEND_LOCATION = "sendlocation"
    const val SEND_MESSAGE = "send_message"
    const val NEW_MESSAGE = "new_message"
    const val MESSAGE_SEEN = "message_seen"
    const val MESSAGE_DELIVERED = "messages_delivered"
    const val READ_ALL_MESSAGES = "read_all_messages"
    const val ALL_MESSAGES_READ = "all_messages_read"
    const val CHAT_FILE = "chatfile"
    const val NEW_CALL_RECEIVED = "newcallreceived"
    const val EDIT_POST_LIST = "editPostList"
    const val CHECK_CALL_STATUS = "checkCallStatus"
    const val AUTHOR_MALE = "M"
    const val AUTHOR_FEMALE = "F"
    const val EDIT_POST_TITLE = "editPostTitle"
    const val EDIT_POST_POST_ID = "editPostPostID"
    const val CHECK_USER_STATUS = "check_user_status"
    const val GET_ALL_USER_STATUS = "get_all_user_status"
    const val GET_BLOCK_LIST = "get_block_list"
    const val GET_MY_NICKNAME = "get_my_nickname"
    const val GET_PRIVACY_SETTINGS = "get_privacy_settings"
    const val UPDATE_PRIVACY_SETTING = "update_privacy_setting"
    const val BLOCK_CONTACT = "block_contact"
    const val UNBLOCK_CONTACT = "unblock_contact"
    const val DELETE_CHATS = "delete_chats"
    const val REFRESH_CHATS = "inFromContactsAdapter"
    /**
     * Same text as FRIEND further down.
     */
    const val FRIENDS = "friends"
    const val NONE = "none"
    const val PIX_CODE = 1040
    const val READY_FOR_CALL = "readyforcall"
    const val USER_FIRSTNAME = "user_profile_firstname"
    const val USER_LASTNAME = "user_profile_lastname"

    const val SENDER_ID = "kalam_sender_id"
    const val SENDER_NAME = "sender_name"

    const val MESSAGE_DELETED = "message_deleted"


    const val FCM_TOKEN = "fcm_token"
    const val DEVICE_TYPE = "android"
    const val IS_FULL_SCREEN_INTENT = "is_full_screen_intent"
    const val COMMENT_DETAIN_REQUEST_CODE = 12
    const val COMMENT_DETAIN_POSITION = "position"
    const val COMMENT_DETAIN_INTENT = "commentDetailIntent"
    const val gallery = "gallery"
    //chat
    const val USER_STATUS = "user_status"
    const val CHAT_USER_PICTURE = "chat_user_picture"
    const val CONSTANT_TEXT = "Contacts"
    const val START_CAHT = "startChat"
    const val CONTACT_GROUPS = "contact_groups"
    const val CONTACTS = "contacts"
    const val KEY_IS_LOGIN = "is_logged_in_kalam"
    const val KEY_USER_OBJECT = "kalam_user"
    const val USER_PROFILE_PICTURE = "user_profile_picture"
    const val CALL_ACCEPTED = "callaccepted"
    const val ADD_MEMBERS = "add_members"
    const val DB_NAME = "kalam_local_db"
    const val DBTAG = "dbdbdb"
    const val CHAT_TYPE="chattype"
    /**
     * SINGLE_MESSAGE and GROUP_MESSAGE hold the same text as single and group above, so either
     * name matches a stored chat type.
     */
    const val SINGLE_MESSAGE = "single"
    const val GROUP_MESSAGE = "group"
    const val MESSAGE_TYPING = "message_typing"
    const val MESSAGE_STOPS_TYPING = "message_stop_typing"
    /**
     * These message type strings equal the lowercase media names defined elsewhere in the object:
     * video, image and audio above, and VIDEO, IMAGE and AUDIO below.
     */
    const val VIDEO_MESSAGE = "video"
    const val IMAGE_MESSAGE = "image"
    const val LOCATION_MESSAGE = "location"
    const val TEXT_MESSAGE = "text"
    const val AUDIO_MESSAGE = "audio"
    const val CONTACT_MESSAGE = "contact"
    const val SEEN_MESSAGE = "seen_message"
    const val DELETE_MESSAGE = "delete_message"
    const val FIREBASE_CHAT_ID = "chat_id"
    const val GROUP_UPDATE = 2025
    const val GROUP_NAME = "group_name"
    /**
     * Same text as GROUP_IMAGE.
     */
    const val group_image = "group_image"
    const val EDIT_MESSAGE = "edit_message"
    const val FORWARD_MESSAGE = "forward_message"
    const val pdf ="attachment"
    const val NAME_MAX_LENGTH =15
    const val PASSWORD_MIN_LENGTH = 6
    const val FORWARD_REQUEST_CODE= 1032
    const val SHOW_CREATE_GROUP = "show_create_group"
    const val NEW_GROUP_LIST_CODE = 1042
    const val NEW_GROUP_CREATE_CODE = 1052
    const val SELECT_CONTACT = 1025
    const val CONVERT_VIDEO = "convert_video"
    const val SELECT_DOCUMENT = 1030
    const val SELECT_AUDIO=15
    const val SELECT_IMAGES_VIDEOS=14
    const val SELECTED_IMAGES=12
    const val REQUEST_TYPE_GALLERY = "REQUEST_TYPE_GALLERY"
    const val CONNECTED_USER_ID="connectedUserId"
    const val nearby_filter_key = "nearby_filter_key"
    const val EVENT_SIGN_UP = "sign_up"
    const val FRIEND = "friends"

    const val IS_VIDEO_CALL = "isVideoCall"

    const val IS_FROM_PUSH = "is_call_boolean"
    const val IS_CHATID_AVAILABLE = "is_chat_boolean"
     /**
      * Note the key text is conversation_id, which is not the name conversation_id_key.
      */
     const val conversation_id_key = "conversation_id"

    //profile setting
    const val PHONE = "phone"
    const val HIDE_PHONE = "hide_phone"
    const val PHONE_PRIVACY = "phone_num_privacy"
    const val EMAIL = "email"
    const val HIDE_EMAIL = "hide_email"
    const val DOB_PRIVACY = "dob_privacy"
    const val HIDE_DOB= "hide_dob"
    const val HIDE_PROFILE_PICTURE="hide_profile_picture"
    const val HIDE_SEEN = "hide_seen"
    const val HIDE_ADDRESS = "hide_address"
    const val IS_CALL_ACCEPTED = "is_call_accepted"

    //privacy setting dialog
    const val ONLY_ME = "only_me"
    const val FRIENDS_OF_FRIENDS = "friends_of_friends"
    const val EVERYONE = "everyone"

    const val PUBLIC = "public"


    const val DIALOG_TYPE_PRIVACY = 1
    const val DIALOG_TYPE_VISIBILITY = 2

    /**
     * Starts with an underscore, so appending it to a key such as name gives name_language.
     */
    const val UNDERSCORE_LANGUAGE = "_language"

    const val IS_PROFILE_IMAGE ="IS_PROFILE_IMAGE"

    const val SEND_REQUEST = "send_request"
    const val TEXT_TO_SPEECH = "text_to_speech"
    const val INITIATOR = "caller_initiator"
    const val SEND_TAG_PUSH = "send_tag_push"
    const val ADD_NEW_MEMBER = "ADD_NEW_MEMBER"
    const val ADD_PARTICIPANTS = "ADD_PARTICIPANTS"
    /**
     * The only var in the object. It is a single process-wide flag held in memory, so it starts as
     * false again whenever the process restarts, and any code may read or change it.
     */
    var IsAppRunningCheck = false

    /**
     * CONTENT_NEW and CONTENT_OLD are two distinct tags for separating new files from existing
     * ones.
     */
    const val CONTENT_NEW = "NEW_FILES"
    const val CONTENT_OLD = "OLD_FILES"

    /**
     * The three event states are distinct lowercase strings, so an event matches at most one of
     * them.
     */
    const val EVENT_STATE_NOW = "now"
    const val EVENT_STATE_UPCOMING = "upcoming"
    const val EVENT_STATE_ENDED = "ended"

    const val SHARED = "shared"

    const val key_contact_list="key_contact_list"

   const val conversation_object = "conversation_object"

    //group call
    const val GROUP_CALL_STATUS = "groupCallStatus"

    const val SHOULD_HIDE_FRIEND_LAYOUT = "should_hide_friend_layout"

   const val SOCKET_ID = "socketId"

    const val selected_msj = "selected_msj"
    const val selected_file_url = "selected_file_url"

    const val allow_single_image_key = "allow_single_image_key"

    const val key_is_open_for_group_convo = "key_is_open_for_group_convo"

    const val CAPTURE_PERMISSION_REQUEST_CODE = 1040
    const val CAMERA_PERMISSION = 1002

    const val conversation_type_key = "conversation_type_key"


    const val IS_FROM_OUTSIDE = "is_outside_boolean"
    const val key_should_allow_subscribe = "key_should_allow_subscribe"

    const val key_create_post_audios = "key_create_post_audios"
    const val key_selected_members = "key_selected_members"
    const val comment_image_intent_key = "comment_image_intent_key"
    const val create_post_key = "create_post_key"
    const val edit_post_key = "edit_post_key"
    const val should_activity_close = "shouldActivityClose"
    const val key_window_title = "key_window_title"
    const val CURRENT_PAGER_POSITION = "current_pager_position"
    const val edit_post_data = "edit_post_data"





    const val OtherUserId = "otherUserId"

    const val USER_PROFILE_ADDRESS = "user_profile_address"
    const val USER_PROFILE_MARITAL_STATUS = "user_profile_marital_status"
    const val USER_PROFILE_ABOUT_ME = "user_profile_about_me"




    const val DISLIKE_SIMPLE_DISLIKE = "dislike_simple_dislike"
    const val LIKE_SIMPLE_LIKE = "like_simple_like"


    const val FBMESSENGER = "fb_messenger"
    const val GMAIL = "gmail"
    const val YAHOO = "yahoo"
    const val WINDOWS = "windows"
    const val Instagram = "instagram"
    const val WHATSAPP = "whatsapp"
    const val SMS = "sms"
    const val NO = "no"
    const val YES = "yes"
    const val NEW_COMMENT_NOTIFICATION = "new_comment_NOTIFICATION"
    const val NEW_LIKE_NOTIFICATION = "new_like_NOTIFICATION"
    const val NEW_DISLIKE_NOTIFICATION = "new_dislike_NOTIFICATION"

    const val FACEBOOK = "facebook"
    const val LINKDIN = "linkdin"

    const val DOCUMENT_MESSAGE = "document"

    //Calling  Status

    const val CALLING = "Calling"

    const val PRIVATE = "private"

    const val GROUP_MEMBERS = "GROUP_MEMBERS"
    const val INVITE_FRIENDS_BY_EMAIL = "invite_friends_by_email"
    const val INVITE_FRIENDS_BY_SMS = "invite_friends_by_sms"
    const val INVITE_FRIENDS_BY_SOCIAL_MEDIA = "invite_friends_by_social_media"
    /**
     * The string ends with an empty referer parameter, so text appended directly to it becomes
     * that parameter's value.
     */
    const val INVITE_URL  ="https://www.app.example/login?signUpModal=1&referer="

    const val TYPE = "type"

    const val SELECTED_IMAGES_VIDEOS = "selected_images_videos"
    const val OPEN_GALLERY_FOR_GIF_UPLOAD = "OPEN_GALLERY_FOR_GIF_UPLOAD"
    const val OPEN_GALLERY_FOR_IMAGE_UPLOAD = "OPEN_GALLERY_FOR_IMAGE_UPLOAD"
    const val OPEN_GALLERY_FOR_IMAGE_CAPTURE = "OPEN_GALLERY_FOR_IMAGE_CAPTURE"
    const val OPEN_GALLERY_FOR_AUDIO_RECORDING = "OPEN_GALLERY_FOR_AUDIO_RECORDING"
    const val OPEN_GALLERY_FOR_AUDIO_UPLOAD = "OPEN_GALLERY_FOR_AUDIO_UPLOAD"
    const val OPEN_GALLERY_FOR_GIF_BROWSE = "OPEN_GALLERY_FOR_GIF_BROWSE"
    const val GROUP_MEMBERS_COUNT = "group_members_count"
    const val CONNECTED_PC_USERS = "connected_pc_users"

    const val KEY_TO_CHECK_CONTACTS_STATE = "key_to_check_contacts_state"
    /**
     * Same text as CONTACTS, so a table name and a key compare equal.
     */
    const val CONTACTS_TABLE = "contacts"
    const val CONTACTS_SYNCED = "key_contacts_synced"

    const val FRAGMENT_CHAT = 1
    const val FRAGMENT_PROFILE = 2

    const val CHAT_TYPE_KEY="key_chat_type"

    const val AUDIO = "audio"
    const val IMAGE = "image"
    const val VIDEO = "video"
    const val NEWS_FEED_DATA_OBJECT = "newsFeedDataObject"
    const val profile_image = "profile_image"

    const val DATABASE_NAME = "worldnoor-database"
    /**
     * The escaped quotes are part of the value, so the text matches only a message that contains
     * those exact quotes around the host name.
     */
    const val NO_INTERNET_EXCEPTION =
        "Unable to resolve host \"app.example\": No address associated with hostname"
    const val SELECTED_MSGS_IDS = "key_selected_messages_list"

    const val SPLASH_TIMEOUT = 2000

    /**
     * 200 and 401 are the standard HTTP status codes for OK and Unauthorized.
     */
    const val RESPONSE_CODE_SUCCESS = 200
    const val RESPONSE_CODE_SUCCESS_WITH_EMPTY_ARRAY = 400
    const val RESPONSE_CODE_INVALID_USER_TOKEN = 401


    const val TYPE_CREATE_POST = "create_post"
    const val TYPE_UPLOAD_IMAGE_TO_CHAT = "create_chat"

    const val CHAT_MESSAGES = "chat_messages"

    const val UPDATE_SETTINGS = "update_settings"

    const val TWITTER = "twitter"
    /**
     * All three markers are -1, so a caller cannot tell from the value alone which of them it
     * received.
     */
    const val NOT_FOUND = -1
    const val NOT_AVAILABLE = -1
    const val NOT_INITIALIZED = -1


}
