/*
 * Wraps the injected ApiCallInterface so callers only build parameter maps or multipart parts and
 * get back an Observable typed to the parsed response model. Nearly every method forwards its
 * arguments unchanged to one service method and puts the companion's HEADER and BEARER values in
 * front of them. uploadAudio is the exception: it takes its authorization string from the caller.
 * The class keeps no state beyond the service reference and never subscribes to the Observables it
 * returns, so when a request runs and on which thread is up to the caller. The companion values
 * are read on every call, so assigning a new value changes all later requests.
 */
package com.garletix.worldnoor.api

import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.AuthenticationResponseModel
import com.garletix.worldnoor.model.AddRelationshipResponse
import com.garletix.worldnoor.model.FamilyRelationsResponse
import com.garletix.worldnoor.model.RelationshipStatusesResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.BirthdaysResponse
import com.garletix.worldnoor.model.BlockedUsersResponse
import com.garletix.worldnoor.model.ChangePasswordResponse
import com.garletix.worldnoor.model.CompetitionListResponse
import com.garletix.worldnoor.model.ContactGroupsResponse
import com.garletix.worldnoor.model.ContactsResponse
import com.garletix.worldnoor.model.CountriesResponse
import com.garletix.worldnoor.model.CreateEducationResponse
import com.garletix.worldnoor.model.CreateGroupResponse
import com.garletix.worldnoor.model.CreatePageResponse
import com.garletix.worldnoor.model.CreatePlaceResponse
import com.garletix.worldnoor.model.CreatePostResponse
import com.garletix.worldnoor.model.CreateStoryResponseModel
import com.garletix.worldnoor.model.CreateWorkResponse
import com.garletix.worldnoor.model.DeletePostResponse
import com.garletix.worldnoor.model.EventResponse
import com.garletix.worldnoor.model.FcmTokenUpdateResponse
import com.garletix.worldnoor.model.GenericResponse
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.GifResponseModel
import com.garletix.worldnoor.model.GroupMembersResponse
import com.garletix.worldnoor.model.GroupSearchResponseModel
import com.garletix.worldnoor.model.GroupsListResponseModel
import com.garletix.worldnoor.model.ImagesBySectionResponse
import com.garletix.worldnoor.model.InviteByEmailRequestModel
import com.garletix.worldnoor.model.LeaderBoardResponse
import com.garletix.worldnoor.model.ListenMessageResponse
import com.garletix.worldnoor.model.LoginResponse
import com.garletix.worldnoor.model.LoginSessionResponse
import com.garletix.worldnoor.model.MetaInterests
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NearbyPeopleResponse
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.HashtagResponse
import com.garletix.worldnoor.model.NotificationsResponse
import com.garletix.worldnoor.model.PageCategoriesResponse
import com.garletix.worldnoor.model.PageLikesResponse
import com.garletix.worldnoor.model.PageListResponse
import com.garletix.worldnoor.model.PostLikesResponse
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.model.PostPrivacyText
import com.garletix.worldnoor.model.PrivacyOptionsResponse
import com.garletix.worldnoor.model.PrivacyUpdateSettingsResponse
import com.garletix.worldnoor.model.ProfileBasicResponse
import com.garletix.worldnoor.model.ProfileContactsResponse
import com.garletix.worldnoor.model.ProfileImagesResponse
import com.garletix.worldnoor.model.ProfileInformationResponse
import com.garletix.worldnoor.model.ProfileRemoveContactResponse
import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.model.ProfileVideosResponse
import com.garletix.worldnoor.model.ReactResponse
import com.garletix.worldnoor.model.SearchAllResponse
import com.garletix.worldnoor.model.SendEmailResponse
import com.garletix.worldnoor.model.SendFriendRequestResponse
import com.garletix.worldnoor.model.SharePostResponse
import com.garletix.worldnoor.model.SignUpResponse
import com.garletix.worldnoor.model.SingleFeedItemResponse
import com.garletix.worldnoor.model.StatesOfCountryResponse
import com.garletix.worldnoor.model.StoriesSearchResponse
import com.garletix.worldnoor.model.TownHallAddWebResponse
import com.garletix.worldnoor.model.TownHallApiResponse
import com.garletix.worldnoor.model.UnBlockUserResponse
import com.garletix.worldnoor.model.UserDeleteWorkResponse
import com.garletix.worldnoor.model.UserFriendsResponse
import com.garletix.worldnoor.model.UserStoreLocationResponseModel
import com.garletix.worldnoor.model.VerificationResponse
import com.garletix.worldnoor.model.VideoCLipsBySectionResponse
import com.garletix.worldnoor.model.VideoClipsTranscriptResponseModel
import com.garletix.worldnoor.model.VideoClipsTranslationResponseModel
import com.garletix.worldnoor.model.VideoClipsUploadResponseModel
import com.garletix.worldnoor.model.VideoTranscriptResponseModel
import com.garletix.worldnoor.model.VideosBySectionResponse
import com.garletix.worldnoor.viewmodel.ActivityScoringResponseModel

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

/**
 * Receives the service through its constructor and never replaces it. Every method below delegates
 * to that one instance, so each Repository built around the same ApiCallInterface behaves
 * identically.
 */
class Repository(private val apiCallInterface: ApiCallInterface) {
    /** The service itself, for callers that pass their own headers. */
    val apiService: ApiCallInterface get() = apiCallInterface

    /**
     * These are var properties of the companion, so they are shared by every Repository instance.
     * Assigning one takes effect on the next call of any method that reads it, with no rebuild of
     * the service.
     */
    companion object {

        /**
         * Sent as the first argument of every forwarded call except uploadAudio. The value is the
         * JSON media type string.
         */
        var HEADER = "application/json"
        /**
         * Sent as the second argument of every forwarded call except uploadAudio. The string has
         * the form of an HTTP Bearer authorization value. Unless something assigns a new value,
         * the same string goes out on every request, whichever user is signed in.
         */
        var BEARER = "Bearer YOUR_API_TOKEN"
        var MEDIA_SERVER_API = "YOUR_MEDIA_SERVER_API_KEY"
    }

    /**
     * Adds no keys of its own to the credential map. A caller that leaves out a field the server
     * expects finds out only from the response, or from an error the Observable emits.
     */
    fun executeLogin(parameters: Map<String, String>): Observable<LoginResponse> {
        return apiCallInterface.login(HEADER, BEARER, parameters)
    }

    /**
     * Does not touch BEARER. After this call returns, later calls still send the same companion
     * value until something assigns a new one.
     */
    fun executeLogout(parameters: Map<String, String>): Observable<GenericResponse> {
        return apiCallInterface.logout(HEADER, BEARER, parameters)
    }

    fun executeFcmTokenUpdate(parameters: Map<String, String>): Observable<FcmTokenUpdateResponse> {
        return apiCallInterface.fcmTokenUpdate(HEADER, BEARER, parameters)
    }

    fun executeUserStoreLocation(parameters: Map<String, String>): Observable<UserStoreLocationResponseModel> {
        return apiCallInterface.userStoreLocation(HEADER, BEARER, parameters)
    }

    fun executeVerification(parameters: Map<String, String>): Observable<VerificationResponse> {
        return apiCallInterface.verification(HEADER, BEARER, parameters)
    }

    fun executeSignUp(parameters: Map<String, String>): Observable<SignUpResponse> {
        return apiCallInterface.signUp(HEADER, BEARER, parameters)
    }

    /**
     * Returns HashtagResponse rather than NewsFeedResponse. Hashtag results therefore parse into a
     * different model from the other feed reads in this class.
     */
    fun executeHashTagPosts(parameters: Map<String, String>): Observable<HashtagResponse> {
        return apiCallInterface.getHashTagPosts(HEADER, BEARER, parameters)
    }

    fun executeNewsFeed(parameters: Map<String, String>): Observable<NewsFeedResponse> {
        return apiCallInterface.getNewsFeed(HEADER, BEARER, parameters)
    }

    fun executeGetPrivacySettings(parameters: Map<String, String>): Observable<PrivacyOptionsResponse> {
        return apiCallInterface.getPrivacySettings(HEADER, BEARER, parameters)
    }

    /**
     * Privacy update for choices tied to contact groups. The group ids travel as their own list
     * argument beside the map, because a Map of String to String cannot carry a list of Ints. This
     * variant and executeUpdatePrivacy both yield PrivacyUpdateSettingsResponse, so callers handle
     * the result the same way.
     */
    fun executeUpdatePrivacyWithContactsIds(parameters: Map<String, String>, contactGroupIds: ArrayList<Int>): Observable<PrivacyUpdateSettingsResponse> {
        return apiCallInterface.updatePrivacyWithContactsIds(HEADER, BEARER, parameters, contactGroupIds)
    }

    fun executeUpdatePrivacy(parameters: Map<String, String>): Observable<PrivacyUpdateSettingsResponse> {
        return apiCallInterface.updatePrivacy(HEADER, BEARER, parameters)
    }

    fun executeReact(parameters: Map<String, String>): Observable<ReactResponse> {
        return apiCallInterface.react(HEADER, BEARER, parameters)
    }

    /**
     * Picks one of two addComment overloads. With a non-null part, the file is sent with the text
     * fields. With null, the part-less overload is called, so no empty file part goes out. For
     * example, a text-only comment passes files = null and takes the else branch.
     */
    fun executeAddComment(@PartMap params: Map<String, RequestBody>,
                          @Part files: MultipartBody.Part?): Observable<AddCommentResponse> {
        return if (files != null) {
            apiCallInterface.addComment(HEADER, BEARER, params, files)
        } else {
            apiCallInterface.addComment(HEADER, BEARER, params)
        }
    }

    /**
     * Its result is typed as Any, so callers must inspect or cast the parsed value themselves
     * instead of reading AddCommentResponse fields.
     */
    fun executeAddTestComment(@PartMap params: Map<String, RequestBody>,
                              @Part files: MultipartBody.Part?): Observable<Any> {
        return apiCallInterface.addCommentTest(HEADER, BEARER, params, files!!)
    }

    /**
     * Routes exactly as executeAddComment does. The addComment overload is chosen by whether
     * mediaFile is null, and both branches yield AddCommentResponse.
     */
    fun executeAddCommentWithMedia(@PartMap params: Map<String, RequestBody>,
                                   @Part mediaFile: MultipartBody.Part?): Observable<AddCommentResponse> {
        return if (mediaFile != null) {
            apiCallInterface.addComment(HEADER, BEARER, params, mediaFile)
        } else {
            apiCallInterface.addComment(HEADER, BEARER, params)
        }
    }

    fun executeContactGroup(parameters: Map<String, String>): Observable<ContactGroupsResponse> {
        return apiCallInterface.getContactGroup(HEADER, BEARER, parameters)
    }

    fun executeContacts(parameters: Map<String, String>): Observable<ContactsResponse> {
        return apiCallInterface.getContacts(HEADER, BEARER, parameters)
    }

    /**
     * Sends four inputs together: text fields as a part map, media files as a list of parts, a
     * list of file URLs and a separate String map of language values. The Retrofit annotations on
     * these parameters do nothing in this class, because Retrofit reads annotations only from the
     * service interface it implements. How each argument is encoded is set by createPost's own
     * declaration. An empty files list is passed through unchanged.
     */
    fun executeCreatePost(@PartMap params: Map<String, RequestBody>,
                          @Part files: ArrayList<MultipartBody.Part>, fileUrlsList: ArrayList<String>, languageParams: Map<String, String>): Observable<CreatePostResponse> {
        return apiCallInterface.createPost(HEADER, BEARER, params, files, fileUrlsList, languageParams)
    }

    /**
     * Two overloads share this name. Kotlin picks this one when a contact group id list is given,
     * and the one below when only the map is passed. Both call createPostNew and differ only in
     * whether the id list is sent.
     */
    fun executeSimpleTextPost(@QueryMap params: Map<String, String>, contactGroupIds: ArrayList<Int>): Observable<CreatePostResponse> {
        return apiCallInterface.createPostNew(HEADER, BEARER, params, contactGroupIds)
    }


    fun executePrivacyText(@QueryMap params: Map<String, String>): Observable<PostPrivacyText> {

        return apiCallInterface.PostPrivacyText(HEADER, BEARER, params)
    }


    /**
     * Map-only overload of executeSimpleTextPost. Nothing is added for contact groups, so any
     * group restriction must already be expressed in params.
     */
    fun executeSimpleTextPost(@QueryMap params: Map<String, String>): Observable<CreatePostResponse> {

        return apiCallInterface.createPostNew(HEADER, BEARER, params)


    }

    /**
     * Takes only a String map, unlike executeCreatePost, so no file parts or URL list are sent.
     * The result still parses into CreatePostResponse.
     */
    fun executeCreatePostForLiveStream(@QueryMap queryParameters: Map<String, String>): Observable<CreatePostResponse> {
        return apiCallInterface.createPostForLiveStream(HEADER, BEARER, queryParameters)
    }

    /**
     * Like executeAddTestComment, its result is untyped Any. Callers cannot rely on
     * CreatePostResponse fields here.
     */
    fun executeTestCreatePost(@PartMap params: Map<String, RequestBody>,
                              @Part files: ArrayList<MultipartBody.Part>): Observable<Any> {
        return apiCallInterface.createTestPost(HEADER, BEARER, params, files)
    }

    /**
     * Yields AuthenticationResponseModel. executeVerification yields VerificationResponse, so the
     * code-sending step and the verifying step parse into different models.
     */
    fun executeSendVerificationCode(parameters: Map<String, String>): Observable<AuthenticationResponseModel> {
        return apiCallInterface.sendVerificationCode(HEADER, BEARER, parameters)
    }

    /**
     * Profile, group, page, hidden, memories and saved feeds all return NewsFeedResponse, like
     * executeNewsFeed. The same model type therefore holds items from any of these sources.
     */
    fun executeProfileFeed(parameters: Map<String, String>): Observable<NewsFeedResponse> {
        return apiCallInterface.getProfileFeed(HEADER, BEARER, parameters)
    }

    fun executeProfileAbout(parameters: Map<String, String>): Observable<ProfileInformationResponse> {
        return apiCallInterface.getProfileAbout(HEADER, BEARER, parameters)
    }

    /**
     * Text-only profile update. executeUpdateProfile further down calls an updateProfile overload
     * that takes a part map and a file part. Both yield ProfileUpdateResponse.
     */
    fun executeProfileUpdate(parameters: Map<String, String>): Observable<ProfileUpdateResponse> {
        return apiCallInterface.updateProfile(HEADER, BEARER, parameters)
    }

    fun executeProfileContacts(parameters: Map<String, String>): Observable<ProfileContactsResponse> {
        return apiCallInterface.getProfileContacts(HEADER, BEARER, parameters)
    }

    fun executeProfileRemoveContacts(parameters: Map<String, String>): Observable<ProfileRemoveContactResponse> {
        return apiCallInterface.removeContact(HEADER, BEARER, parameters)
    }

    /**
     * Forwards to the service's createWork call and yields CreateWorkResponse, the same call path
     * as a work entry.
     */
    fun executeUserCreateProfile(parameters: Map<String, String>): Observable<CreateWorkResponse> {
        return apiCallInterface.createWork(HEADER, BEARER, parameters)
    }

    /**
     * Update and delete calls for work, education and place entries all return
     * UserDeleteWorkResponse. That is six methods in this class sharing one result model.
     */
    fun executeUserUpdateWorkProfile(parameters: Map<String, String>): Observable<UserDeleteWorkResponse> {
        return apiCallInterface.updateWork(HEADER, BEARER, parameters)
    }

    fun executeUserDeleteWork(parameters: Map<String, String>): Observable<UserDeleteWorkResponse> {
        return apiCallInterface.deleteWork(HEADER, BEARER, parameters)
    }

    /**
     * Creating an education or a place each has its own response type, CreateEducationResponse and
     * CreatePlaceResponse. Only the update and delete calls share UserDeleteWorkResponse.
     */
    fun executeUserCreateEducation(parameters: Map<String, String>): Observable<CreateEducationResponse> {
        return apiCallInterface.createEducation(HEADER, BEARER, parameters)
    }

    fun executeUserUpdateEducation(parameters: Map<String, String>): Observable<UserDeleteWorkResponse> {
        return apiCallInterface.updateEducation(HEADER, BEARER, parameters)
    }

    fun executeUserDeleteEducation(parameters: Map<String, String>): Observable<UserDeleteWorkResponse> {
        return apiCallInterface.deleteEducation(HEADER, BEARER, parameters)
    }

    fun executeUserCreatePlace(parameters: Map<String, String>): Observable<CreatePlaceResponse> {
        return apiCallInterface.createPlace(HEADER, BEARER, parameters)
    }

    fun executeUserDeletePlace(parameters: Map<String, String>): Observable<UserDeleteWorkResponse> {
        return apiCallInterface.deletePlace(HEADER, BEARER, parameters)
    }

    fun executeUserUpdatePlace(parameters: Map<String, String>): Observable<UserDeleteWorkResponse> {
        return apiCallInterface.updatePlace(HEADER, BEARER, parameters)
    }

    fun executeGetCountries(parameters: Map<String, String>): Observable<CountriesResponse> {
        return apiCallInterface.getCountries(HEADER, BEARER, parameters)
    }

    /**
     * City lists parse into CountriesResponse, the same model as countries. States come back as
     * their own StatesOfCountryResponse.
     */
    fun executeGetCities(parameters: Map<String, String>): Observable<CountriesResponse> {
        return apiCallInterface.getCities(HEADER, BEARER, parameters)
    }

    fun executeGetStatesOfCountry(parameters: Map<String, String>): Observable<StatesOfCountryResponse> {
        return apiCallInterface.getStates(HEADER, BEARER, parameters)
    }

    fun executeGetUserFriends(parameters: Map<String, String>): Observable<UserFriendsResponse> {
        return apiCallInterface.getUserFriends(HEADER, BEARER, parameters)
    }

    fun executeGetInterests(parameters: Map<String, String>): Observable<MetaInterests> {
        return apiCallInterface.getInterests(HEADER, BEARER, parameters)
    }

    /**
     * The one method that does not use the companion HEADER and BEARER. The caller's authorization
     * string, which may be null, goes straight to the service with the part map and the audio
     * part, and no JSON media type argument is passed. params is typed as HashMap rather than Map,
     * so callers must pass a HashMap.
     */
    fun uploadAudio(authorization: String?, @PartMap params: HashMap<String, RequestBody>,
                    @Part audio: MultipartBody.Part): Observable<Any> {
        return apiCallInterface.uploadAudio(authorization, params, audio)
    }

    /**
     * Likes, dislikes and shares of a post all return PostLikesResponse. One model holds the user
     * list for each of the three.
     */
    fun executeGetPostLikes(parameters: Map<String, String>): Observable<PostLikesResponse> {
        return apiCallInterface.getPostLikes(HEADER, BEARER, parameters)
    }

    fun executeGetPostDislikes(parameters: Map<String, String>): Observable<PostLikesResponse> {
        return apiCallInterface.getPostDislikes(HEADER, BEARER, parameters)
    }

    fun executeGetPostShares(parameters: Map<String, String>): Observable<PostLikesResponse> {
        return apiCallInterface.getPostShares(HEADER, BEARER, parameters)
    }

    /**
     * Yields SharePostResponse. This differs from executeGetPostShares, which lists who shared
     * rather than performing the share.
     */
    fun executeSharePost(parameters: Map<String, String>): Observable<SharePostResponse> {
        return apiCallInterface.sharePost(HEADER, BEARER, parameters)
    }

    fun executeGetTownhall(parameters: Map<String, String>): Observable<TownHallApiResponse> {
        return apiCallInterface.getTownhall(HEADER, BEARER, parameters)
    }

    fun executeAddTownhallWeb(parameters: Map<String, String>): Observable<TownHallAddWebResponse> {
        return apiCallInterface.TownhallAddWeb(HEADER, BEARER, parameters)
    }


    fun executeGetMetaLanguages(parameters: Map<String, String>): Observable<MetaLanguagesResponse> {
        return apiCallInterface.getLanguages(HEADER, BEARER, parameters)
    }

    fun executeGetGifs(parameters: Map<String, String>): Observable<GifResponseModel> {
        return apiCallInterface.getGifs(HEADER, BEARER, parameters)
    }

    fun executeGetBasicProfile(parameters: Map<String, String>): Observable<ProfileBasicResponse> {
        return apiCallInterface.getBasicProfile(HEADER, BEARER, parameters)
    }

    fun executePostListenAsFile(parameters: Map<String, String>): Observable<PostListenAsFileResponse> {
        return apiCallInterface.getPostListenAsFile(HEADER, BEARER, parameters)
    }

    /**
     * Deleting a post yields its own DeletePostResponse. Every report, hide, block and
     * comment-delete call that follows returns the shared BasicResponseModel.
     */
    fun executeDeletePost(parameters: Map<String, String>): Observable<DeletePostResponse> {
        return apiCallInterface.deletePost(HEADER, BEARER, parameters)
    }

    /**
     * From here through executeReportComment, each moderation call returns BasicResponseModel.
     * Callers read success the same way for all of them.
     */
    fun executeReportPost(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.reportPost(HEADER, BEARER, parameters)
    }

    fun executeReportProfile(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.reportProfile(HEADER, BEARER, parameters)
    }

    fun executeHidePost(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.hidePost(HEADER, BEARER, parameters)
    }

    fun executeHideAllPosts(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.hideAllPosts(HEADER, BEARER, parameters)
    }

    /**
     * Blocking yields BasicResponseModel, while executeUnBlockUser yields UnBlockUserResponse. The
     * two directions therefore parse into different models.
     */
    fun executeBlockUser(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.blockUser(HEADER, BEARER, parameters)
    }

    fun executeDeleteComment(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.deleteComment(HEADER, BEARER, parameters)
    }

    fun executeReportComment(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.reportComment(HEADER, BEARER, parameters)
    }

    /**
     * Transcript for a video, as VideoTranscriptResponseModel. Video clips use
     * executeVideoClipsTranscript, which has its own model.
     */
    fun executeGetVideoTranscript(parameters: Map<String, String>): Observable<VideoTranscriptResponseModel> {
        return apiCallInterface.getVideoTranscript(HEADER, BEARER, parameters)
    }

    fun executeGetGroupsList(parameters: Map<String, String>): Observable<GroupsListResponseModel> {
        return apiCallInterface.getGroupsList(HEADER, BEARER, parameters)
    }

    fun executeGetGroupsByCategory(parameters: Map<String, String>): Observable<GroupSearchResponseModel> {
        return apiCallInterface.getGroupsByCategory(HEADER, BEARER, parameters)
    }

    fun executeGetGroupMembers(parameters: Map<String, String>): Observable<GroupMembersResponse> {
        return apiCallInterface.getGroupMembers(HEADER, BEARER, parameters)
    }

    fun executeGetGroupFeed(parameters: Map<String, String>): Observable<NewsFeedResponse> {
        return apiCallInterface.getGroupFeed(HEADER, BEARER, parameters)
    }

    /**
     * The post id is a separate Int and is placed before the map in the service call. For example,
     * executeGetSingleFeedItem(params, 42) calls getSingleFeedItem(HEADER, BEARER, 42, params).
     * Because Int and Map differ in type, a swapped order at either level fails to compile rather
     * than sending the wrong value.
     */
    fun executeGetSingleFeedItem(parameters: Map<String, String>, post_id: Int): Observable<SingleFeedItemResponse> {
        return apiCallInterface.getSingleFeedItem(HEADER, BEARER, post_id, parameters)
    }

    /**
     * Joining and leaving a group both return BasicResponseModel. Only creating a group yields its
     * own CreateGroupResponse.
     */
    fun executeJoinGroup(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.joinGroup(HEADER, BEARER, parameters)
    }

    fun executeLeaveGroup(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.leaveGroup(HEADER, BEARER, parameters)
    }

    fun executeCreateGroup(parameters: Map<String, String>): Observable<CreateGroupResponse> {
        return apiCallInterface.createGroup(HEADER, BEARER, parameters)
    }

    fun executeGetPagesList(parameters: Map<String, String>): Observable<PageListResponse> {
        return apiCallInterface.getPagesList(HEADER, BEARER, parameters)
    }

    fun executeGetPageFeed(parameters: Map<String, String>): Observable<NewsFeedResponse> {
        return apiCallInterface.getPageFeed(HEADER, BEARER, parameters)
    }

    /**
     * Like and unlike page calls both return BasicResponseModel. The list of likers comes
     * separately through executeGetPageLikes.
     */
    fun executeLikePage(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.likePage(HEADER, BEARER, parameters)
    }

    fun executeUnlikePage(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.unlikePage(HEADER, BEARER, parameters)
    }

    fun executeGetPageLikes(parameters: Map<String, String>): Observable<PageLikesResponse> {
        return apiCallInterface.getPageLikes(HEADER, BEARER, parameters)
    }

    fun executeGetPageCategories(parameters: Map<String, String>): Observable<PageCategoriesResponse> {
        return apiCallInterface.getPageCategories(HEADER, BEARER, parameters)
    }

    fun executeCreatePage(parameters: Map<String, String>): Observable<CreatePageResponse> {
        return apiCallInterface.createPage(HEADER, BEARER, parameters)
    }

    fun executeNearbyPeople(parameters: Map<String, String>): Observable<NearbyPeopleResponse> {
        return apiCallInterface.getNearbyPeople(HEADER, BEARER, parameters)
    }

    /**
     * Reads posts the user has hidden as a NewsFeedResponse. The two unhide calls below undo
     * executeHidePost and executeHideAllPosts, and both return BasicResponseModel.
     */
    fun executeHiddenNewsfeed(parameters: Map<String, String>): Observable<NewsFeedResponse> {
        return apiCallInterface.getHiddenNewsFeed(HEADER, BEARER, parameters)
    }

    fun executeUnhidePost(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.unhidePost(HEADER, BEARER, parameters)
    }

    fun executeUnhideAllPosts(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.unhideAllPosts(HEADER, BEARER, parameters)
    }

    /**
     * Saving and unsaving both return BasicResponseModel. The saved posts themselves are read
     * through executeGetSavedNewsFeed as a NewsFeedResponse.
     */
    fun executeSavePost(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.savePost(HEADER, BEARER, parameters)
    }

    fun executeImagesBySection(parameters: Map<String, String>): Observable<ImagesBySectionResponse> {
        return apiCallInterface.getImagesBySection(HEADER, BEARER, parameters)
    }

    /**
     * Lists login sessions. A session is removed through executeDeleteLoginSession, which returns
     * BasicResponseModel.
     */
    fun executeGetLoginSessions(parameters: Map<String, String>): Observable<LoginSessionResponse> {
        return apiCallInterface.getLoginSessions(HEADER, BEARER, parameters)
    }

    fun executeDeleteLoginSession(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.deleteLoginSession(HEADER, BEARER, parameters)
    }

    fun executeVideosBySection(parameters: Map<String, String>): Observable<VideosBySectionResponse> {
        return apiCallInterface.getVideosBySection(HEADER, BEARER, parameters)
    }

    fun executeVideosClipsBySection(parameters: Map<String, String>): Observable<VideoCLipsBySectionResponse> {
        return apiCallInterface.getVideosClipsBySection(HEADER, BEARER, parameters)
    }

    fun executeReactComment(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.reactComment(HEADER, BEARER, parameters)
    }

    /**
     * Transcript and translation of video clips go to separate service calls, each with its own
     * response model.
     */
    fun executeVideoClipsTranscript(parameters: Map<String, String>): Observable<VideoClipsTranscriptResponseModel> {
        return apiCallInterface.transcriptOfVideoClips(HEADER, BEARER, parameters)
    }

    fun executeVideoClipsTranslation(parameters: Map<String, String>): Observable<VideoClipsTranslationResponseModel> {
        return apiCallInterface.translationOfVideoClips(HEADER, BEARER, parameters)
    }

    fun executeGetComments(parameters: Map<String, String>): Observable<GetCommentsResponse> {
        return apiCallInterface.getComments(HEADER, BEARER, parameters)
    }

    /**
     * Forgot and reset password both yield GenericResponse. executeChangePassword has its own
     * ChangePasswordResponse.
     */
    fun executeForgotPassword(parameters: Map<String, String>): Observable<GenericResponse> {
        return apiCallInterface.forgotPassword(HEADER, BEARER, parameters)
    }

    fun executeResetPassword(parameters: Map<String, String>): Observable<GenericResponse> {
        return apiCallInterface.resetPassword(HEADER, BEARER, parameters)
    }

    /**
     * file and thumbnail are both non-null parameters, so a clip cannot be uploaded here without a
     * thumbnail part. Kotlin rejects a null argument at compile time.
     */
    fun executeUploadVideoClips(@PartMap params: Map<String, RequestBody>, @Part file: MultipartBody.Part, @Part thumbnail: MultipartBody.Part): Observable<VideoClipsUploadResponseModel> {
        return apiCallInterface.uploadVideoClips(HEADER, BEARER, params, file, thumbnail)
    }

    /**
     * Sends a single file part with no thumbnail. It yields the same VideoClipsUploadResponseModel
     * as executeUploadVideoClips.
     */
    fun executeUploadStoryFile(params: Map<String, RequestBody>, file: MultipartBody.Part): Observable<VideoClipsUploadResponseModel> {
        return apiCallInterface.uploadStoryFile(HEADER, BEARER, params, file)
    }

    fun executeUpdateProfile(@PartMap params: Map<String, RequestBody>, @Part file: MultipartBody.Part): Observable<ProfileUpdateResponse> {
        return apiCallInterface.updateProfile(HEADER, BEARER, params, file)
    }

    /**
     * Takes no file parts. Only the String map reaches createVideoClipSTORY, and the result parses
     * into CreateStoryResponseModel.
     */
    fun executeCreateVideoClipSTORY(parameters: Map<String, String>): Observable<CreateStoryResponseModel> {
        return apiCallInterface.createVideoClipSTORY(HEADER, BEARER, parameters)
    }

    fun executeChangePassword(parameters: Map<String, String>): Observable<ChangePasswordResponse> {
        return apiCallInterface.changePassword(HEADER, BEARER, parameters)
    }

    fun executeBlockedUsers(parameters: Map<String, String>): Observable<BlockedUsersResponse> {
        return apiCallInterface.getBlockedUsers(HEADER, BEARER, parameters)
    }

    /**
     * Yields UnBlockUserResponse. The list of currently blocked users comes from
     * executeBlockedUsers as BlockedUsersResponse.
     */
    fun executeUnBlockUser(parameters: Map<String, String>): Observable<UnBlockUserResponse> {
        return apiCallInterface.unBlockUser(HEADER, BEARER, parameters)
    }

    fun executeSearchAll(parameters: Map<String, String>): Observable<SearchAllResponse> {
        return apiCallInterface.searchAll(HEADER, BEARER, parameters)
    }

    /**
     * Sending a request yields SendFriendRequestResponse. Accepting, rejecting and removing a
     * suggestion below all return BasicResponseModel.
     */
    fun executeSendFriendRequest(parameters: Map<String, String>): Observable<SendFriendRequestResponse> {
        return apiCallInterface.sendFriendRequest(HEADER, BEARER, parameters)
    }
    fun executeProfileImages(parameters: Map<String, String>): Observable<ProfileImagesResponse>{
        return apiCallInterface.profileImages(HEADER, BEARER, parameters)
    }
    fun executeProfileVideos(parameters: Map<String, String>): Observable<ProfileVideosResponse>{
        return apiCallInterface.profileVideos(HEADER, BEARER, parameters)
    }

    /**
     * Pending friend requests parse into NotificationsResponse, not a model specific to friends.
     */
    fun executeGetFriendRequests(parameters: Map<String, String>): Observable<NotificationsResponse> {
        return apiCallInterface.getFriendRequests(HEADER, BEARER, parameters)
    }

    fun executeAcceptFriendRequest(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.acceptFriendRequest(HEADER, BEARER, parameters)
    }

    fun executeMarkAllSeen(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.markAllSeen(HEADER, BEARER, parameters)
    }

    fun executeRejectFriendRequest(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.rejectFriendRequest(HEADER, BEARER, parameters)
    }
    fun executeRemoveSuggestion(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.removeSuggestion(HEADER, BEARER, parameters)
    }
    /**
     * Reads the family relation options. executeSaveFamilyMember and executeSaveRelationship below
     * both return AddRelationshipResponse.
     */
    fun executeFamilyRelations(parameters: Map<String, String>): Observable<FamilyRelationsResponse> {
        return apiCallInterface.getFamilyRelations(HEADER, BEARER, parameters)
    }
    fun executeRelationshipStatuses(parameters: Map<String, String>): Observable<RelationshipStatusesResponse> {
        return apiCallInterface.getRelationshipStatuses(HEADER, BEARER, parameters)
    }
    fun executeSaveFamilyMember(parameters: Map<String, String>): Observable<AddRelationshipResponse> {
        return apiCallInterface.saveFamilyMember(HEADER, BEARER, parameters)
    }
    fun executeSaveRelationship(parameters: Map<String, String>): Observable<AddRelationshipResponse> {
        return apiCallInterface.saveRelationship(HEADER, BEARER, parameters)
    }
    fun executeGetMemories(parameters: Map<String, String>): Observable<NewsFeedResponse> {
        return apiCallInterface.getMemories(HEADER, BEARER, parameters)
    }
    fun executeGetBirthdays(parameters: Map<String, String>): Observable<BirthdaysResponse> {
        return apiCallInterface.getBirthdays(HEADER, BEARER, parameters)
    }

    fun executeGetSavedNewsFeed(parameters: Map<String, String>): Observable<NewsFeedResponse> {
        return apiCallInterface.getSavedNewsFeed(HEADER, BEARER, parameters)
    }

    fun executeUnsavePost(parameters: Map<String, String>): Observable<BasicResponseModel> {
        return apiCallInterface.unSavePost(HEADER, BEARER, parameters)
    }

    fun executeVideosClipsSearchStories(parameters: Map<String, String>): Observable<StoriesSearchResponse> {
        return apiCallInterface.getVideosClipsByStories(HEADER, BEARER, parameters)
    }

    fun executeListenMessage(parameters: Map<String, String>): Observable<ListenMessageResponse> {
        return apiCallInterface.listenMessage(HEADER, BEARER, parameters)
    }

    /**
     * The addresses travel in an InviteByEmailRequestModel object passed beside the String map. A
     * list of emails does not have to be flattened into map strings.
     */
    fun executeSendInviteToEmails(parameters: Map<String, String>, emails: InviteByEmailRequestModel): Observable<SendEmailResponse> {
        return apiCallInterface.sendInviteToEmails(HEADER, BEARER, parameters, emails)
    }

    fun executeGetListOfCompetitions(parameters: Map<String, String>): Observable<CompetitionListResponse> {
        return apiCallInterface.getListOfCompetitions(HEADER, BEARER, parameters)
    }

    /**
     * Same shape as executeGetSingleFeedItem. The Int competitionId comes after the map here but
     * before it in the service call.
     */
    fun executeGetActivitiesOfCompetition(parameters: Map<String, String>, competitionId: Int): Observable<ActivityScoringResponseModel> {
        return apiCallInterface.getActivitiesOfCompetitions(HEADER, BEARER, competitionId, parameters)
    }

    /**
     * Here the id is a String and comes first in both this method and the service call, unlike the
     * Int ids of the two methods that reorder their arguments.
     */
    fun executeGetLeaderBoard(id: String, params: Map<String, String>): Observable<LeaderBoardResponse> {
        return apiCallInterface.getLeaderBoard(HEADER, BEARER, id, params)
    }

    /**
     * Subscribing and unsubscribing both take the String id first and both yield EventResponse.
     * Callers can handle the two results with the same code.
     */
    fun executeSubscribeEvent(id: String, params: Map<String, String>): Observable<EventResponse> {
        return apiCallInterface.subscribeEvent(HEADER, BEARER, id, params)
    }

    fun executeUnsubscribeEvent(id: String, params: Map<String, String>): Observable<EventResponse> {
        return apiCallInterface.unSubscribeEvent(HEADER, BEARER, id, params)
    }

    /**
     * Forwards the map unchanged and yields GenericResponse. Any time value must already be set in
     * parameters, since this method adds nothing.
     */
    fun executeSetNotificationsClickedTime(parameters: Map<String, String>): Observable<GenericResponse> {
        return apiCallInterface.setNotificationsClickedTime(HEADER, BEARER, parameters)
    }

}
