/*
 * Gathers the app's ViewModel classes into one Dagger multibound map keyed by class, so that code
 * holding the map can find out how to build any of them from its class alone. Each abstract method
 * pairs three annotations: @Binds reuses the binding Dagger already has for the parameter type,
 * @IntoMap adds the result as one map entry instead of a standalone ViewModel binding, and
 * @ViewModelKey supplies that entry's key. Dagger reads these declarations at compile time and
 * generates the wiring itself, so no method here is called or given a body. The map holds one
 * entry per method, merged with entries that any other module installed in the same component adds
 * to that map.
 */
package com.garletix.worldnoor.di

import androidx.lifecycle.ViewModel
import com.garletix.worldnoor.viewmodel.AcceptFriendRequestViewModel
import com.garletix.worldnoor.viewmodel.AuthenticateViewModel
import com.garletix.worldnoor.viewmodel.BlockedUsersViewModel
import com.garletix.worldnoor.viewmodel.BrowseGifActivityViewModel
import com.garletix.worldnoor.viewmodel.ChangePasswordViewModel
import com.garletix.worldnoor.viewmodel.ChatActivityViewModel
import com.garletix.worldnoor.viewmodel.ChatFragmentViewModel
import com.garletix.worldnoor.viewmodel.CommentDetailViewModel
import com.garletix.worldnoor.viewmodel.CommentOptionsBottomSheetViewModel
import com.garletix.worldnoor.viewmodel.CompetitionDetailActivityViewModel
import com.garletix.worldnoor.viewmodel.CompetitionListViewModel
import com.garletix.worldnoor.viewmodel.ContactGroupsViewModel
import com.garletix.worldnoor.viewmodel.ContactsViewModel
import com.garletix.worldnoor.viewmodel.CreateGroupConversationViewModel
import com.garletix.worldnoor.viewmodel.CreatePostViewModel
import com.garletix.worldnoor.viewmodel.CreateVideoClipStoryViewModel
import com.garletix.worldnoor.viewmodel.EventSubscriptionViewModel
import com.garletix.worldnoor.viewmodel.FirebaseServicesViewModel
import com.garletix.worldnoor.viewmodel.ForgetPasswordActivityViewModel
import com.garletix.worldnoor.viewmodel.FriendRequestsViewModel
import com.garletix.worldnoor.viewmodel.GalleryFullScreenViewModel
import com.garletix.worldnoor.viewmodel.GoLiveActivityViewModel
import com.garletix.worldnoor.viewmodel.GroupByCategoryFragmentViewModel
import com.garletix.worldnoor.viewmodel.GroupFeedFragmentViewModel
import com.garletix.worldnoor.viewmodel.GroupsListFragmentViewModel
import com.garletix.worldnoor.viewmodel.HiddenNewsFeedFragmentViewModel
import com.garletix.worldnoor.viewmodel.ImagesBySectionViewModel
import com.garletix.worldnoor.viewmodel.LeaderboardViewModel
import com.garletix.worldnoor.viewmodel.LoginViewModel
import com.garletix.worldnoor.viewmodel.SplashViewModel
import com.garletix.worldnoor.viewmodel.LogoutViewModel
import com.garletix.worldnoor.viewmodel.NearbyPeopleViewModel
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel
import com.garletix.worldnoor.viewmodel.NotificationsViewModel
import com.garletix.worldnoor.viewmodel.PageFeedFragmentViewModel
import com.garletix.worldnoor.viewmodel.PageListFragmentViewModel
import com.garletix.worldnoor.viewmodel.PointScoringActivityViewModel
import com.garletix.worldnoor.viewmodel.PostDislikeFragmentViewModel
import com.garletix.worldnoor.viewmodel.PostLikeFragmentViewModel
import com.garletix.worldnoor.viewmodel.PostOptionsBottomSheetViewModel
import com.garletix.worldnoor.viewmodel.PostShareFragmentViewModel
import com.garletix.worldnoor.viewmodel.PrivacySettingsViewModel
import com.garletix.worldnoor.viewmodel.ProfileImagesViewModel
import com.garletix.worldnoor.viewmodel.ProfileOptionsBottomSheetViewModel
import com.garletix.worldnoor.viewmodel.ProfileVideosViewModel
import com.garletix.worldnoor.viewmodel.ProfileViewModel
import com.garletix.worldnoor.viewmodel.RejectFriendRequestViewModel
import com.garletix.worldnoor.viewmodel.ReportPostBottomSheetViewModel
import com.garletix.worldnoor.viewmodel.SavedPostFeedViewModel
import com.garletix.worldnoor.viewmodel.SearchAllViewModel
import com.garletix.worldnoor.viewmodel.SecurityAndLoginFragmentViewModel
import com.garletix.worldnoor.viewmodel.SelectGroupConvoMembersViewModel
import com.garletix.worldnoor.viewmodel.SendEmailViewModel
import com.garletix.worldnoor.viewmodel.SendFriendRequestViewModel
import com.garletix.worldnoor.viewmodel.SignUpViewModel
import com.garletix.worldnoor.viewmodel.TownHallAddWebViewModel
import com.garletix.worldnoor.viewmodel.TownHallViewModel
import com.garletix.worldnoor.viewmodel.TownhallActivityViewModel
import com.garletix.worldnoor.viewmodel.UnBlockUserViewModel
import com.garletix.worldnoor.viewmodel.UnhidePostBottomSheetViewModel
import com.garletix.worldnoor.viewmodel.UploadVideoClipsViewModel
import com.garletix.worldnoor.viewmodel.VerificationViewModel
import com.garletix.worldnoor.viewmodel.VideoCLipsBySectionViewModel
import com.garletix.worldnoor.viewmodel.VideoClipsSearchStoryViewModel
import com.garletix.worldnoor.viewmodel.VideoClipsTranscriptViewModel
import com.garletix.worldnoor.viewmodel.VideoClipsTranslationViewModel
import com.garletix.worldnoor.viewmodel.VideoTranscriptBottomSheetViewModel
import com.garletix.worldnoor.viewmodel.VideosBySectionViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * The method name plays no part in the graph; only the key, the parameter type and the
     * ViewModel return type matter, so renaming it changes nothing that is looked up. Example:
     * this entry maps ForgetPasswordActivityViewModel::class.java to a provider that builds a
     * ForgetPasswordActivityViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgetPasswordActivityViewModel::class)
    abstract fun forgetPasswordViewModel(forgetPasswordActivityViewModel: ForgetPasswordActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsFeedViewModel::class)
    abstract fun bindNewsFeedViewModel(viewModel: NewsFeedViewModel): ViewModel

    /**
     * The key must name the same class as the parameter, and Dagger does not compare the two. A
     * mismatched key would file this instance under another class's entry, so a lookup by that
     * class would hand back an object of a different type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoClipsTranslationViewModel::class)
    abstract fun bindVideoCLipsTranslationViewModel(viewModel: VideoClipsTranslationViewModel): ViewModel

    /**
     * Two methods carrying the same key, here or in any other module of the same component, make
     * Dagger fail the build with a duplicate map key error, so each new ViewModel needs a key not
     * already used.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoClipsTranscriptViewModel::class)
    abstract fun bindVideoCLipsTranscriptViewModel(viewModel: VideoClipsTranscriptViewModel): ViewModel

    /**
     * With no scope annotation on the method, each request for this entry follows whatever scoping
     * GroupByCategoryFragmentViewModel itself declares; an unscoped class is built anew on every
     * Provider.get().
     */
    @Binds
    @IntoMap
    @ViewModelKey(GroupByCategoryFragmentViewModel::class)
    abstract fun bindGroupByCategoryFragmentViewModel(viewModel: GroupByCategoryFragmentViewModel): ViewModel

    /**
     * Requesting the map as Map<Class<out ViewModel>, Provider<ViewModel>> defers building
     * SignUpViewModel until get() is called, whereas a map of plain ViewModel values would
     * construct every entry, this one included, as soon as the map is injected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationViewModel::class)
    abstract fun bindVerificationViewModel(viewModel: VerificationViewModel): ViewModel

    /**
     * Example lookup: the key LoginViewModel::class.java yields a provider whose get() returns a
     * LoginViewModel typed only as ViewModel, which a caller must cast back to LoginViewModel to
     * use its own members.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthenticateViewModel::class)
    abstract fun bindAuthenticateViewModel(viewModel: AuthenticateViewModel): ViewModel

    /**
     * The parameter name, here viewModelPost, is ignored by Dagger; only its type decides which
     * binding is forwarded into the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommentOptionsBottomSheetViewModel::class)
    abstract fun bindCommentOptionsBottomSheetViewModel(viewModelPost: CommentOptionsBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostOptionsBottomSheetViewModel::class)
    abstract fun bindPostOptionsBottomSheetViewModel(viewModelPost: PostOptionsBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportPostBottomSheetViewModel::class)
    abstract fun bindReportPostBottomSheetViewModel(viewModelPost: ReportPostBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UnhidePostBottomSheetViewModel::class)
    abstract fun bindUnhidePostBottomSheetViewModel(viewModel: UnhidePostBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileOptionsBottomSheetViewModel::class)
    abstract fun bindProfileOptionsBottomSheetViewModel(viewModelPost: ProfileOptionsBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostLikeFragmentViewModel::class)
    abstract fun bindLikeFragmentViewModel(viewModelPost: PostLikeFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostDislikeFragmentViewModel::class)
    abstract fun bindDislikeFragmentViewModel(viewModelPost: PostDislikeFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoTranscriptBottomSheetViewModel::class)
    abstract fun bindVideoTranscriptBottomSheetViewModel(viewModelPost: VideoTranscriptBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostShareFragmentViewModel::class)
    abstract fun bindShareFragmentViewModel(viewModelPost: PostShareFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideosBySectionViewModel::class)
    abstract fun bindVideosFragmentViewModel(viewModel: VideosBySectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImagesBySectionViewModel::class)
    abstract fun bindImagesFragmentViewModel(viewModel: ImagesBySectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupsListFragmentViewModel::class)
    abstract fun bindGroupsListFragmentViewModel(viewModel: GroupsListFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PageListFragmentViewModel::class)
    abstract fun bindPageListFragmentViewModel(viewModel: PageListFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupFeedFragmentViewModel::class)
    abstract fun bindGroupFeedFragmentViewModel(viewModel: GroupFeedFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PageFeedFragmentViewModel::class)
    abstract fun bindPageFeedFragmentViewModel(viewModel: PageFeedFragmentViewModel): ViewModel

    /**
     * ChatFragmentViewModel and ChatActivityViewModel on the next entry are separate keys, so each
     * gets its own entry and its own provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatFragmentViewModel::class)
    abstract fun bindChatFragmentViewModel(viewModel: ChatFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatActivityViewModel::class)
    abstract fun bindChatActivityViewModel(viewModel: ChatActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoCLipsBySectionViewModel::class)
    abstract fun bindVideoCLipsBySectionViewModel(viewModel: VideoCLipsBySectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UploadVideoClipsViewModel::class)
    abstract fun bindVideoCLipsuploadViewModel(viewModel: UploadVideoClipsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SecurityAndLoginFragmentViewModel::class)
    abstract fun bindSecurityAndLoginFragmentViewModel(viewModel: SecurityAndLoginFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrivacySettingsViewModel::class)
    abstract fun bindPrivacySettingsViewModel(viewModel: PrivacySettingsViewModel): ViewModel

    /**
     * Whenever the map is requested, Dagger checks every entry's dependencies at compile time, so
     * an unsatisfied constructor dependency of FirebaseServicesViewModel breaks the build even if
     * that ViewModel is never looked up at run time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FirebaseServicesViewModel::class)
    abstract fun bindFirebaseServicesViewModel(viewModel: FirebaseServicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GalleryFullScreenViewModel::class)
    abstract fun bindGalleryFullScreenViewModel(viewModel: GalleryFullScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePostViewModel::class)
    abstract fun bindCreatePostViewModel(viewModel: CreatePostViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowseGifActivityViewModel::class)
    abstract fun bindBrowseGifActivityViewModel(viewModelPost: BrowseGifActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateVideoClipStoryViewModel::class)
    abstract fun bindCreateVideoClipStoryViewModel(viewModel: CreateVideoClipStoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NearbyPeopleViewModel::class)
    abstract fun bindNearbyPeopleViewModel(viewModel: NearbyPeopleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentDetailViewModel::class)
    abstract fun bindCommentDetailViewModel(viewModel: CommentDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HiddenNewsFeedFragmentViewModel::class)
    abstract fun bindHiddenNewsFeedFragmentViewModel(viewModel: HiddenNewsFeedFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactsViewModel::class)
    abstract fun bindContactsViewModel(viewModel: ContactsViewModel): ViewModel

    /**
     * Method order in this class has no bearing on lookups; entries are found by key, not by
     * position.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactGroupsViewModel::class)
    abstract fun bindContactGroupsViewModel(viewModel: ContactGroupsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TownhallActivityViewModel::class)
    abstract fun bindTownhallActivityViewModel(townhallActivityViewModel: TownhallActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TownHallViewModel::class)
    abstract fun townHallViewModel(townHallViewModel: TownHallViewModel): ViewModel

    /**
     * LeaderboardViewModel and PointScoringActivityViewModel are independent entries; calling
     * get() on one provider never builds the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LeaderboardViewModel::class)
    abstract fun leaderboardViewModel(leaderboardViewModel: LeaderboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PointScoringActivityViewModel::class)
    abstract fun pointScoringActivityViewModel(pointScoringActivityViewModel: PointScoringActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompetitionDetailActivityViewModel::class)
    abstract fun competitionDetailActivityViewModel(competitionDetailActivityViewModel: CompetitionDetailActivityViewModel):
            ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateGroupConversationViewModel::class)
    abstract fun createGroupConversationViewModel(createGroupConversationViewModel: CreateGroupConversationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectGroupConvoMembersViewModel::class)
    abstract fun selectGroupConvoMembersViewModel(selectGroupConvoMembersViewModel: SelectGroupConvoMembersViewModel): ViewModel

    /**
     * Removing a method such as this one deletes its entry with no compile error unless
     * LogoutViewModel is also injected directly somewhere, so the loss shows up only when a lookup
     * by LogoutViewModel::class.java finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LogoutViewModel::class)
    abstract fun bindLogoutViewModel(viewModel: LogoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AcceptFriendRequestViewModel::class)
    abstract fun acceptRequestsViewModel(acceptRequestsViewModel: AcceptFriendRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RejectFriendRequestViewModel::class)
    abstract fun rejectRequestsViewModel(rejectRequestsViewModel: RejectFriendRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SavedPostFeedViewModel::class)
    abstract fun savedPostFeedViewModel(viewModel: SavedPostFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoClipsSearchStoryViewModel::class)
    abstract fun videoClipsSearchStoryViewModel(videoClipsSearchStoryViewModel: VideoClipsSearchStoryViewModel):
            ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun changePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendFriendRequestViewModel::class)
    abstract fun sendFriendRequestViewModel(viewModel: SendFriendRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileImagesViewModel::class)
    abstract fun profileImagesViewModel(viewModel: ProfileImagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileVideosViewModel::class)
    abstract fun profileVideosViewModel(viewModel: ProfileVideosViewModel): ViewModel

    /**
     * Map keys match exact classes, so BlockedUsersViewModel and UnBlockUserViewModel on the next
     * entry can each be found only through their own class, never through a supertype or subtype.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BlockedUsersViewModel::class)
    abstract fun blockedUsersViewModel(viewModel: BlockedUsersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UnBlockUserViewModel::class)
    abstract fun unBlockUserViewModel(viewModel: UnBlockUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FriendRequestsViewModel::class)
    abstract fun friendRequestsViewModel(friendRequestsViewModel: FriendRequestsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchAllViewModel::class)
    abstract fun searchAllViewModel(viewModel: SearchAllViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    abstract fun notificationsViewModel(notificationsViewModel: NotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompetitionListViewModel::class)
    abstract fun competitionListViewModel(viewModel: CompetitionListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TownHallAddWebViewModel::class)
    abstract fun townHallAddWebViewModel(townHallAddWebViewModel: TownHallAddWebViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendEmailViewModel::class)
    abstract fun sendEmailViewModel(sendEmailViewModel: SendEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GoLiveActivityViewModel::class)
    abstract fun goLiveActivityViewModel(goLiveActivityViewModel: GoLiveActivityViewModel): ViewModel

    /**
     * This entry only takes effect when EventSubscriptionViewModel is requested through the map;
     * injecting EventSubscriptionViewModel directly by its own type uses its own binding and
     * bypasses the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EventSubscriptionViewModel::class)
    abstract fun eventSubscriptionViewModel(eventSubscriptionViewModel: EventSubscriptionViewModel): ViewModel

}
