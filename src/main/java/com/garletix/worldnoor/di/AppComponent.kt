/*
 * Dagger component that ties the application-wide graph together. It draws bindings from AppModule
 * and the two other listed modules and has one members-injection overload for each screen, dialog,
 * service, adapter or other class created outside the graph. A caller passes an already created
 * object to the matching inject overload, and Dagger fills its @Inject fields. Because AppModule
 * takes the application in its constructor, the generated builder must be given an AppModule
 * instance before build. Two provision methods let code without an overload fetch the view-model
 * factory and the preferences helper directly.
 */
package com.garletix.worldnoor.di

import com.example.kalam_android.services.WorkManagerMedia
import com.garletix.worldnoor.live.GoLiveActivity
import com.garletix.worldnoor.notifications.MyFirebaseMessagingService
import com.garletix.worldnoor.services.WebrtcService
import com.garletix.worldnoor.ui.activity.AuthenticateActivity
import com.garletix.worldnoor.ui.activity.BrowseGifActivity
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.CompetitionDetailActivity
import com.garletix.worldnoor.ui.activity.CompetitionListActivity
import com.garletix.worldnoor.ui.activity.ContactGroupsActivity
import com.garletix.worldnoor.ui.activity.ContactsActivity
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.activity.ForgotPasswordActivity
import com.garletix.worldnoor.ui.activity.GalleryFullScreenActivity
import com.garletix.worldnoor.ui.activity.LeaderboardActivity
import com.garletix.worldnoor.ui.activity.LoginActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.NearByFilterOptionsActivity
import com.garletix.worldnoor.ui.activity.NewsFeedSearchActivity
import com.garletix.worldnoor.ui.activity.HashtagDetailsActivity
import com.garletix.worldnoor.ui.activity.NotificationsActivity
import com.garletix.worldnoor.ui.activity.PointScoringActivity
import com.garletix.worldnoor.ui.activity.ProfileAboutMeActivity
import com.garletix.worldnoor.ui.activity.SendEmailActivity
import com.garletix.worldnoor.ui.activity.SignUpActivity
import com.garletix.worldnoor.ui.activity.TownHallActivity
import com.garletix.worldnoor.ui.activity.TownHallNewActivity
import com.garletix.worldnoor.ui.activity.VerificationActivity
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.ui.activity.chat.CreateGroupConversationActivity
import com.garletix.worldnoor.ui.activity.chat.ForwardMessageActivity
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity
import com.garletix.worldnoor.ui.adapter.VideoClipsRecyclerAdapter
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.CreatePostPrivacyBottomSheet
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.ProfileOptionsBottomSheet
import com.garletix.worldnoor.ui.dialogs.ReportCommentBottomSheet
import com.garletix.worldnoor.ui.dialogs.ReportPostBottomSheet
import com.garletix.worldnoor.ui.dialogs.ReportProfileBottomSheet
import com.garletix.worldnoor.ui.dialogs.SharePostBottomSheet
import com.garletix.worldnoor.ui.dialogs.UnhidePostBottomSheet
import com.garletix.worldnoor.ui.dialogs.VideoClipsTranscriptBottomSheet
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.ui.fragment.ChatFragment
import com.garletix.worldnoor.ui.fragment.FixturesTabsFragment
import com.garletix.worldnoor.ui.fragment.FriendsRequestFragment
import com.garletix.worldnoor.ui.fragment.HiddenNewsFeedFragment
import com.garletix.worldnoor.ui.fragment.ImagesBySectionFragment
import com.garletix.worldnoor.ui.fragment.InviteFriendsFragment
import com.garletix.worldnoor.ui.fragment.MoreFragment
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import com.garletix.worldnoor.ui.fragment.NotificationsFragment
import com.garletix.worldnoor.ui.fragment.PeopleNearByFragment
import com.garletix.worldnoor.ui.fragment.PostDislikeFragment
import com.garletix.worldnoor.ui.fragment.PostLikeFragment
import com.garletix.worldnoor.ui.fragment.PostShareFragment
import com.garletix.worldnoor.ui.fragment.ProfileAboutMeFragment
import com.garletix.worldnoor.ui.fragment.ProfileContactsFragment
import com.garletix.worldnoor.ui.fragment.ProfileFragment
import com.garletix.worldnoor.ui.fragment.ProfileParentFragment
import com.garletix.worldnoor.ui.fragment.ProfilePhotosFragment
import com.garletix.worldnoor.ui.fragment.ProfileVideosFragment
import com.garletix.worldnoor.ui.fragment.SavedPostFeedFragment
import com.garletix.worldnoor.ui.fragment.VideoClipBySectionFragment
import com.garletix.worldnoor.ui.fragment.VideosBySectionFragment
import com.garletix.worldnoor.ui.fragment.groups.GroupByCategoryFragment
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment
import com.garletix.worldnoor.ui.fragment.groups.GroupsListFragment
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment
import com.garletix.worldnoor.ui.fragment.pages.PageListFragment
import com.garletix.worldnoor.ui.fragment.settings.ChangePasswordFragment
import com.garletix.worldnoor.ui.fragment.settings.PrivacyFragment
import com.garletix.worldnoor.ui.fragment.settings.SecurityAndLoginFragment
import com.garletix.worldnoor.ui.fragment.settings.UnBlockUserFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.workmanager.WorkManagerProcessFile
import dagger.Component
import javax.inject.Singleton

@Component(modules = [AppModule::class, ViewModelModule::class, UtilsModule::class])
@Singleton
interface AppComponent {
    fun inject(newsFeedFragment: NewsFeedFragment)
    fun inject(authenticateActivity: AuthenticateActivity)
    fun inject(service: WebrtcService)
    fun inject(mainActivity: MainActivity)
    fun inject(pageFeedFragment: PageFeedFragment)
    fun inject(groupsListFragment: GroupsListFragment)
    fun inject(contactsActivity: ContactsActivity)
    fun inject(contactGroupsActivity: ContactGroupsActivity)
    fun inject(moreFragment: MoreFragment)
    fun inject(forgotPasswordActivity: ForgotPasswordActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(chatFragment: ChatFragment)
    fun inject(groupFeedFragment: GroupFeedFragment)
    fun inject(profileFragment: ProfileFragment)
    fun inject(profileVideos: ProfileVideosFragment)
    fun inject(browseGifActivity: BrowseGifActivity)
    fun inject(service: MyFirebaseMessagingService)
    /**
     * The application itself is injected here as well as being the object AppModule wraps, so the
     * component must be built from AppModule(myApplication) before this call.
     */
    fun inject(myApplication: MyApplication)
    /** For screens that have no inject method here: the view-model factory and the preferences helper. */
    fun getViewModelFactory(): ViewModelFactory
    fun getSharedPrefsHelper(): SharedPrefsHelper
    /**
     * The order of methods here has no effect on the generated code; a new target can go anywhere,
     * as long as its parameter type is not already taken.
     */
    fun inject(postShareFragment: PostShareFragment)
    fun inject(dobPrivacyBottomSheet: DobPrivacyBottomSheet)
    fun inject(dislikeFragment: PostDislikeFragment)
    fun inject(pageListFragment: PageListFragment)
    fun inject(signUpActivity: SignUpActivity)
    fun inject(notifications: NotificationsFragment)
    fun inject(videoTranscriptBottomSheet: VideoClipsTranscriptBottomSheet)
    /**
     * When a class extending BaseActivity also has its own overload, Kotlin picks the most
     * specific one for the compile-time type; a reference typed as BaseActivity reaches only the
     * fields declared on BaseActivity and its superclasses.
     */
    fun inject(baseActivity: BaseActivity)
    fun inject(likeDislikeFragment: PostLikeFragment)
    fun inject(nearByFragment: PeopleNearByFragment)
    fun inject(savedPostFeedFragment: SavedPostFeedFragment)
    fun inject(reportProfileBottomSheet: ReportProfileBottomSheet)
    fun inject(profileContactsFragment: ProfileContactsFragment)
    fun inject(sharePostBottomSheet: SharePostBottomSheet)
    fun inject(activity: InviteFriendsFragment)
    fun inject(reportPostBottomSheet: ReportPostBottomSheet)
    fun inject(privacyFragment: PrivacyFragment)
    fun inject(galleryFullScreenActivity: GalleryFullScreenActivity)
    fun inject(postOptionsBottomSheetFragment: PostOptionsBottomSheetFragment)
    fun inject(commentDetailActivity: CommentDetailActivity)
    fun inject(profileAboutMeActivity: ProfileAboutMeActivity)
    fun inject(likeUnlikeBottomSheet: LikeUnlikeBottomSheet)
    fun inject(verificationActivity: VerificationActivity)
    fun inject(newsFeedSearchActivity: NewsFeedSearchActivity)
    fun inject(hashtagDetailsActivity: HashtagDetailsActivity)
    fun inject(feedFullScreenActivity: FeedFullScreenActivity)
    fun inject(activity: SendEmailActivity)
    fun inject(createPostActivity: CreatePostActivity)
    fun inject(createGroupConversationActivity: CreateGroupConversationActivity)
    /**
     * This target lives outside the com.garletix.worldnoor package tree but is wired through the same
     * graph.
     */
    fun inject(workManagerMedia: WorkManagerMedia)
    fun inject(goLiveActivity: GoLiveActivity)
    fun inject(commentOptionsBottomSheetFragment: CommentOptionsBottomSheetFragment)
    fun inject(unhidePostBottomSheet: UnhidePostBottomSheet)
    fun inject(changePasswordFragment: ChangePasswordFragment)
    fun inject(videoTranscriptBottomSheet: VideoTranscriptBottomSheet)
    fun inject(videoClipsRecyclerAdapter: VideoClipsRecyclerAdapter)
    fun inject(activity: NotificationsActivity)
    fun inject(groupByCategoryFragment: GroupByCategoryFragment)
    fun inject(chatActivity: ChatActivity)
    fun inject(forwardMessageActivity: ForwardMessageActivity)
    fun inject(imagesFragment: ImagesBySectionFragment)
    fun inject(reportCommentBottomSheet: ReportCommentBottomSheet)
    fun inject(imagesFragment: VideosBySectionFragment)
    fun inject(videoClipsBySectionFragment: VideoClipBySectionFragment)
    fun inject(unBlockFragment: UnBlockUserFragment)
    fun inject(profileOptionsBottomSheet: ProfileOptionsBottomSheet)
    fun inject(townHallActivity: TownHallActivity)
    fun inject(townHallNewActivity: TownHallNewActivity)
    fun inject(securityAndLoginFragment: SecurityAndLoginFragment)
    fun inject(profileParentFragment: ProfileParentFragment)
    fun inject(commentImagePreview: CommentImagePreview)
    fun inject(createPostPrivacyBottomSheet: CreatePostPrivacyBottomSheet)
    fun inject(workManagerProcessFile: WorkManagerProcessFile)
    fun inject(selectGroupConvoMembersActivity: SelectGroupConvoMembersActivity)
    fun inject(profilePhotos: ProfilePhotosFragment)
    fun inject(fragment: FixturesTabsFragment)
    fun inject(activity: CompetitionDetailActivity)
    fun inject(activity: PointScoringActivity)
    fun inject(activity: NearByFilterOptionsActivity)
    fun inject(activity: CompetitionListActivity)
    fun inject(activity: LeaderboardActivity)
    fun inject(profileAboutMeFragment: ProfileAboutMeFragment)
    fun inject(hiddenNewsFeedFragment: HiddenNewsFeedFragment)

    /**
     * Removing an overload that some class still calls breaks compilation. Adding one for a type
     * whose injected fields have no binding in the listed modules makes Dagger fail at build time,
     * not at runtime.
     */
    fun inject(friendsRequestFragment: FriendsRequestFragment)

}
