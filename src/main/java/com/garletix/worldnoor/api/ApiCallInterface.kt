/*
 * Declares the Retrofit service for the app's REST backend, and Retrofit builds its implementation
 * at runtime from the annotations. Each abstract method pairs an HTTP verb and a relative path
 * with annotated parameters. Most calls take the Accept and Authorization header values from the
 * caller and put their arguments in the URL query string through @QueryMap, even for POST, so
 * those requests carry no body. Methods returning Observable send nothing until subscribed and
 * need an RxJava call adapter on the Retrofit instance; methods returning Call are run with
 * execute or enqueue. The api/ chat calls carry their token in a JSON body instead, and the
 * multipart calls upload files as form parts.
 */
package com.garletix.worldnoor.api

import com.google.gson.JsonObject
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
import com.garletix.worldnoor.model.ConversationBody
import com.garletix.worldnoor.model.ConversationListResponse
import com.garletix.worldnoor.model.ConversationMessagesResponse
import com.garletix.worldnoor.model.CountriesResponse
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.model.CreateEducationResponse
import com.garletix.worldnoor.model.CreateGroupResponse
import com.garletix.worldnoor.model.CreatePageResponse
import com.garletix.worldnoor.model.CreatePlaceResponse
import com.garletix.worldnoor.model.CreatePostResponse
import com.garletix.worldnoor.model.CreateStoryResponseModel
import com.garletix.worldnoor.model.CreateWorkResponse
import com.garletix.worldnoor.model.DeleteConversationResponse
import com.garletix.worldnoor.model.DeletePostResponse
import com.garletix.worldnoor.model.EventResponse
import com.garletix.worldnoor.model.FcmTokenUpdateResponse
import com.garletix.worldnoor.model.GenericNotificationModel
import com.garletix.worldnoor.model.GenericResponse
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.GifResponseModel
import com.garletix.worldnoor.model.GroupChatUpdateTokenBody
import com.garletix.worldnoor.model.GroupImageUploadModel
import com.garletix.worldnoor.model.GroupMembersResponse
import com.garletix.worldnoor.model.GroupNameUpdateResponse
import com.garletix.worldnoor.model.GroupSearchResponseModel
import com.garletix.worldnoor.model.GroupsListResponseModel
import com.garletix.worldnoor.model.ImagesBySectionResponse
import com.garletix.worldnoor.model.InterestsUpdateResponse
import com.garletix.worldnoor.model.InviteByEmailRequestModel
import com.garletix.worldnoor.model.LeaderBoardResponse
import com.garletix.worldnoor.model.ListenMessageResponse
import com.garletix.worldnoor.model.LoginResponse
import com.garletix.worldnoor.model.LoginSessionResponse
import com.garletix.worldnoor.model.MessageRequestBody
import com.garletix.worldnoor.model.MetaInterests
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.MuteGroupTokenBody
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
import com.garletix.worldnoor.model.ProcessFileResponse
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
import com.garletix.worldnoor.model.TokenBody
import com.garletix.worldnoor.model.TownHallAddWebResponse
import com.garletix.worldnoor.model.TownHallApiResponse
import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.model.UnBlockUserResponse
import com.garletix.worldnoor.model.UpdateConvcersations
import com.garletix.worldnoor.model.UploadChatMediaResponse
import com.garletix.worldnoor.model.UploadCreatePostMediaResponse
import com.garletix.worldnoor.model.UploadThumbnailResponse
import com.garletix.worldnoor.model.UserAddedToConvo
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
import com.garletix.worldnoor.model.YahooWeatherResponse
import com.garletix.worldnoor.viewmodel.ActivityScoringResponseModel

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The interface holds no state, so callers supply headers and parameters on every call. Several
 * overloads share a path and differ only in the shape of the request. The Kotlin compiler picks
 * the overload, and Retrofit reads that method's annotations to build the request.
 */
interface ApiCallInterface {
    /**
     * POSTs to user/reject_friend_request with every map entry as a query parameter. An empty map
     * sends the bare path. acceptFriendRequest is the matching call on user/accept_friend_request.
     */
    @POST("user/reject_friend_request")
    fun rejectFriendRequest(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Same query-only POST shape as rejectFriendRequest, sent to user/remove_suggestion, with the
     * reply parsed into the shared BasicResponseModel.
     */
    @POST("user/remove_suggestion")
    fun removeSuggestion(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * GETs meta/family_relations into FamilyRelationsResponse. Each subscription to the returned
     * Observable issues a fresh request, and a non-2xx reply reaches the subscriber as an error
     * rather than as a parsed model.
     */
    @GET("meta/family_relations")
    fun getFamilyRelations(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<FamilyRelationsResponse>

    /**
     * GETs meta/relationship_statuses with the same header and query layout as getFamilyRelations.
     */
    @GET("meta/relationship_statuses")
    fun getRelationshipStatuses(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<RelationshipStatusesResponse>

    /**
     * Query-only POST to user/family/save. It shares AddRelationshipResponse with
     * saveRelationship, so a change to that model affects both calls.
     */
    @POST("user/family/save")
    fun saveFamilyMember(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<AddRelationshipResponse>

    /**
     * Query-only POST to user/relationship/save, parsed into AddRelationshipResponse like
     * saveFamilyMember.
     */
    @POST("user/relationship/save")
    fun saveRelationship(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<AddRelationshipResponse>

    /**
     * GETs user/memories into NewsFeedResponse, the same model the news, saved, hidden, group,
     * profile and page feeds below use.
     */
    @GET("user/memories")
    fun getMemories(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<NewsFeedResponse>

    /**
     * GETs user/birthdays with the caller's query parameters.
     */
    @GET("user/birthdays")
    fun getBirthdays(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BirthdaysResponse>

    /**
     * Query-only POST to post/save; unSavePost is its counterpart on saved/unsave.
     */
    @POST("post/save")
    fun savePost(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    @FormUrlEncoded
    @POST("save-stream-or-may-be-not")
    fun saveOrDeleteStream(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Header("token") token : String,
        @FieldMap parameters: Map<String, String>
    ): Call<Any>

    @FormUrlEncoded
    @POST("save-stream-or-may-be-not")
    fun saveOrDeleteStream(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Header("token") token : String,
        @FieldMap parameters: Map<String, String>,
        @Field("contact_group_ids[]") contactGroupIds: ArrayList<Int>
    ): Call<Any>

    /**
     * Third saveOrDeleteStream shape with no form encoding. The JsonObject is serialized by the
     * configured converter as the request body, with the same three headers.
     */
    @POST("save-stream-or-may-be-not")
    fun saveOrDeleteStream(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Header("token") token : String,
        @Body obj : JsonObject
    ): Call<Any>

    /**
     * Query-only POST to user/unblock_user; blockUser is the matching call on user/block_user.
     */
    @POST("user/unblock_user")
    fun unBlockUser(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<UnBlockUserResponse>

    /**
     * GETs stories/search into StoriesSearchResponse. getStories calls the same path but reads the
     * reply as a wrapped list of pages.
     */
    @GET("stories/search")
    fun getVideosClipsByStories(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<StoriesSearchResponse>

    /** The story viewer's next stories after starting_point_id, as pages that each hold their stories. */
    @GET("stories/search")
    fun getStories(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<retrofit2.Response<ArrayList<com.garletix.worldnoor.stories.StoriesViewModel.StoriesPage>>>

    /**
     * GETs stories/by_sections into VideoCLipsBySectionResponse.
     */
    @GET("stories/by_sections")
    fun getVideosClipsBySection(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<VideoCLipsBySectionResponse>

    /**
     * Query-only POST to saved/unsave, the reverse path of savePost.
     */
    @POST("saved/unsave")
    fun unSavePost(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * hideAllPosts, hidePost, unhideAllPosts and unhidePost share one query-only shape and differ
     * only in path. The caller's map alone decides which parameters each request carries.
     */
    @POST("post/hide_of_author")
    fun hideAllPosts(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Query-only POST to post/hide.
     */
    @POST("post/hide")
    fun hidePost(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Query-only POST to post/unhide_of_author, the counterpart path of hideAllPosts.
     */
    @POST("post/unhide_of_author")
    fun unhideAllPosts(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Query-only POST to post/unhide, the counterpart path of hidePost.
     */
    @POST("post/unhide")
    fun unhidePost(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    @Multipart
    @POST("post/create")
    fun createPost(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: ArrayList<MultipartBody.Part>,
        @Query("file_urls[]") fileUrls: ArrayList<String>,
        @QueryMap queryParameters: Map<String, String>
    ): Observable<CreatePostResponse>

    /**
     * Sends the same multipart body as createPost to test/full_response, without the query
     * channels, and leaves the reply untyped.
     */
    @Multipart
    @POST("test/full_response")
    fun createTestPost(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: ArrayList<MultipartBody.Part>
    ): Observable<Any>

    /**
     * The createPostNew overloads all hit post/create. This one sends only query parameters, so no
     * file bytes travel in this request.
     */
    @POST("post/create")
    fun createPostNew(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>
    ): Observable<CreatePostResponse>

    /**
     * Same path and request shape as the query-only createPostNew; only the name differs.
     */
    @POST("post/create")
    fun createPostForLiveStream(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap queryParameters: Map<String, String>
    ): Observable<CreatePostResponse>

    /**
     * Adds contact_group_ids[] as a repeated query parameter after the map entries. For example,
     * [5, 9] yields two contact_group_ids[] entries in the URL.
     */
    @POST("post/create")
    fun createPostNew(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>,
        @Query("contact_group_ids[]") contactGroupIds: ArrayList<Int>
    ): Observable<CreatePostResponse>

    /**
     * JSON-body variant of createPostNew: the token goes in its own header and the post data in
     * the JsonObject body. The Call's body type is nullable, so callers must null-check the parsed
     * result.
     */
    @POST("post/create")
    fun createPostNew(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Header("token") token : String,
        @Body obj : JsonObject
    ): Call<CreatePostResponse?>

    /**
     * Query-only POST to logout, parsed into GenericResponse.
     */
    @POST("logout")
    fun logout(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<GenericResponse>

    /**
     * Query-only POST to notifications/mark-seen.
     */
    @POST("notifications/mark-seen")
    fun markAllSeen(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Query-only POST to reset_password/send_email. resetPassword uses
     * reset_password/new_password, and both parse into GenericResponse.
     */
    @POST("reset_password/send_email")
    fun forgotPassword(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<GenericResponse>

    /**
     * Query-only POST to reset_password/new_password.
     */
    @POST("reset_password/new_password")
    fun resetPassword(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<GenericResponse>

    /**
     * Chat-style call with no headers at all: authentication rides in the TokenBody JSON body, and
     * the Call's body is nullable.
     */
    @POST("api/generic_notifications")
    fun getGenericNotifications(
        @Body obj : TokenBody
    ): Call<GenericNotificationModel?>

    /**
     * Sends the JsonObject as the body of api/conversation/create and attaches no headers.
     */
    @POST("api/conversation/create")
    fun createConversation(
        @Body obj : JsonObject
    ): Call<CreateConversationResponse?>

    /**
     * Fills {id} from userId, so 42 gives api/conversation/local/delete/42, and sends the
     * TokenBody as JSON.
     */
    @POST("api/conversation/local/delete/{id}")
    fun deleteConversation(
        @Body obj : TokenBody,
        @Path("id") userId: Int
    ): Call<DeleteConversationResponse?>

    /**
     * Fills {id} from userId and sends MuteGroupTokenBody as the JSON body, parsed into a nullable
     * GenericResponse.
     */
    @POST("api/conversation/mute-unmute-notifications/{id}")
    fun muteGroupChat(
        @Body obj : MuteGroupTokenBody,
        @Path("id") userId: Int
    ): Call<GenericResponse?>

    /**
     * GETs meta/countries into CountriesResponse; getCities parses its reply through the same
     * model.
     */
    @GET("meta/countries")
    fun getCountries(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<CountriesResponse>

    /**
     * GETs meta/states_of_country into StatesOfCountryResponse.
     */
    @GET("meta/states_of_country")
    fun getStates(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<StatesOfCountryResponse>

    /**
     * GETs meta/cities_of_state but parses the reply as CountriesResponse, the model getCountries
     * uses.
     */
    @GET("meta/cities_of_state")
    fun getCities(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<CountriesResponse>

    /**
     * GETs meta/interests into MetaInterests.
     */
    @GET("meta/interests")
    fun getInterests(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<MetaInterests>

    /**
     * GETs newsfeed into NewsFeedResponse, with any paging left to what the caller puts in the
     * query map.
     */
    @GET("newsfeed")
    fun getNewsFeed(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<NewsFeedResponse>

    /**
     * GETs hashtag/posts into HashtagResponse rather than NewsFeedResponse.
     */
    @GET("hashtag/posts")
    fun getHashTagPosts(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<HashtagResponse>

    /**
     * GETs saved/newsfeed into NewsFeedResponse.
     */
    @GET("saved/newsfeed")
    fun getSavedNewsFeed(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<NewsFeedResponse>

    /**
     * GETs hidden/newsfeed into NewsFeedResponse.
     */
    @GET("hidden/newsfeed")
    fun getHiddenNewsFeed(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<NewsFeedResponse>

    /**
     * GETs group/newsfeed into NewsFeedResponse.
     */
    @GET("group/newsfeed")
    fun getGroupFeed(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<NewsFeedResponse>

    /**
     * Reads comments through a POST to getComments that carries only query parameters and no body.
     */
    @POST("getComments")
    fun getComments(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<GetCommentsResponse>

    /**
     * GETs meta/languages into MetaLanguagesResponse.
     */
    @GET("meta/languages")
    fun getLanguages(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<MetaLanguagesResponse>

    /**
     * GETs images/by_sections into ImagesBySectionResponse.
     */
    @GET("images/by_sections")
    fun getImagesBySection(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ImagesBySectionResponse>

    /**
     * GETs videos/by_sections into VideosBySectionResponse.
     */
    @GET("videos/by_sections")
    fun getVideosBySection(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<VideosBySectionResponse>

    /**
     * GETs app/init and parses it into the PostPrivacyText model. The method shares that model's
     * name, which Kotlin allows because one is a function and the other a type.
     */
    @GET("app/init")
    fun PostPrivacyText(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>
    ): Observable<PostPrivacyText>

    /**
     * Form-encoded POST that sends the token as a body field rather than a header. Each interest
     * id becomes its own interest_id[] field, so [2, 4, 8] gives three entries. The headers are
     * nullable, and Retrofit leaves out any header whose value is null.
     */
    @FormUrlEncoded
    @POST("user/interests/update")
    fun updateInterests(
        @Header("Accept") application: String?,
        @Header("Authorization") authorization: String?,
        @Field("token") token :String,
        @Field("interest_id[]") interestId: ArrayList<Int>
    ): Call<InterestsUpdateResponse?>

    /**
     * Form-encoded POST to profile/update. Each non-null element becomes a language_ids[] field,
     * and Retrofit skips null elements. The Int switch is sent as its decimal text under
     * enable_auto_translate. It parses into the same ProfileUpdateResponse as updateProfile.
     */
    @FormUrlEncoded
    @POST("profile/update")
    fun updateUserLanguageSettings(
        @Header("Accept") application: String?,
        @Header("Authorization") authorization: String?,
        @Field("token") token :String,
        @Field("language_ids[]") interestId: ArrayList<Int?>,
        @Field("enable_auto_translate") switch: Int
    ): Call<ProfileUpdateResponse?>

    /**
     * Query-only POST to report/profile.
     */
    @POST("report/profile")
    fun reportProfile(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * POSTs login's parameters in the query string, so they become part of the request URL rather
     * than a body.
     */
    @POST("login")
    fun login(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<LoginResponse>

    /**
     * Query-only POST to fcm/store, parsed into FcmTokenUpdateResponse.
     */
    @POST("fcm/store")
    fun fcmTokenUpdate(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<FcmTokenUpdateResponse>

    /**
     * Query-only POST to process-file. It returns a Call, so it is executed or enqueued rather
     * than subscribed to.
     */
    @POST("process-file")
    fun processMediaFiles(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Call<ProcessFileResponse>

    /**
     * Fills {post_id} from the parameter named userId and adds the map as query parameters. For
     * example, 1234 gives post/get-single-newsfeed-item/1234.
     */
    @GET("post/get-single-newsfeed-item/{post_id}")
    fun getSingleFeedItem(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Path("post_id") userId: Int,
        @QueryMap params: Map<String, String>
    ): Observable<SingleFeedItemResponse>

    /**
     * Query-only POST to register, parsed into SignUpResponse.
     */
    @POST("register")
    fun signUp(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<SignUpResponse>

    /**
     * Education, works and places each have create, update and delete calls of the same query-only
     * shape. Each create parses into its own model, while every update and delete shares
     * UserDeleteWorkResponse.
     */
    @POST("user/education/create")
    fun createEducation(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<CreateEducationResponse>

    /**
     * Query-only POST to user/education/update.
     */
    @POST("user/education/update")
    fun updateEducation(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<UserDeleteWorkResponse>

    /**
     * Query-only POST to user/education/delete.
     */
    @POST("user/education/delete")
    fun deleteEducation(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<UserDeleteWorkResponse>

    /**
     * Query-only POST to user/works/create into CreateWorkResponse.
     */
    @POST("user/works/create")
    fun createWork(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<CreateWorkResponse>

    /**
     * Query-only POST to user/works/update.
     */
    @POST("user/works/update")
    fun updateWork(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<UserDeleteWorkResponse>

    /**
     * Query-only POST to user/works/delete.
     */
    @POST("user/works/delete")
    fun deleteWork(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<UserDeleteWorkResponse>

    /**
     * GETs profile/about into ProfileInformationResponse.
     */
    @GET("profile/about")
    fun getProfileAbout(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ProfileInformationResponse>

    /**
     * Query-only POST to user/places/create into CreatePlaceResponse.
     */
    @POST("user/places/create")
    fun createPlace(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<CreatePlaceResponse>

    /**
     * Query-only POST to user/places/update.
     */
    @POST("user/places/update")
    fun updatePlace(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<UserDeleteWorkResponse>

    /**
     * Query-only POST to user/places/delete.
     */
    @POST("user/places/delete")
    fun deletePlace(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<UserDeleteWorkResponse>

    /**
     * GETs profile/photos into ProfileImagesResponse.
     */
    @GET("profile/photos")
    fun profileImages(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ProfileImagesResponse>

    /**
     * GETs profile/videos into ProfileVideosResponse.
     */
    @GET("profile/videos")
    fun profileVideos(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ProfileVideosResponse>

    /**
     * GETs contacts into ProfileContactsResponse; getContacts requests the same path but parses
     * into ContactsResponse.
     */
    @GET("contacts")
    fun getProfileContacts(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ProfileContactsResponse>

    /**
     * GETs profile/basic into ProfileBasicResponse.
     */
    @GET("profile/basic")
    fun getBasicProfile(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ProfileBasicResponse>

    /**
     * GETs profile/newsfeed into NewsFeedResponse.
     */
    @GET("profile/newsfeed")
    fun getProfileFeed(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<NewsFeedResponse>

    /**
     * Query-only overload of updateProfile; the multipart overload below uses the same path for
     * requests that carry a file.
     */
    @POST("profile/update")
    fun updateProfile(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ProfileUpdateResponse>

    /**
     * Multipart overload that turns map entries into named parts and adds the single file part
     * unnamed. A MultipartBody.Part already holds its own name and headers, so it needs no name
     * here.
     */
    @Multipart
    @POST("profile/update")
    fun updateProfile(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Observable<ProfileUpdateResponse>

    /**
     * Query-only POST to post/report.
     */
    @POST("post/report")
    fun reportPost(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Multipart comment with text parts only. The map must not be empty, since no other part is
     * added.
     */
    @Multipart
    @POST("comment")
    fun addComment(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<AddCommentResponse>

    /**
     * Same comment request plus one file part; both addComment overloads parse into
     * AddCommentResponse.
     */
    @Multipart
    @POST("comment")
    fun addComment(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: MultipartBody.Part
    ): Observable<AddCommentResponse>

    /**
     * Sends the same parts as the file-bearing addComment to test/full_response and leaves the
     * reply untyped.
     */
    @Multipart
    @POST("test/full_response")
    fun addCommentTest(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: MultipartBody.Part
    ): Observable<Any>

    /**
     * DELETE to comment with its parameters in the query string and no request body.
     */
    @DELETE("comment")
    fun deleteComment(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Query-only POST to comment/report.
     */
    @POST("comment/report")
    fun reportComment(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Query-only POST to react, parsed into ReactResponse.
     */
    @POST("react")
    fun react(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ReactResponse>

    /**
     * Query-only POST to comment/like_dislike.
     */
    @POST("comment/like_dislike")
    fun reactComment(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * getPostLikes, getPostShares and getPostDislikes differ only in path, and all three parse
     * into PostLikesResponse.
     */
    @GET("post/likes")
    fun getPostLikes(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<PostLikesResponse>

    /**
     * GETs post/shares into PostLikesResponse.
     */
    @GET("post/shares")
    fun getPostShares(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<PostLikesResponse>

    /**
     * GETs post/dislikes into PostLikesResponse.
     */
    @GET("post/dislikes")
    fun getPostDislikes(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<PostLikesResponse>

    /**
     * GETs page/list into PageListResponse.
     */
    @GET("page/list")
    fun getPagesList(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<PageListResponse>

    /**
     * GETs page/likes into PageLikesResponse.
     */
    @GET("page/likes")
    fun getPageLikes(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<PageLikesResponse>

    /**
     * likePage and unlikePage share one query-only shape; only the path differs.
     */
    @POST("page/likes/like_page")
    fun likePage(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Query-only POST to page/likes/unlike_page.
     */
    @POST("page/likes/unlike_page")
    fun unlikePage(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * GETs page/newsfeed into NewsFeedResponse.
     */
    @GET("page/newsfeed")
    fun getPageFeed(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<NewsFeedResponse>

    /**
     * GETs page/categories_meta into PageCategoriesResponse.
     */
    @GET("page/categories_meta")
    fun getPageCategories(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<PageCategoriesResponse>


    /**
     * Query-only POST to page/create into CreatePageResponse.
     */
    @POST("page/create")
    fun createPage(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<CreatePageResponse>

    /**
     * POSTs to the bare post path with query parameters and parses the reply as
     * DeletePostResponse.
     */
    @POST("post")
    fun deletePost(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<DeletePostResponse>

    /**
     * Query-only POST to post/share_post into SharePostResponse.
     */
    @POST("post/share_post")
    fun sharePost(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<SharePostResponse>

    /**
     * GETs search/people_nearby into NearbyPeopleResponse.
     */
    @GET("search/people_nearby")
    fun getNearbyPeople(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<NearbyPeopleResponse>

    /**
     * GETs meta/gifs into GifResponseModel.
     */
    @GET("meta/gifs")
    fun getGifs(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<GifResponseModel>

    /**
     * GETs notifications/get_all and parses it into NotificationsResponse.
     */
    @GET("notifications/get_all")
    fun getFriendRequests(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<NotificationsResponse>

    /**
     * GETs group/list into GroupsListResponseModel.
     */
    @GET("group/list")
    fun getGroupsList(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<GroupsListResponseModel>

    /**
     * GETs group/members into GroupMembersResponse.
     */
    @GET("group/members")
    fun getGroupMembers(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<GroupMembersResponse>

    /**
     * joinGroup and leaveGroup share one query-only shape and differ only in path.
     */
    @POST("group/members/join")
    fun joinGroup(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Query-only POST to group/members/leave.
     */
    @POST("group/members/leave")
    fun leaveGroup(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Query-only POST to group/create into CreateGroupResponse.
     */
    @POST("group/create")
    fun createGroup(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<CreateGroupResponse>

    /**
     * GETs contact_groups into ContactGroupsResponse.
     */
    @GET("contact_groups")
    fun getContactGroup(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ContactGroupsResponse>

    /**
     * Query-only POST to notification-panel/set-last-clicked-time, parsed into GenericResponse.
     */
    @POST("notification-panel/set-last-clicked-time")
    fun setNotificationsClickedTime(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<GenericResponse>

    //Groups
    @GET("group/search")
    fun getGroupsByCategory(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<GroupSearchResponseModel>

    /**
     * GETs competitions into CompetitionListResponse.
     */
    @GET("competitions")
    fun getListOfCompetitions(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ):Observable<CompetitionListResponse>

    /**
     * Fills {competition_id} from the String named memberId, so "12" gives competitions/12/join.
     * subscribeEvent and unSubscribeEvent both parse into EventResponse.
     */
    @POST("competitions/{competition_id}/join")
    fun subscribeEvent(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Path("competition_id") memberId: String,
        @QueryMap params: Map<String, String>
    ):Observable<EventResponse>

    /**
     * POST, not GET, to competitions/{competition_id}/leader-board, with the id again taken from
     * memberId.
     */
    @POST("competitions/{competition_id}/leader-board")
    fun getLeaderBoard(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Path("competition_id") memberId: String,
        @QueryMap params: Map<String, String>
    ):Observable<LeaderBoardResponse>

    /**
     * Same shape as subscribeEvent, sent to competitions/{competition_id}/leave.
     */
    @POST("competitions/{competition_id}/leave")
    fun unSubscribeEvent(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Path("competition_id") memberId: String,
        @QueryMap params: Map<String, String>
    ):Observable<EventResponse>

    /**
     * {id} takes an Int here, unlike the String ids of the other competition calls; the reply
     * model lives in the viewmodel package.
     */
    @GET("competitions/{id}/activities/list")
    fun getActivitiesOfCompetitions(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Path("id") competitionId: Int,
        @QueryMap params: Map<String, String>
    ):Observable<ActivityScoringResponseModel>


    // Settings
    @GET("privacy/settings")
    fun getPrivacySettings(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<PrivacyOptionsResponse>

    /**
     * updatePrivacy and updatePrivacyWithContactsIds share privacy/update_setting; this one sends
     * only the map.
     */
    @POST("privacy/update_setting")
    fun updatePrivacy(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>
    ): Observable<PrivacyUpdateSettingsResponse>

    /**
     * Adds setting_values[] once per id after the map entries, so [1, 2] gives two
     * setting_values[] query entries and an empty list adds none.
     */
    @POST("privacy/update_setting")
    fun updatePrivacyWithContactsIds(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>,
        @Query("setting_values[]") contactGroupIds: ArrayList<Int>
    ): Observable<PrivacyUpdateSettingsResponse>

    /**
     * Query-only POST to profile/update_password into ChangePasswordResponse.
     */
    @POST("profile/update_password")
    fun changePassword(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ChangePasswordResponse>

    /**
     * GETs user/friends into UserFriendsResponse.
     */
    @GET("user/friends")
    fun getUserFriends(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<UserFriendsResponse>

    /**
     * Query-only POST to user/block_user, the reverse of unBlockUser.
     */
    @POST("user/block_user")
    fun blockUser(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /** The friends (with their latest conversation) that chat messages can be forwarded to. */
    @GET("user/forward_conversation_list")
    fun getForwardConversationList(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<List<com.garletix.worldnoor.model.UserFriendData>>

    /**
     * GETs town_hall/get_data into TownHallApiResponse.
     */
    @GET("town_hall/get_data")
    fun getTownhall(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>
    ): Observable<TownHallApiResponse>

    /**
     * Query-only POST to town_hall/add_website into TownHallAddWebResponse.
     */
    @POST("town_hall/add_website")
    fun TownhallAddWeb(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>
    ): Observable<TownHallAddWebResponse>



    /**
     * GETs profile/login_sessions into LoginSessionResponse.
     */
    @GET("profile/login_sessions")
    fun getLoginSessions(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<LoginSessionResponse>

    /**
     * Query-only POST to profile/delete_login_session.
     */
    @POST("profile/delete_login_session")
    fun deleteLoginSession(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>



    /**
     * Query-only POST to user/accept_friend_request, the counterpart of rejectFriendRequest.
     */
    @POST("user/accept_friend_request")
    fun acceptFriendRequest(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BasicResponseModel>

    /**
     * Uses the same contacts path as getProfileContacts but parses into ContactsResponse.
     */
    @GET("contacts")
    fun getContacts(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ContactsResponse>

    /**
     * Query-only POST to contacts/remove_contact into ProfileRemoveContactResponse.
     */
    @POST("contacts/remove_contact")
    fun removeContact(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<ProfileRemoveContactResponse>

    /**
     * Query-only POST to user/send_friend_request into SendFriendRequestResponse.
     */
    @POST("user/send_friend_request")
    fun sendFriendRequest(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<SendFriendRequestResponse>

    /**
     * Puts the map in the query string and serializes the InviteByEmailRequestModel as the JSON
     * body.
     */
    @POST("referral-email/send")
    fun sendInviteToEmails(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>,
        @Body emails: InviteByEmailRequestModel
    ): Observable<SendEmailResponse>

    /**
     * GETs user/blocked_users into BlockedUsersResponse.
     */
    @GET("user/blocked_users")
    fun getBlockedUsers(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<BlockedUsersResponse>

    //Post
    @GET("post/listen_as_file")
    fun getPostListenAsFile(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<PostListenAsFileResponse>

    @Multipart
    @POST("")
    fun uploadAudio(@Header("Authorization") authorization: String?,
                   @PartMap params: HashMap<String, RequestBody>,
                   @Part audio: MultipartBody.Part) : Observable<Any>

    /**
     * Query-only POST to login/send-verification-code; verification posts to login-verify with the
     * same shape.
     */
    @POST("login/send-verification-code")
    fun sendVerificationCode(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<AuthenticationResponseModel>

    /**
     * Query-only POST to login-verify into VerificationResponse.
     */
    @POST("login-verify")
    fun verification(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<VerificationResponse>

    //chat
    @POST("api/conversations?fetch_one=1")
    fun getConversation(
        @Body obj: UserAddedToConvo
    ): Call<ConversationListResponse?>

    //group message
    @Multipart
    @POST("api/update-group-chat-image")
    fun updateGroupImage(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Header("token") token: String,
        @Part file: MultipartBody.Part,
        @PartMap parameters: Map<String?, @JvmSuppressWildcards RequestBody>
    ): Call<GroupImageUploadModel?>

    /**
     * Fills {id} from userId and sends the GroupChatUpdateTokenBody as JSON, with no headers.
     */
    @POST("api/update-group-chat-name/{id}")
    fun updateGroupChatName(
        @Body obj: GroupChatUpdateTokenBody,
        @Path("id") userId: Int
    ): Call<GroupNameUpdateResponse?>


    /**
     * POSTs the ConversationBody as JSON to api/conversations and returns a Call with a nullable
     * body.
     */
    @POST("api/conversations")
    fun getListOfConversations(
        @Body obj: ConversationBody
    ): Call<ConversationListResponse?>

    /**
     * Same body type as getListOfConversations, but fetch_one=1 is fixed into the relative URL;
     * Retrofit keeps that static query and still sends the JSON body.
     */
    @POST("api/conversations?fetch_one=1")
    fun getSingleConversation(
        @Body obj: ConversationBody
    ): Call<ConversationListResponse?>
    /**
     * Third call on api/conversations, differing from getListOfConversations only in the body type
     * it serializes.
     */
    @POST("api/conversations")
    fun updateListOfConversations(
        @Body obj: UpdateConvcersations
    ): Call<ConversationListResponse?>

    /**
     * Three methods POST to api/messages/{id}: getMessagesOfConversation,
     * getMoreMessagesOfConversation and getMessagesAfterTimeStamp. The first and the last build
     * identical requests from a MessageRequestBody and an Int path id.
     */
    @POST("api/messages/{id}")
    fun getMessagesOfConversation(
        @Body obj: MessageRequestBody,
        @Path("id") id: Int
    ): Call<ConversationMessagesResponse?>

    /**
     * Sends the oldest message id as starting_point_id with only a TokenBody as JSON. For example,
     * 42 and 1001 give api/messages/42?starting_point_id=1001.
     */
    @POST("api/messages/{id}")
    fun getMoreMessagesOfConversation(
        @Body obj: TokenBody,
        @Path("id") id: Int,
        @Query("starting_point_id") oldestMessageId: Int
    ): Call<ConversationMessagesResponse?>

    /**
     * Same request shape as getMessagesOfConversation, so any difference in the reply comes from
     * the MessageRequestBody's content.
     */
    @POST("api/messages/{id}")
    fun getMessagesAfterTimeStamp(
        @Body obj: MessageRequestBody,
        @Path("id") id: Int
    ): Call<ConversationMessagesResponse?>

    /**
     * Multipart chat upload with a separate token header, {id} taken from the path, the file part
     * and then the map parts. Retrofit adds parts in parameter order, so the file precedes the map
     * entries in the body.
     */
    @Multipart
    @POST("api/upload-file/{id}")
    fun uploadChatMedia(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @Header("token") token: String,
        @Path("id") id: Int,
        @Part file: MultipartBody.Part,
        @PartMap parameters: Map<String?, @JvmSuppressWildcards RequestBody>
    ): Call<UploadChatMediaResponse?>

    /**
     * GETs search/all into SearchAllResponse.
     */
    @GET("search/all")
    fun searchAll(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<SearchAllResponse>

    /**
     * Multipart POST to upload with the map parts followed by every file part, returned as a Call.
     * The map and the list must together hold at least one part.
     */
    @Multipart
    @POST("upload")
    fun uploadCreatePostMediaFiles(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: ArrayList<MultipartBody.Part>
    ): Call<UploadCreatePostMediaResponse>

    /**
     * Same upload path with exactly one file part after the map parts, parsed into
     * UploadThumbnailResponse.
     */
    @Multipart
    @POST("upload")
    fun uploadLiveStreamThumbnail(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Call<UploadThumbnailResponse>

    /**
     * GETs post_file/transcript into VideoTranscriptResponseModel.
     */
    @GET("post_file/transcript")
    fun getVideoTranscript(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<VideoTranscriptResponseModel>

    /**
     * GETs stories/transcript into VideoClipsTranscriptResponseModel.
     */
    @GET("stories/transcript")
    fun transcriptOfVideoClips(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<VideoClipsTranscriptResponseModel>

    /**
     * Query-only POST to stories/translate_story into VideoClipsTranslationResponseModel.
     */
    @POST("stories/translate_story")
    fun translationOfVideoClips(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<VideoClipsTranslationResponseModel>

    /**
     * Carries no headers, only query parameters, and returns a Call parsed into
     * TranslatedVideoUrlReponse.
     */
    @POST("translate_video_apps")
    fun getTranslatedVideoUrl(
        @QueryMap parameters: Map<String, String>
    ): Call<TranslatedVideoUrlReponse>

    /**
     * Same headerless shape as getTranslatedVideoUrl, sent to translate_audio_apps.
     */
    @POST("translate_audio_apps")
    fun getTranslatedAudioUrl(
        @QueryMap parameters: Map<String, String>
    ): Call<TranslatedAudioUrlResponse>

    /**
     * Query-only POST to user/store-location into UserStoreLocationResponseModel.
     */
    @POST("user/store-location")
    fun userStoreLocation(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<UserStoreLocationResponseModel>

    /**
     * Headerless POST to forecastrss with only query parameters, parsed into YahooWeatherResponse.
     */
    @POST("forecastrss")
    fun getWeather(
        @QueryMap parameters: Map<String, String>
    ): Call<YahooWeatherResponse>

    /**
     * Query-only POST to stories/create into CreateStoryResponseModel.
     */
    @POST("stories/create")
    fun createVideoClipSTORY(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): Observable<CreateStoryResponseModel>

    /**
     * Multipart upload to stories/upload_file with the map parts, then the clip file part, then
     * its thumbnail part, in parameter order. uploadStoryFile uses the same path with a single
     * file part.
     */
    @Multipart
    @POST("stories/upload_file")
    fun uploadVideoClips(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part,
        @Part thumbnail: MultipartBody.Part
    ): Observable<VideoClipsUploadResponseModel>

    /** A story's one file (image or video) with its token and post_type parts. */
    @Multipart
    @POST("stories/upload_file")
    fun uploadStoryFile(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @PartMap parameters: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Observable<VideoClipsUploadResponseModel>

    /**
     * GETs messages/listen_as_file into ListenMessageResponse.
     */
    @GET("messages/listen_as_file")
    fun listenMessage(
        @Header("Accept") application: String,
        @Header("Authorization") authorization: String,
        @QueryMap params: Map<String, String>
    ): Observable<ListenMessageResponse>
}
