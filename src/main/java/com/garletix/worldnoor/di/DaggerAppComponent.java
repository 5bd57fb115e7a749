/*
 * Builds one object graph for the app and hands its parts to Android components on request. The
 * constructor stores the single AppModule and runs initialize, which sets every provider field
 * once. It does this in dependency order: context, Room database, Dao, LocalRepo; shared
 * preferences and Gson into SharedPrefsHelper; then logging interceptor, OkHttpClient, Retrofit,
 * ApiCallInterface and Repository. Every view-model provider is built on top of Repository.
 * Providers wrapped in DoubleCheck make one instance on first use and return it afterwards; the
 * others build a new object on each get. Each inject method copies shared objects into the given
 * instance, and most also give it a ViewModelFactory built over a fresh map from view-model class
 * to provider.
 */
package com.garletix.worldnoor.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.example.kalam_android.services.WorkManagerMedia;
import com.example.kalam_android.services.WorkManagerMedia_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.garletix.worldnoor.api.ApiCallInterface;
import com.garletix.worldnoor.api.Repository;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.database.Dao;
import com.garletix.worldnoor.database.LocalRepo;
import com.garletix.worldnoor.live.GoLiveActivity;
import com.garletix.worldnoor.live.GoLiveActivity_MembersInjector;
import com.garletix.worldnoor.notifications.MyFirebaseMessagingService;
import com.garletix.worldnoor.notifications.MyFirebaseMessagingService_MembersInjector;
import com.garletix.worldnoor.services.WebrtcService;
import com.garletix.worldnoor.services.WebrtcService_MembersInjector;
import com.garletix.worldnoor.ui.activity.AuthenticateActivity;
import com.garletix.worldnoor.ui.activity.AuthenticateActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.BrowseGifActivity;
import com.garletix.worldnoor.ui.activity.BrowseGifActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.CommentDetailActivity;
import com.garletix.worldnoor.ui.activity.CommentDetailActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.CommentImagePreview;
import com.garletix.worldnoor.ui.activity.CommentImagePreview_MembersInjector;
import com.garletix.worldnoor.ui.activity.CompetitionDetailActivity;
import com.garletix.worldnoor.ui.activity.CompetitionDetailActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.CompetitionListActivity;
import com.garletix.worldnoor.ui.activity.CompetitionListActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.ContactGroupsActivity;
import com.garletix.worldnoor.ui.activity.ContactGroupsActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.ContactsActivity;
import com.garletix.worldnoor.ui.activity.ContactsActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.CreatePostActivity;
import com.garletix.worldnoor.ui.activity.CreatePostActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity;
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.ForgotPasswordActivity;
import com.garletix.worldnoor.ui.activity.ForgotPasswordActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.GalleryFullScreenActivity;
import com.garletix.worldnoor.ui.activity.GalleryFullScreenActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.LeaderboardActivity;
import com.garletix.worldnoor.ui.activity.LeaderboardActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.LoginActivity;
import com.garletix.worldnoor.ui.activity.LoginActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.garletix.worldnoor.ui.activity.MainActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.NearByFilterOptionsActivity;
import com.garletix.worldnoor.ui.activity.NearByFilterOptionsActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.NewsFeedSearchActivity;
import com.garletix.worldnoor.ui.activity.HashtagDetailsActivity;
import com.garletix.worldnoor.viewmodel.HashtagDetailsViewModel;
import com.garletix.worldnoor.viewmodel.NewsViewModel;
import com.garletix.worldnoor.viewmodel.RejectRequestViewModel;
import com.garletix.worldnoor.viewmodel.RequestViewModel;
import com.garletix.worldnoor.ui.activity.NewsFeedSearchActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.NotificationsActivity;
import com.garletix.worldnoor.ui.activity.NotificationsActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.PointScoringActivity;
import com.garletix.worldnoor.ui.activity.PointScoringActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.ProfileAboutMeActivity;
import com.garletix.worldnoor.ui.activity.ProfileAboutMeActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.SendEmailActivity;
import com.garletix.worldnoor.ui.activity.SendEmailActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.SignUpActivity;
import com.garletix.worldnoor.ui.activity.SignUpActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.TownHallActivity;
import com.garletix.worldnoor.ui.activity.TownHallActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.TownHallNewActivity;
import com.garletix.worldnoor.ui.activity.TownHallNewActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.VerificationActivity;
import com.garletix.worldnoor.ui.activity.VerificationActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.chat.ChatActivity;
import com.garletix.worldnoor.ui.activity.chat.ChatActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.chat.CreateGroupConversationActivity;
import com.garletix.worldnoor.ui.activity.chat.CreateGroupConversationActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.chat.ForwardMessageActivity;
import com.garletix.worldnoor.ui.activity.chat.ForwardMessageActivity_MembersInjector;
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity;
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity_MembersInjector;
import com.garletix.worldnoor.ui.adapter.VideoClipsRecyclerAdapter;
import com.garletix.worldnoor.ui.adapter.VideoClipsRecyclerAdapter_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment;
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.CreatePostPrivacyBottomSheet;
import com.garletix.worldnoor.ui.dialogs.CreatePostPrivacyBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet;
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet;
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment;
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.ProfileOptionsBottomSheet;
import com.garletix.worldnoor.ui.dialogs.ProfileOptionsBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.ReportCommentBottomSheet;
import com.garletix.worldnoor.ui.dialogs.ReportCommentBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.ReportPostBottomSheet;
import com.garletix.worldnoor.ui.dialogs.ReportPostBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.ReportProfileBottomSheet;
import com.garletix.worldnoor.ui.dialogs.ReportProfileBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.SharePostBottomSheet;
import com.garletix.worldnoor.ui.dialogs.SharePostBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.UnhidePostBottomSheet;
import com.garletix.worldnoor.ui.dialogs.UnhidePostBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.VideoClipsTranscriptBottomSheet;
import com.garletix.worldnoor.ui.dialogs.VideoClipsTranscriptBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet;
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet_MembersInjector;
import com.garletix.worldnoor.ui.fragment.ChatFragment;
import com.garletix.worldnoor.ui.fragment.ChatFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.FixturesTabsFragment;
import com.garletix.worldnoor.ui.fragment.FixturesTabsFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.FriendsRequestFragment;
import com.garletix.worldnoor.ui.fragment.FriendsRequestFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.HiddenNewsFeedFragment;
import com.garletix.worldnoor.ui.fragment.HiddenNewsFeedFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.ImagesBySectionFragment;
import com.garletix.worldnoor.ui.fragment.ImagesBySectionFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.InviteFriendsFragment;
import com.garletix.worldnoor.ui.fragment.InviteFriendsFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.MoreFragment;
import com.garletix.worldnoor.ui.fragment.MoreFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment;
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.NotificationsFragment;
import com.garletix.worldnoor.ui.fragment.NotificationsFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.PeopleNearByFragment;
import com.garletix.worldnoor.ui.fragment.PeopleNearByFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.PostDislikeFragment;
import com.garletix.worldnoor.ui.fragment.PostDislikeFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.PostLikeFragment;
import com.garletix.worldnoor.ui.fragment.PostLikeFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.PostShareFragment;
import com.garletix.worldnoor.ui.fragment.PostShareFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.ProfileAboutMeFragment;
import com.garletix.worldnoor.ui.fragment.ProfileAboutMeFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.ProfileContactsFragment;
import com.garletix.worldnoor.ui.fragment.ProfileContactsFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.ProfileFragment;
import com.garletix.worldnoor.ui.fragment.ProfileFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.ProfileParentFragment;
import com.garletix.worldnoor.ui.fragment.ProfileParentFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.ProfilePhotosFragment;
import com.garletix.worldnoor.ui.fragment.ProfilePhotosFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.ProfileVideosFragment;
import com.garletix.worldnoor.ui.fragment.ProfileVideosFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.SavedPostFeedFragment;
import com.garletix.worldnoor.ui.fragment.SavedPostFeedFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.VideoClipBySectionFragment;
import com.garletix.worldnoor.ui.fragment.VideoClipBySectionFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.VideosBySectionFragment;
import com.garletix.worldnoor.ui.fragment.VideosBySectionFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.groups.GroupByCategoryFragment;
import com.garletix.worldnoor.ui.fragment.groups.GroupByCategoryFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment;
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.groups.GroupsListFragment;
import com.garletix.worldnoor.ui.fragment.groups.GroupsListFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment;
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.pages.PageListFragment;
import com.garletix.worldnoor.ui.fragment.pages.PageListFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.settings.ChangePasswordFragment;
import com.garletix.worldnoor.ui.fragment.settings.ChangePasswordFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.settings.PrivacyFragment;
import com.garletix.worldnoor.ui.fragment.settings.PrivacyFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.settings.SecurityAndLoginFragment;
import com.garletix.worldnoor.ui.fragment.settings.SecurityAndLoginFragment_MembersInjector;
import com.garletix.worldnoor.ui.fragment.settings.UnBlockUserFragment;
import com.garletix.worldnoor.ui.fragment.settings.UnBlockUserFragment_MembersInjector;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;
import com.garletix.worldnoor.utils.SharedPrefsHelper_Factory;
import com.garletix.worldnoor.viewmodel.AcceptFriendRequestViewModel;
import com.garletix.worldnoor.viewmodel.AcceptFriendRequestViewModel_Factory;
import com.garletix.worldnoor.viewmodel.AuthenticateViewModel;
import com.garletix.worldnoor.viewmodel.AuthenticateViewModel_Factory;
import com.garletix.worldnoor.viewmodel.BlockedUsersViewModel;
import com.garletix.worldnoor.viewmodel.BlockedUsersViewModel_Factory;
import com.garletix.worldnoor.viewmodel.BrowseGifActivityViewModel;
import com.garletix.worldnoor.viewmodel.BrowseGifActivityViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ChangePasswordViewModel;
import com.garletix.worldnoor.viewmodel.ChangePasswordViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ChatActivityViewModel;
import com.garletix.worldnoor.viewmodel.ChatActivityViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ChatFragmentViewModel;
import com.garletix.worldnoor.viewmodel.ChatFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.CommentDetailViewModel;
import com.garletix.worldnoor.viewmodel.CommentDetailViewModel_Factory;
import com.garletix.worldnoor.viewmodel.CommentOptionsBottomSheetViewModel;
import com.garletix.worldnoor.viewmodel.CommentOptionsBottomSheetViewModel_Factory;
import com.garletix.worldnoor.viewmodel.CompetitionDetailActivityViewModel;
import com.garletix.worldnoor.viewmodel.CompetitionDetailActivityViewModel_Factory;
import com.garletix.worldnoor.viewmodel.CompetitionListViewModel;
import com.garletix.worldnoor.viewmodel.CompetitionListViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ContactGroupsViewModel;
import com.garletix.worldnoor.viewmodel.ContactGroupsViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ContactsViewModel;
import com.garletix.worldnoor.viewmodel.ContactsViewModel_Factory;
import com.garletix.worldnoor.viewmodel.CreateGroupConversationViewModel;
import com.garletix.worldnoor.viewmodel.CreateGroupConversationViewModel_Factory;
import com.garletix.worldnoor.viewmodel.CreatePostViewModel;
import com.garletix.worldnoor.viewmodel.CreatePostViewModel_Factory;
import com.garletix.worldnoor.viewmodel.CreateVideoClipStoryViewModel;
import com.garletix.worldnoor.viewmodel.CreateVideoClipStoryViewModel_Factory;
import com.garletix.worldnoor.viewmodel.EventSubscriptionViewModel;
import com.garletix.worldnoor.viewmodel.EventSubscriptionViewModel_Factory;
import com.garletix.worldnoor.viewmodel.FirebaseServicesViewModel;
import com.garletix.worldnoor.viewmodel.FirebaseServicesViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ForgetPasswordActivityViewModel;
import com.garletix.worldnoor.viewmodel.ForgetPasswordActivityViewModel_Factory;
import com.garletix.worldnoor.viewmodel.FriendRequestsViewModel;
import com.garletix.worldnoor.viewmodel.FriendRequestsViewModel_Factory;
import com.garletix.worldnoor.viewmodel.GalleryFullScreenViewModel;
import com.garletix.worldnoor.viewmodel.GalleryFullScreenViewModel_Factory;
import com.garletix.worldnoor.viewmodel.GoLiveActivityViewModel;
import com.garletix.worldnoor.viewmodel.GoLiveActivityViewModel_Factory;
import com.garletix.worldnoor.viewmodel.GroupByCategoryFragmentViewModel;
import com.garletix.worldnoor.viewmodel.GroupByCategoryFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.GroupFeedFragmentViewModel;
import com.garletix.worldnoor.viewmodel.GroupFeedFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.GroupsListFragmentViewModel;
import com.garletix.worldnoor.viewmodel.GroupsListFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.HiddenNewsFeedFragmentViewModel;
import com.garletix.worldnoor.viewmodel.HiddenNewsFeedFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ImagesBySectionViewModel;
import com.garletix.worldnoor.viewmodel.ImagesBySectionViewModel_Factory;
import com.garletix.worldnoor.viewmodel.LeaderboardViewModel;
import com.garletix.worldnoor.viewmodel.LeaderboardViewModel_Factory;
import com.garletix.worldnoor.viewmodel.LoginViewModel;
import com.garletix.worldnoor.viewmodel.LoginViewModel_Factory;
import com.garletix.worldnoor.viewmodel.SplashViewModel;
import com.garletix.worldnoor.viewmodel.SplashViewModel_Factory;
import com.garletix.worldnoor.viewmodel.LogoutViewModel;
import com.garletix.worldnoor.viewmodel.LogoutViewModel_Factory;
import com.garletix.worldnoor.viewmodel.NearbyPeopleViewModel;
import com.garletix.worldnoor.viewmodel.NearbyPeopleViewModel_Factory;
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel;
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel_Factory;
import com.garletix.worldnoor.viewmodel.NotificationsViewModel;
import com.garletix.worldnoor.viewmodel.NotificationsViewModel_Factory;
import com.garletix.worldnoor.viewmodel.PageFeedFragmentViewModel;
import com.garletix.worldnoor.viewmodel.PageFeedFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.PageListFragmentViewModel;
import com.garletix.worldnoor.viewmodel.PageListFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.PointScoringActivityViewModel;
import com.garletix.worldnoor.viewmodel.PointScoringActivityViewModel_Factory;
import com.garletix.worldnoor.viewmodel.PostDislikeFragmentViewModel;
import com.garletix.worldnoor.viewmodel.PostDislikeFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.PostLikeFragmentViewModel;
import com.garletix.worldnoor.viewmodel.PostLikeFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.PostOptionsBottomSheetViewModel;
import com.garletix.worldnoor.viewmodel.PostOptionsBottomSheetViewModel_Factory;
import com.garletix.worldnoor.viewmodel.PostShareFragmentViewModel;
import com.garletix.worldnoor.viewmodel.PostShareFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.PrivacySettingsViewModel;
import com.garletix.worldnoor.viewmodel.PrivacySettingsViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ProfileImagesViewModel;
import com.garletix.worldnoor.viewmodel.ProfileImagesViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ProfileOptionsBottomSheetViewModel;
import com.garletix.worldnoor.viewmodel.ProfileOptionsBottomSheetViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ProfileVideosViewModel;
import com.garletix.worldnoor.viewmodel.ProfileVideosViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ProfileViewModel;
import com.garletix.worldnoor.viewmodel.ProfileViewModel_Factory;
import com.garletix.worldnoor.viewmodel.RejectFriendRequestViewModel;
import com.garletix.worldnoor.viewmodel.RejectFriendRequestViewModel_Factory;
import com.garletix.worldnoor.viewmodel.ReportPostBottomSheetViewModel;
import com.garletix.worldnoor.viewmodel.ReportPostBottomSheetViewModel_Factory;
import com.garletix.worldnoor.viewmodel.SavedPostFeedViewModel;
import com.garletix.worldnoor.viewmodel.SavedPostFeedViewModel_Factory;
import com.garletix.worldnoor.viewmodel.SearchAllViewModel;
import com.garletix.worldnoor.viewmodel.SearchAllViewModel_Factory;
import com.garletix.worldnoor.viewmodel.SecurityAndLoginFragmentViewModel;
import com.garletix.worldnoor.viewmodel.SecurityAndLoginFragmentViewModel_Factory;
import com.garletix.worldnoor.viewmodel.SelectGroupConvoMembersViewModel;
import com.garletix.worldnoor.viewmodel.SelectGroupConvoMembersViewModel_Factory;
import com.garletix.worldnoor.viewmodel.SendEmailViewModel;
import com.garletix.worldnoor.viewmodel.SendEmailViewModel_Factory;
import com.garletix.worldnoor.viewmodel.SendFriendRequestViewModel;
import com.garletix.worldnoor.viewmodel.SendFriendRequestViewModel_Factory;
import com.garletix.worldnoor.viewmodel.SignUpViewModel;
import com.garletix.worldnoor.viewmodel.SignUpViewModel_Factory;
import com.garletix.worldnoor.viewmodel.TownHallAddWebViewModel;
import com.garletix.worldnoor.viewmodel.TownHallAddWebViewModel_Factory;
import com.garletix.worldnoor.viewmodel.TownHallViewModel;
import com.garletix.worldnoor.viewmodel.TownHallViewModel_Factory;
import com.garletix.worldnoor.viewmodel.TownhallActivityViewModel;
import com.garletix.worldnoor.viewmodel.TownhallActivityViewModel_Factory;
import com.garletix.worldnoor.viewmodel.UnBlockUserViewModel;
import com.garletix.worldnoor.viewmodel.UnBlockUserViewModel_Factory;
import com.garletix.worldnoor.viewmodel.UnhidePostBottomSheetViewModel;
import com.garletix.worldnoor.viewmodel.UnhidePostBottomSheetViewModel_Factory;
import com.garletix.worldnoor.viewmodel.UploadVideoClipsViewModel;
import com.garletix.worldnoor.viewmodel.UploadVideoClipsViewModel_Factory;
import com.garletix.worldnoor.viewmodel.VerificationViewModel;
import com.garletix.worldnoor.viewmodel.VerificationViewModel_Factory;
import com.garletix.worldnoor.viewmodel.VideoCLipsBySectionViewModel;
import com.garletix.worldnoor.viewmodel.VideoCLipsBySectionViewModel_Factory;
import com.garletix.worldnoor.viewmodel.VideoClipsSearchStoryViewModel;
import com.garletix.worldnoor.viewmodel.VideoClipsSearchStoryViewModel_Factory;
import com.garletix.worldnoor.viewmodel.VideoClipsTranscriptViewModel;
import com.garletix.worldnoor.viewmodel.VideoClipsTranscriptViewModel_Factory;
import com.garletix.worldnoor.viewmodel.VideoClipsTranslationViewModel;
import com.garletix.worldnoor.viewmodel.VideoClipsTranslationViewModel_Factory;
import com.garletix.worldnoor.viewmodel.VideoTranscriptBottomSheetViewModel;
import com.garletix.worldnoor.viewmodel.VideoTranscriptBottomSheetViewModel_Factory;
import com.garletix.worldnoor.viewmodel.VideosBySectionViewModel;
import com.garletix.worldnoor.viewmodel.VideosBySectionViewModel_Factory;
import com.garletix.worldnoor.workmanager.WorkManagerProcessFile;
import com.garletix.worldnoor.workmanager.WorkManagerProcessFile_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * State lives only in the provider fields, which initialize sets once and nothing reassigns. The
 * cached objects are cached per component instance. Two components built separately would each
 * hold their own database, SharedPrefsHelper and Retrofit stack, so instances are shared only
 * among classes injected from the same component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so each get goes back to the module's factory. Its only consumer
   * in this class is the Room database factory, which is cached. The context is therefore needed
   * only when the database is first created.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Cached: the first get builds the database and every later get returns that same object. Dao,
   * LocalRepo and the database field of every BaseActivity-style injection below all read this one
   * instance. That keeps the app on one database object per component.
   */
  private Provider<AppDatabase> provideRoomDBProvider;

  /**
   * Built from the cached database provider and cached itself. Callers of getLocalRepoProvider
   * therefore see the Dao of the same database they would reach through provideRoomDBProvider.
   */
  private Provider<Dao> provideDaoProvider;

  /**
   * Its factory receives both the Dao provider and the database provider, so LocalRepo can reach
   * either. It is read by ChatActivityViewModel's factory, by ChatFragment's injection and by the
   * ChatViewModel entry in the view-model map. All three get the same cached LocalRepo.
   */
  private Provider<LocalRepo> getLocalRepoProvider;

  /**
   * Left uncached at this level. Its only consumer here is the SharedPrefsHelper factory, whose
   * result is cached, so the preferences object is requested while that single helper is being
   * made.
   */
  private Provider<SharedPreferences> provideSharedPrefs$app_releaseProvider;

  /**
   * One Gson instance, cached, is shared by two unrelated paths: SharedPrefsHelper and Retrofit. A
   * change to this provider affects both how preferences are handled and how network bodies are
   * converted.
   */
  private Provider<Gson> provideGson$app_releaseProvider;

  /**
   * The most widely handed-out object in the class. It goes to MyApplication, to every
   * BaseActivity-style injection, to NewsFeedFragment, to the workers and services, to
   * FixturesTabsFragment and to several view-model map entries. getSharedPrefsHelper also returns
   * it. Since it is cached, all of them hold the same instance.
   */
  private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  /**
   * Cached, and consumed only by the OkHttpClient provider below. The interceptor is created when
   * the HTTP client is first built.
   */
  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptor$app_releaseProvider;

  /**
   * The single cached OkHttpClient, built from the logging interceptor. Retrofit is its only
   * consumer in this class, so every API call from this component goes through this one client.
   */
  private Provider<OkHttpClient> getRequestHeader$app_releaseProvider;

  /**
   * Cached Retrofit built from the shared Gson and the cached OkHttpClient. It is read only to
   * produce ApiCallInterface.
   */
  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  /**
   * Cached API interface created from the Retrofit instance. Repository is its only consumer here.
   */
  private Provider<ApiCallInterface> getApiCallInterface$app_releaseProvider;

  /**
   * The hub of the graph. Every view-model provider set in initialize takes it, and most lambda
   * entries in the view-model map call get on it. Being cached, one Repository serves all view
   * models, workers and screens from this component.
   */
  private Provider<Repository> getRepository$app_releaseProvider;

  /**
   * This field and every view-model provider field after it are left unscoped. Each get builds a
   * new view model around the shared Repository. These fields are read only when the view-model
   * map is assembled.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Set in initialize but placed last in the map chain. Its position in the map has no effect on
   * lookups by class.
   */
  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<LogoutViewModel> logoutViewModelProvider;

  private Provider<FirebaseServicesViewModel> firebaseServicesViewModelProvider;

  private Provider<VerificationViewModel> verificationViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  /**
   * Like the other unscoped view-model providers, this one yields a fresh NewsFeedViewModel per
   * get. Any sharing of one instance between screens has to happen wherever the factory is used,
   * not in this class.
   */
  private Provider<NewsFeedViewModel> newsFeedViewModelProvider;

  private Provider<PrivacySettingsViewModel> privacySettingsViewModelProvider;

  private Provider<CommentDetailViewModel> commentDetailViewModelProvider;

  private Provider<ContactGroupsViewModel> contactGroupsViewModelProvider;

  private Provider<ContactsViewModel> contactsViewModelProvider;

  private Provider<CreatePostViewModel> createPostViewModelProvider;

  private Provider<AuthenticateViewModel> authenticateViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<TownhallActivityViewModel> townhallActivityViewModelProvider;

  private Provider<ChatFragmentViewModel> chatFragmentViewModelProvider;

  /**
   * Unlike most view-model providers, this one is built from both Repository and LocalRepo.
   */
  private Provider<ChatActivityViewModel> chatActivityViewModelProvider;

  private Provider<GalleryFullScreenViewModel> galleryFullScreenViewModelProvider;

  private Provider<PostLikeFragmentViewModel> postLikeFragmentViewModelProvider;

  private Provider<PostDislikeFragmentViewModel> postDislikeFragmentViewModelProvider;

  private Provider<PostShareFragmentViewModel> postShareFragmentViewModelProvider;

  private Provider<PostOptionsBottomSheetViewModel> postOptionsBottomSheetViewModelProvider;

  private Provider<ProfileOptionsBottomSheetViewModel> profileOptionsBottomSheetViewModelProvider;

  private Provider<CommentOptionsBottomSheetViewModel> commentOptionsBottomSheetViewModelProvider;

  private Provider<ReportPostBottomSheetViewModel> reportPostBottomSheetViewModelProvider;

  private Provider<VideoTranscriptBottomSheetViewModel> videoTranscriptBottomSheetViewModelProvider;

  private Provider<BrowseGifActivityViewModel> browseGifActivityViewModelProvider;

  private Provider<GroupsListFragmentViewModel> groupsListFragmentViewModelProvider;

  private Provider<GroupByCategoryFragmentViewModel> groupByCategoryFragmentViewModelProvider;

  private Provider<GroupFeedFragmentViewModel> groupFeedFragmentViewModelProvider;

  private Provider<PageListFragmentViewModel> pageListFragmentViewModelProvider;

  private Provider<PageFeedFragmentViewModel> pageFeedFragmentViewModelProvider;

  private Provider<NearbyPeopleViewModel> nearbyPeopleViewModelProvider;

  private Provider<HiddenNewsFeedFragmentViewModel> hiddenNewsFeedFragmentViewModelProvider;

  private Provider<ImagesBySectionViewModel> imagesBySectionViewModelProvider;

  private Provider<UnhidePostBottomSheetViewModel> unhidePostBottomSheetViewModelProvider;

  private Provider<SecurityAndLoginFragmentViewModel> securityAndLoginFragmentViewModelProvider;

  private Provider<VideosBySectionViewModel> videosBySectionViewModelProvider;

  private Provider<VideoCLipsBySectionViewModel> videoCLipsBySectionViewModelProvider;

  private Provider<VideoClipsTranscriptViewModel> videoClipsTranscriptViewModelProvider;

  private Provider<VideoClipsTranslationViewModel> videoClipsTranslationViewModelProvider;

  private Provider<UploadVideoClipsViewModel> uploadVideoClipsViewModelProvider;

  private Provider<CreateVideoClipStoryViewModel> createVideoClipStoryViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

  private Provider<UnBlockUserViewModel> unBlockUserViewModelProvider;

  private Provider<SearchAllViewModel> searchAllViewModelProvider;

  private Provider<SendFriendRequestViewModel> sendFriendRequestViewModelProvider;

  private Provider<ProfileImagesViewModel> profileImagesViewModelProvider;

  private Provider<ProfileVideosViewModel> profileVideosViewModelProvider;

  private Provider<SavedPostFeedViewModel> savedPostFeedViewModelProvider;

  private Provider<FriendRequestsViewModel> friendRequestsViewModelProvider;

  private Provider<AcceptFriendRequestViewModel> acceptFriendRequestViewModelProvider;

  private Provider<RejectFriendRequestViewModel> rejectFriendRequestViewModelProvider;

  private Provider<VideoClipsSearchStoryViewModel> videoClipsSearchStoryViewModelProvider;

  private Provider<GoLiveActivityViewModel> goLiveActivityViewModelProvider;

  private Provider<TownHallViewModel> townHallViewModelProvider;

  private Provider<SelectGroupConvoMembersViewModel> selectGroupConvoMembersViewModelProvider;

  private Provider<CreateGroupConversationViewModel> createGroupConversationViewModelProvider;

  private Provider<TownHallAddWebViewModel> townHallAddWebViewModelProvider;

  private Provider<ForgetPasswordActivityViewModel> forgetPasswordActivityViewModelProvider;

  private Provider<SendEmailViewModel> sendEmailViewModelProvider;

  private Provider<CompetitionDetailActivityViewModel> competitionDetailActivityViewModelProvider;

  private Provider<CompetitionListViewModel> competitionListViewModelProvider;

  private Provider<PointScoringActivityViewModel> pointScoringActivityViewModelProvider;

  private Provider<LeaderboardViewModel> leaderboardViewModelProvider;

  private Provider<EventSubscriptionViewModel> eventSubscriptionViewModelProvider;

  /**
   * Last view-model provider field. A new view model needs a field here, an assignment in
   * initialize and a put in the map, or a lambda entry in the map alone.
   */
  private Provider<NotificationsViewModel> notificationsViewModelProvider;

  /**
   * Kept after initialize because each injection of Android resources passes this module to
   * AppModule_ProvideResourcesFactory.provideResources. Nothing in this class caches the
   * resources; each injection looks them up again.
   */
  private final AppModule appModule;

  /**
   * Reached only through Builder.build, which has already rejected a missing module. The
   * constructor cannot be called with null from outside this class.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    // Stored before initialize runs. Only the resource lookups in the inject helpers read the
    // field; initialize itself uses the parameter.
    this.appModule = appModuleParam;
    // After this returns, every provider field is set. A component is ready to inject as soon as
    // build hands it out.
    initialize(appModuleParam);
  }

  /**
   * Entry point for creating the component. The caller must call appModule on the returned builder
   * before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Maps each view-model class to the provider that can build it. The unchecked suppression covers
   * the raw Provider casts: each field is typed for its own view-model class, but the map's value
   * type is Provider<ViewModel>. A new map is built on every call, so each ViewModelFactory gets
   * its own map, while the providers inside it are the shared fields and lambdas.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // The expected size 68 matches the 68 field-backed entries; with the 10 lambda and
    // constructor-reference entries the map holds 78, and the builder grows past the hint.
    // ImmutableMap.Builder.build throws if one key is put twice, and that would happen on every
    // getViewModelFactory call, so each class may appear only once. The lambda entries call the
    // shared providers inside get, so each request builds a new view model around the same
    // Repository, SharedPrefsHelper or LocalRepo. The entries that use ::new get no injected
    // arguments at all.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(68).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(LogoutViewModel.class, ((Provider) logoutViewModelProvider)).put(FirebaseServicesViewModel.class, ((Provider) firebaseServicesViewModelProvider)).put(VerificationViewModel.class, ((Provider) verificationViewModelProvider)).put(SignUpViewModel.class, ((Provider) signUpViewModelProvider)).put(NewsFeedViewModel.class, ((Provider) newsFeedViewModelProvider)).put(PrivacySettingsViewModel.class, ((Provider) privacySettingsViewModelProvider)).put(CommentDetailViewModel.class, ((Provider) commentDetailViewModelProvider)).put(ContactGroupsViewModel.class, ((Provider) contactGroupsViewModelProvider)).put(ContactsViewModel.class, ((Provider) contactsViewModelProvider)).put(CreatePostViewModel.class, ((Provider) createPostViewModelProvider)).put(AuthenticateViewModel.class, ((Provider) authenticateViewModelProvider)).put(ProfileViewModel.class, ((Provider) profileViewModelProvider)).put(TownhallActivityViewModel.class, ((Provider) townhallActivityViewModelProvider)).put(ChatFragmentViewModel.class, ((Provider) chatFragmentViewModelProvider)).put(ChatActivityViewModel.class, ((Provider) chatActivityViewModelProvider)).put(GalleryFullScreenViewModel.class, ((Provider) galleryFullScreenViewModelProvider)).put(PostLikeFragmentViewModel.class, ((Provider) postLikeFragmentViewModelProvider)).put(PostDislikeFragmentViewModel.class, ((Provider) postDislikeFragmentViewModelProvider)).put(PostShareFragmentViewModel.class, ((Provider) postShareFragmentViewModelProvider)).put(PostOptionsBottomSheetViewModel.class, ((Provider) postOptionsBottomSheetViewModelProvider)).put(ProfileOptionsBottomSheetViewModel.class, ((Provider) profileOptionsBottomSheetViewModelProvider)).put(CommentOptionsBottomSheetViewModel.class, ((Provider) commentOptionsBottomSheetViewModelProvider)).put(ReportPostBottomSheetViewModel.class, ((Provider) reportPostBottomSheetViewModelProvider)).put(VideoTranscriptBottomSheetViewModel.class, ((Provider) videoTranscriptBottomSheetViewModelProvider)).put(BrowseGifActivityViewModel.class, ((Provider) browseGifActivityViewModelProvider)).put(GroupsListFragmentViewModel.class, ((Provider) groupsListFragmentViewModelProvider)).put(GroupByCategoryFragmentViewModel.class, ((Provider) groupByCategoryFragmentViewModelProvider)).put(GroupFeedFragmentViewModel.class, ((Provider) groupFeedFragmentViewModelProvider)).put(PageListFragmentViewModel.class, ((Provider) pageListFragmentViewModelProvider)).put(PageFeedFragmentViewModel.class, ((Provider) pageFeedFragmentViewModelProvider)).put(NearbyPeopleViewModel.class, ((Provider) nearbyPeopleViewModelProvider)).put(HiddenNewsFeedFragmentViewModel.class, ((Provider) hiddenNewsFeedFragmentViewModelProvider)).put(ImagesBySectionViewModel.class, ((Provider) imagesBySectionViewModelProvider)).put(UnhidePostBottomSheetViewModel.class, ((Provider) unhidePostBottomSheetViewModelProvider)).put(SecurityAndLoginFragmentViewModel.class, ((Provider) securityAndLoginFragmentViewModelProvider)).put(VideosBySectionViewModel.class, ((Provider) videosBySectionViewModelProvider)).put(VideoCLipsBySectionViewModel.class, ((Provider) videoCLipsBySectionViewModelProvider)).put(VideoClipsTranscriptViewModel.class, ((Provider) videoClipsTranscriptViewModelProvider)).put(VideoClipsTranslationViewModel.class, ((Provider) videoClipsTranslationViewModelProvider)).put(UploadVideoClipsViewModel.class, ((Provider) uploadVideoClipsViewModelProvider)).put(CreateVideoClipStoryViewModel.class, ((Provider) createVideoClipStoryViewModelProvider)).put(ChangePasswordViewModel.class, ((Provider) changePasswordViewModelProvider)).put(BlockedUsersViewModel.class, ((Provider) blockedUsersViewModelProvider)).put(UnBlockUserViewModel.class, ((Provider) unBlockUserViewModelProvider)).put(SearchAllViewModel.class, ((Provider) searchAllViewModelProvider)).put(SendFriendRequestViewModel.class, ((Provider) sendFriendRequestViewModelProvider)).put(ProfileImagesViewModel.class, ((Provider) profileImagesViewModelProvider)).put(ProfileVideosViewModel.class, ((Provider) profileVideosViewModelProvider)).put(SavedPostFeedViewModel.class, ((Provider) savedPostFeedViewModelProvider)).put(FriendRequestsViewModel.class, ((Provider) friendRequestsViewModelProvider)).put(AcceptFriendRequestViewModel.class, ((Provider) acceptFriendRequestViewModelProvider)).put(RejectFriendRequestViewModel.class, ((Provider) rejectFriendRequestViewModelProvider)).put(VideoClipsSearchStoryViewModel.class, ((Provider) videoClipsSearchStoryViewModelProvider)).put(GoLiveActivityViewModel.class, ((Provider) goLiveActivityViewModelProvider)).put(TownHallViewModel.class, ((Provider) townHallViewModelProvider)).put(SelectGroupConvoMembersViewModel.class, ((Provider) selectGroupConvoMembersViewModelProvider)).put(CreateGroupConversationViewModel.class, ((Provider) createGroupConversationViewModelProvider)).put(TownHallAddWebViewModel.class, ((Provider) townHallAddWebViewModelProvider)).put(ForgetPasswordActivityViewModel.class, ((Provider) forgetPasswordActivityViewModelProvider)).put(SendEmailViewModel.class, ((Provider) sendEmailViewModelProvider)).put(CompetitionDetailActivityViewModel.class, ((Provider) competitionDetailActivityViewModelProvider)).put(CompetitionListViewModel.class, ((Provider) competitionListViewModelProvider)).put(PointScoringActivityViewModel.class, ((Provider) pointScoringActivityViewModelProvider)).put(LeaderboardViewModel.class, ((Provider) leaderboardViewModelProvider)).put(EventSubscriptionViewModel.class, ((Provider) eventSubscriptionViewModelProvider)).put(NotificationsViewModel.class, ((Provider) notificationsViewModelProvider)).put(SplashViewModel.class, ((Provider) splashViewModelProvider))
        .put(HashtagDetailsViewModel.class, (Provider) () -> new HashtagDetailsViewModel(getRepository$app_releaseProvider.get()))
        .put(com.garletix.worldnoor.report.ReportViewModel.class, (Provider) com.garletix.worldnoor.report.ReportViewModel::new)
        .put(com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel.class, (Provider) () -> new com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel(getRepository$app_releaseProvider.get(), sharedPrefsHelperProvider.get(), getLocalRepoProvider.get()))
        .put(com.garletix.worldnoor.viewmodel.FamilyRelationshipViewModel.class, (Provider) () -> new com.garletix.worldnoor.viewmodel.FamilyRelationshipViewModel(getRepository$app_releaseProvider.get()))
        .put(com.garletix.worldnoor.viewmodel.MemoriesViewModel.class, (Provider) () -> new com.garletix.worldnoor.viewmodel.MemoriesViewModel(getRepository$app_releaseProvider.get()))
        .put(com.garletix.worldnoor.viewmodel.BirthdaysViewModel.class, (Provider) () -> new com.garletix.worldnoor.viewmodel.BirthdaysViewModel(getRepository$app_releaseProvider.get()))
        .put(NewsViewModel.class, (Provider) () -> new NewsViewModel(getRepository$app_releaseProvider.get(), sharedPrefsHelperProvider.get()))
        .put(com.garletix.worldnoor.stories.StoriesViewModel.class, (Provider) () -> new com.garletix.worldnoor.stories.StoriesViewModel(getRepository$app_releaseProvider.get(), sharedPrefsHelperProvider.get()))
        .put(RejectRequestViewModel.class, (Provider) RejectRequestViewModel::new).put(RequestViewModel.class, (Provider) RequestViewModel::new).build();
  }

  /**
   * Builds a new factory and a new map on each call, and every inject helper calls it. Two screens
   * injected one after the other therefore get distinct factory objects over the same set of
   * providers. How the factory uses the map is up to ViewModelFactory.
   */
  public ViewModelFactory getViewModelFactory() {
    // The map is rebuilt here rather than stored, so a put added to
    // getMapOfClassOfAndProviderOfViewModel reaches every screen injected afterwards.
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Each create call receives the current value of the provider fields it depends on. The order is
   * therefore required: a factory created before its input field was assigned would keep null and
   * fail when first asked for a value. For example, moving the Repository line below
   * LoginViewModel_Factory.create would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // Step one of the database chain. The context provider has no inputs besides the module, so it
    // must be set before the database line that consumes it.
    this.provideAppContextProvider = AppModule_ProvideAppContextFactory.create(appModuleParam);
    // DoubleCheck.provider wraps the factory so the database is created on the first get and
    // reused afterwards. It locks so that concurrent first calls still end with one instance.
    this.provideRoomDBProvider = DoubleCheck.provider(AppModule_ProvideRoomDBFactory.create(appModuleParam, provideAppContextProvider));
    // Depends on the database provider assigned just above. Because both are cached, the Dao
    // always comes from the same database object.
    this.provideDaoProvider = DoubleCheck.provider(AppModule_ProvideDaoFactory.create(appModuleParam, provideRoomDBProvider));
    // Needs both the Dao and database providers, so it must come after both. Its cached result is
    // shared by ChatActivityViewModel, ChatFragment and the ChatViewModel map entry.
    this.getLocalRepoProvider = DoubleCheck.provider(AppModule_GetLocalRepoFactory.create(appModuleParam, provideDaoProvider, provideRoomDBProvider));
    // The only provider in the preferences chain that is not wrapped. It takes the module and
    // nothing else, so it has no ordering needs except coming before SharedPrefsHelper.
    this.provideSharedPrefs$app_releaseProvider = AppModule_ProvideSharedPrefs$app_releaseFactory.create(appModuleParam);
    // Needs no module instance. Its only input is the factory itself. It must be assigned before
    // both SharedPrefsHelper and Retrofit, the two consumers of this Gson.
    this.provideGson$app_releaseProvider = DoubleCheck.provider(UtilsModule_ProvideGson$app_releaseFactory.create());
    // Consumes the preferences and Gson providers assigned just above. Wrapping it in DoubleCheck
    // is what makes every injected SharedPrefsHelper the same object.
    this.sharedPrefsHelperProvider = DoubleCheck.provider(SharedPrefsHelper_Factory.create(provideSharedPrefs$app_releaseProvider, provideGson$app_releaseProvider));
    // Start of the network chain; like Gson, its factory takes no module instance. It is cached,
    // so one interceptor backs the one client.
    this.getHttpLoggingInterceptor$app_releaseProvider = DoubleCheck.provider(UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory.create());
    // Builds the HTTP client from the cached interceptor. It is also cached, so the client is made
    // once per component.
    this.getRequestHeader$app_releaseProvider = DoubleCheck.provider(UtilsModule_GetRequestHeader$app_releaseFactory.create(getHttpLoggingInterceptor$app_releaseProvider));
    // Combines the shared Gson and the cached client. Both must already be assigned, which is why
    // this line follows 530 and 533.
    this.provideRetrofit$app_releaseProvider = DoubleCheck.provider(UtilsModule_ProvideRetrofit$app_releaseFactory.create(provideGson$app_releaseProvider, getRequestHeader$app_releaseProvider));
    // Turns the cached Retrofit into the API interface. This line must follow 534.
    this.getApiCallInterface$app_releaseProvider = DoubleCheck.provider(UtilsModule_GetApiCallInterface$app_releaseFactory.create(provideRetrofit$app_releaseProvider));
    // Final link of the network chain and the input to every view-model provider below. Every
    // later line in this method depends on it being assigned first.
    this.getRepository$app_releaseProvider = DoubleCheck.provider(UtilsModule_GetRepository$app_releaseFactory.create(getApiCallInterface$app_releaseProvider));
    // First of the unscoped view-model providers; each is a factory over the cached Repository.
    // Unwrapped, each get builds a new view model, so instance sharing is left to whatever
    // consumes the ViewModelFactory.
    this.loginViewModelProvider = LoginViewModel_Factory.create(getRepository$app_releaseProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(getRepository$app_releaseProvider);
    this.logoutViewModelProvider = LogoutViewModel_Factory.create(getRepository$app_releaseProvider);
    this.firebaseServicesViewModelProvider = FirebaseServicesViewModel_Factory.create(getRepository$app_releaseProvider);
    this.verificationViewModelProvider = VerificationViewModel_Factory.create(getRepository$app_releaseProvider);
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(getRepository$app_releaseProvider);
    this.newsFeedViewModelProvider = NewsFeedViewModel_Factory.create(getRepository$app_releaseProvider);
    this.privacySettingsViewModelProvider = PrivacySettingsViewModel_Factory.create(getRepository$app_releaseProvider);
    this.commentDetailViewModelProvider = CommentDetailViewModel_Factory.create(getRepository$app_releaseProvider);
    this.contactGroupsViewModelProvider = ContactGroupsViewModel_Factory.create(getRepository$app_releaseProvider);
    this.contactsViewModelProvider = ContactsViewModel_Factory.create(getRepository$app_releaseProvider);
    this.createPostViewModelProvider = CreatePostViewModel_Factory.create(getRepository$app_releaseProvider);
    this.authenticateViewModelProvider = AuthenticateViewModel_Factory.create(getRepository$app_releaseProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(getRepository$app_releaseProvider);
    this.townhallActivityViewModelProvider = TownhallActivityViewModel_Factory.create(getRepository$app_releaseProvider);
    this.chatFragmentViewModelProvider = ChatFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.chatActivityViewModelProvider = ChatActivityViewModel_Factory.create(getRepository$app_releaseProvider, getLocalRepoProvider);
    this.galleryFullScreenViewModelProvider = GalleryFullScreenViewModel_Factory.create(getRepository$app_releaseProvider);
    this.postLikeFragmentViewModelProvider = PostLikeFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.postDislikeFragmentViewModelProvider = PostDislikeFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.postShareFragmentViewModelProvider = PostShareFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.postOptionsBottomSheetViewModelProvider = PostOptionsBottomSheetViewModel_Factory.create(getRepository$app_releaseProvider);
    this.profileOptionsBottomSheetViewModelProvider = ProfileOptionsBottomSheetViewModel_Factory.create(getRepository$app_releaseProvider);
    this.commentOptionsBottomSheetViewModelProvider = CommentOptionsBottomSheetViewModel_Factory.create(getRepository$app_releaseProvider);
    this.reportPostBottomSheetViewModelProvider = ReportPostBottomSheetViewModel_Factory.create(getRepository$app_releaseProvider);
    this.videoTranscriptBottomSheetViewModelProvider = VideoTranscriptBottomSheetViewModel_Factory.create(getRepository$app_releaseProvider);
    this.browseGifActivityViewModelProvider = BrowseGifActivityViewModel_Factory.create(getRepository$app_releaseProvider);
    this.groupsListFragmentViewModelProvider = GroupsListFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.groupByCategoryFragmentViewModelProvider = GroupByCategoryFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    // Same pattern as its neighbours: one factory over Repository, unscoped. These lines can be
    // reordered among themselves freely, since none depends on another view-model provider.
    this.groupFeedFragmentViewModelProvider = GroupFeedFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.pageListFragmentViewModelProvider = PageListFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.pageFeedFragmentViewModelProvider = PageFeedFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.nearbyPeopleViewModelProvider = NearbyPeopleViewModel_Factory.create(getRepository$app_releaseProvider);
    this.hiddenNewsFeedFragmentViewModelProvider = HiddenNewsFeedFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.imagesBySectionViewModelProvider = ImagesBySectionViewModel_Factory.create(getRepository$app_releaseProvider);
    this.unhidePostBottomSheetViewModelProvider = UnhidePostBottomSheetViewModel_Factory.create(getRepository$app_releaseProvider);
    this.securityAndLoginFragmentViewModelProvider = SecurityAndLoginFragmentViewModel_Factory.create(getRepository$app_releaseProvider);
    this.videosBySectionViewModelProvider = VideosBySectionViewModel_Factory.create(getRepository$app_releaseProvider);
    this.videoCLipsBySectionViewModelProvider = VideoCLipsBySectionViewModel_Factory.create(getRepository$app_releaseProvider);
    this.videoClipsTranscriptViewModelProvider = VideoClipsTranscriptViewModel_Factory.create(getRepository$app_releaseProvider);
    this.videoClipsTranslationViewModelProvider = VideoClipsTranslationViewModel_Factory.create(getRepository$app_releaseProvider);
    this.uploadVideoClipsViewModelProvider = UploadVideoClipsViewModel_Factory.create(getRepository$app_releaseProvider);
    this.createVideoClipStoryViewModelProvider = CreateVideoClipStoryViewModel_Factory.create(getRepository$app_releaseProvider);
    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(getRepository$app_releaseProvider);
    this.blockedUsersViewModelProvider = BlockedUsersViewModel_Factory.create(getRepository$app_releaseProvider);
    this.unBlockUserViewModelProvider = UnBlockUserViewModel_Factory.create(getRepository$app_releaseProvider);
    this.searchAllViewModelProvider = SearchAllViewModel_Factory.create(getRepository$app_releaseProvider);
    this.sendFriendRequestViewModelProvider = SendFriendRequestViewModel_Factory.create(getRepository$app_releaseProvider);
    this.profileImagesViewModelProvider = ProfileImagesViewModel_Factory.create(getRepository$app_releaseProvider);
    this.profileVideosViewModelProvider = ProfileVideosViewModel_Factory.create(getRepository$app_releaseProvider);
    this.savedPostFeedViewModelProvider = SavedPostFeedViewModel_Factory.create(getRepository$app_releaseProvider);
    // FriendRequestsViewModel, AcceptFriendRequestViewModel and RejectFriendRequestViewModel each
    // get their own factory here. Each sits under its own class key in the map, so asking for one
    // never yields another.
    this.friendRequestsViewModelProvider = FriendRequestsViewModel_Factory.create(getRepository$app_releaseProvider);
    this.acceptFriendRequestViewModelProvider = AcceptFriendRequestViewModel_Factory.create(getRepository$app_releaseProvider);
    this.rejectFriendRequestViewModelProvider = RejectFriendRequestViewModel_Factory.create(getRepository$app_releaseProvider);
    this.videoClipsSearchStoryViewModelProvider = VideoClipsSearchStoryViewModel_Factory.create(getRepository$app_releaseProvider);
    this.goLiveActivityViewModelProvider = GoLiveActivityViewModel_Factory.create(getRepository$app_releaseProvider);
    this.townHallViewModelProvider = TownHallViewModel_Factory.create(getRepository$app_releaseProvider);
    this.selectGroupConvoMembersViewModelProvider = SelectGroupConvoMembersViewModel_Factory.create(getRepository$app_releaseProvider);
    this.createGroupConversationViewModelProvider = CreateGroupConversationViewModel_Factory.create(getRepository$app_releaseProvider);
    this.townHallAddWebViewModelProvider = TownHallAddWebViewModel_Factory.create(getRepository$app_releaseProvider);
    this.forgetPasswordActivityViewModelProvider = ForgetPasswordActivityViewModel_Factory.create(getRepository$app_releaseProvider);
    this.sendEmailViewModelProvider = SendEmailViewModel_Factory.create(getRepository$app_releaseProvider);
    this.competitionDetailActivityViewModelProvider = CompetitionDetailActivityViewModel_Factory.create(getRepository$app_releaseProvider);
    this.competitionListViewModelProvider = CompetitionListViewModel_Factory.create(getRepository$app_releaseProvider);
    this.pointScoringActivityViewModelProvider = PointScoringActivityViewModel_Factory.create(getRepository$app_releaseProvider);
    this.leaderboardViewModelProvider = LeaderboardViewModel_Factory.create(getRepository$app_releaseProvider);
    this.eventSubscriptionViewModelProvider = EventSubscriptionViewModel_Factory.create(getRepository$app_releaseProvider);
    // Last assignment. Any provider field left unassigned would stay null and make the map throw
    // when getViewModelFactory builds it, since ImmutableMap does not accept null values.
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(getRepository$app_releaseProvider);
  }

  /**
   * Application-level injection. Only the SharedPrefsHelper field is filled.
   */
  @Override
  public void inject(MyApplication myApplication) {
    // Delegates to the private helper and ignores its return value, as the @CanIgnoreReturnValue
    // on the helper allows.
    injectMyApplication(myApplication);
  }

  /**
   * Exposes the cached helper to callers that hold the component rather than being injected by it.
   */
  @Override
  public SharedPrefsHelper getSharedPrefsHelper() {
    // Returns the same instance every injected class receives, because the provider is wrapped in
    // DoubleCheck. The first call here may be the one that creates it.
    return sharedPrefsHelperProvider.get();
  }

  /**
   * Fills only the three base fields: resources, SharedPrefsHelper and database. No
   * ViewModelFactory is given. A screen whose declared type is BaseActivity gets this narrower
   * injection even if the runtime object is a subclass.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * Java picks the overload from the argument's static type, so a TownHallActivity referenced as
   * TownHallActivity reaches this method and gets both the base fields and the factory.
   */
  @Override
  public void inject(TownHallActivity townHallActivity) {
    injectTownHallActivity(townHallActivity);
  }

  /**
   * TownHallNewActivity gets the same four-field pattern as TownHallActivity but through its own
   * members injector.
   */
  @Override
  public void inject(TownHallNewActivity townHallNewActivity) {
    injectTownHallNewActivity(townHallNewActivity);
  }

  /**
   * Login screen injection. The base fields are followed by a ViewModelFactory whose map includes
   * LoginViewModel.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Main screen injection, using the same four steps as the other activity helpers.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(VerificationActivity verificationActivity) {
    injectVerificationActivity(verificationActivity);
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    injectSignUpActivity(signUpActivity);
  }

  /**
   * Fragment injection that, unlike most fragments here, also receives SharedPrefsHelper.
   */
  @Override
  public void inject(NewsFeedFragment fragment) {
    injectNewsFeedFragment(fragment);
  }

  @Override
  public void inject(CommentDetailActivity commentDetailActivity) {
    injectCommentDetailActivity(commentDetailActivity);
  }

  @Override
  public void inject(ContactGroupsActivity contactGroupsActivity) {
    injectContactGroupsActivity(contactGroupsActivity);
  }

  @Override
  public void inject(ContactsActivity contactsActivity) {
    injectContactsActivity(contactsActivity);
  }

  @Override
  public void inject(CreatePostActivity createPostActivity) {
    injectCreatePostActivity(createPostActivity);
  }

  @Override
  public void inject(AuthenticateActivity authenticateActivity) {
    injectAuthenticateActivity(authenticateActivity);
  }

  /**
   * ProfileFragment and ProfileParentFragment use separate overloads and members injectors, though
   * both get only a ViewModelFactory.
   */
  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(ProfileParentFragment fragment) {
    injectProfileParentFragment(fragment);
  }

  @Override
  public void inject(ProfileAboutMeActivity profileAboutMeActivity) {
    injectProfileAboutMeActivity(profileAboutMeActivity);
  }

  @Override
  public void inject(ProfileContactsFragment fragment) {
    injectProfileContactsFragment(fragment);
  }

  /**
   * Chat fragment injection adds LocalRepo to the factory. It shares the same LocalRepo as the
   * chat view models.
   */
  @Override
  public void inject(ChatFragment chatFragment) {
    injectChatFragment(chatFragment);
  }

  /**
   * Chat activity injection follows the base activity pattern. LocalRepo reaches this screen only
   * through view models built by the factory.
   */
  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  /**
   * Worker class from a package outside this app's own namespace. It receives the shared
   * Repository directly rather than through a view model.
   */
  @Override
  public void inject(WorkManagerMedia workerMedia) {
    injectWorkManagerMedia(workerMedia);
  }

  /**
   * A second worker type. Despite the parameter name, this overload takes WorkManagerProcessFile
   * and fills only its SharedPrefsHelper.
   */
  @Override
  public void inject(WorkManagerProcessFile workerMedia) {
    injectWorkManagerProcessFile(workerMedia);
  }

  /**
   * Gallery screen: base fields plus factory, with no extra objects.
   */
  @Override
  public void inject(GalleryFullScreenActivity activity) {
    injectGalleryFullScreenActivity(activity);
  }

  @Override
  public void inject(FeedFullScreenActivity activity) {
    injectFeedFullScreenActivity(activity);
  }

  @Override
  public void inject(ProfileAboutMeFragment profileAboutMeFragment) {
    injectProfileAboutMeFragment(profileAboutMeFragment);
  }

  @Override
  public void inject(PostLikeFragment postLikeFragment) {
    injectPostLikeFragment(postLikeFragment);
  }

  /**
   * Bottom sheets such as this one receive only a factory; the base activity fields do not apply
   * to them.
   */
  @Override
  public void inject(VideoTranscriptBottomSheet videoTranscriptBottomSheet) {
    injectVideoTranscriptBottomSheet(videoTranscriptBottomSheet);
  }

  @Override
  public void inject(PostDislikeFragment postDislikeFragment) {
    injectPostDislikeFragment(postDislikeFragment);
  }

  @Override
  public void inject(PostShareFragment postShareFragment) {
    injectPostShareFragment(postShareFragment);
  }

  @Override
  public void inject(PostOptionsBottomSheetFragment postOptionsBottomSheetFragment) {
    injectPostOptionsBottomSheetFragment(postOptionsBottomSheetFragment);
  }

  @Override
  public void inject(CommentOptionsBottomSheetFragment commentOptionsBottomSheetFragment) {
    injectCommentOptionsBottomSheetFragment(commentOptionsBottomSheetFragment);
  }

  @Override
  public void inject(ProfileOptionsBottomSheet profileOptionsBottomSheet) {
    injectProfileOptionsBottomSheet(profileOptionsBottomSheet);
  }

  /**
   * ReportCommentBottomSheet and ReportProfileBottomSheet have no view-model class of their own
   * among this map's keys. They get the same full factory as every other screen, so any class in
   * the map is available to them.
   */
  @Override
  public void inject(ReportCommentBottomSheet reportCommentBottomSheet) {
    injectReportCommentBottomSheet(reportCommentBottomSheet);
  }

  @Override
  public void inject(ReportPostBottomSheet reportPostBottomSheet) {
    injectReportPostBottomSheet(reportPostBottomSheet);
  }

  @Override
  public void inject(ReportProfileBottomSheet reportProfileBottomSheet) {
    injectReportProfileBottomSheet(reportProfileBottomSheet);
  }

  @Override
  public void inject(SharePostBottomSheet sharePostBottomSheet) {
    injectSharePostBottomSheet(sharePostBottomSheet);
  }

  @Override
  public void inject(UnhidePostBottomSheet unhidePostBottomSheet) {
    injectUnhidePostBottomSheet(unhidePostBottomSheet);
  }

  /**
   * CommentImagePreview is injected through BaseActivity's members injector, so it receives the
   * three base fields before its factory.
   */
  @Override
  public void inject(CommentImagePreview commentImagePreview) {
    injectCommentImagePreview(commentImagePreview);
  }

  @Override
  public void inject(BrowseGifActivity browseGifActivity) {
    injectBrowseGifActivity(browseGifActivity);
  }

  /**
   * Group list, category and feed fragments each get a factory over the same provider map. The
   * three group view-model classes are separate keys in it.
   */
  @Override
  public void inject(GroupsListFragment groupsListFragment) {
    injectGroupsListFragment(groupsListFragment);
  }

  @Override
  public void inject(GroupByCategoryFragment fragment) {
    injectGroupByCategoryFragment(fragment);
  }

  @Override
  public void inject(GroupFeedFragment fragment) {
    injectGroupFeedFragment(fragment);
  }

  @Override
  public void inject(PageListFragment pageListFragment) {
    injectPageListFragment(pageListFragment);
  }

  @Override
  public void inject(PageFeedFragment pageFeedFragment) {
    injectPageFeedFragment(pageFeedFragment);
  }

  @Override
  public void inject(PeopleNearByFragment peopleNearByFragment) {
    injectPeopleNearByFragment(peopleNearByFragment);
  }

  @Override
  public void inject(HiddenNewsFeedFragment hiddenNewsFeedFragment) {
    injectHiddenNewsFeedFragment(hiddenNewsFeedFragment);
  }

  /**
   * Settings fragment injection; SecurityAndLoginFragmentViewModel is one of the classes its
   * factory can provide.
   */
  @Override
  public void inject(SecurityAndLoginFragment fragment) {
    injectSecurityAndLoginFragment(fragment);
  }

  @Override
  public void inject(ImagesBySectionFragment fragment) {
    injectImagesBySectionFragment(fragment);
  }

  @Override
  public void inject(VideosBySectionFragment fragment) {
    injectVideosBySectionFragment(fragment);
  }

  @Override
  public void inject(VideoClipBySectionFragment fragment) {
    injectVideoClipBySectionFragment(fragment);
  }

  @Override
  public void inject(VideoClipsTranscriptBottomSheet videoClipsTranscriptBottomSheet) {
    injectVideoClipsTranscriptBottomSheet(videoClipsTranscriptBottomSheet);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  @Override
  public void inject(UnBlockUserFragment unBlockUserFragment) {
    injectUnBlockUserFragment(unBlockUserFragment);
  }

  /**
   * Search screen; SearchAllViewModel is among the classes its factory can provide.
   */
  @Override
  public void inject(NewsFeedSearchActivity newsFeedSearchActivity) {
    injectNewsFeedSearchActivity(newsFeedSearchActivity);
  }

  /**
   * Inlined rather than delegated, but it performs the same steps as the other activity helpers.
   * The last step writes the field directly, so HashtagDetailsActivity.viewModeFactory must stay
   * accessible from this package. HashtagDetailsViewModel has its own lambda entry in the map.
   */
  @Override
  public void inject(HashtagDetailsActivity hashtagDetailsActivity) {
    // Resources are looked up through the module on each injection, exactly as in the private
    // helpers.
    BaseActivity_MembersInjector.injectResource(hashtagDetailsActivity, AppModule_ProvideResourcesFactory.provideResources(appModule));
    // Receives the same cached SharedPrefsHelper as every other injected class.
    BaseActivity_MembersInjector.injectSharedPrefsHelper(hashtagDetailsActivity, sharedPrefsHelperProvider.get());
    // Gives the activity the cached database instance created by provideRoomDBProvider.
    BaseActivity_MembersInjector.injectDatabase(hashtagDetailsActivity, provideRoomDBProvider.get());
    // Assigns a new factory directly, without a members injector, so the field name here must
    // match the one declared in HashtagDetailsActivity.
    hashtagDetailsActivity.viewModeFactory = getViewModelFactory();
  }

  /**
   * Profile photos and videos fragments each get a factory; ProfileImagesViewModel and
   * ProfileVideosViewModel are separate keys in its map.
   */
  @Override
  public void inject(ProfilePhotosFragment fragment) {
    injectProfilePhotosFragment(fragment);
  }

  @Override
  public void inject(ProfileVideosFragment fragment) {
    injectProfileVideosFragment(fragment);
  }

  @Override
  public void inject(SavedPostFeedFragment fragment) {
    injectSavedPostFeedFragment(fragment);
  }

  @Override
  public void inject(FriendsRequestFragment fragment) {
    injectFriendsRequestFragment(fragment);
  }

  /**
   * Fragment variant of notifications; the activity variant further down also receives the base
   * activity fields.
   */
  @Override
  public void inject(NotificationsFragment notificationsFragment) {
    injectNotificationsFragment(notificationsFragment);
  }

  /**
   * Like/unlike sheet gets only a factory through its members injector.
   */
  @Override
  public void inject(LikeUnlikeBottomSheet likeUnlikeBottomSheet) {
    injectLikeUnlikeBottomSheet(likeUnlikeBottomSheet);
  }

  @Override
  public void inject(DobPrivacyBottomSheet dobPrivacyBottomSheet) {
    
  }

  /**
   * An adapter, not a screen, is injected here. It receives its own ViewModelFactory object,
   * separate from the factory of the screen that hosts it.
   */
  @Override
  public void inject(VideoClipsRecyclerAdapter adapter) {
    injectVideoClipsRecyclerAdapter(adapter);
  }

  /**
   * Live screen injection, following the base activity pattern with GoLiveActivityViewModel among
   * the factory's classes.
   */
  @Override
  public void inject(GoLiveActivity goLiveActivity) {
    injectGoLiveActivity(goLiveActivity);
  }

  /**
   * Group conversation member picker; the create-conversation overload follows and uses the same
   * four steps.
   */
  @Override
  public void inject(SelectGroupConvoMembersActivity selectGroupConvoMembersActivity) {
    injectSelectGroupConvoMembersActivity(selectGroupConvoMembersActivity);
  }

  @Override
  public void inject(CreateGroupConversationActivity createGroupConversationActivity) {
    injectCreateGroupConversationActivity(createGroupConversationActivity);
  }

  /**
   * Privacy sheet for post creation; it receives only a factory.
   */
  @Override
  public void inject(CreatePostPrivacyBottomSheet createPostPrivacyBottomSheet) {
    injectCreatePostPrivacyBottomSheet(createPostPrivacyBottomSheet);
  }

  /**
   * Messaging service injection fills SharedPrefsHelper only; services here get no
   * ViewModelFactory.
   */
  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  /**
   * Forward-message screen, injected as a BaseActivity subclass plus factory.
   */
  @Override
  public void inject(ForwardMessageActivity forwardMessageActivity) {
    injectForwardMessageActivity(forwardMessageActivity);
  }

  /**
   * Forgot-password screen; ForgetPasswordActivityViewModel is among its factory's classes.
   */
  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  /**
   * Privacy settings fragment, which receives a factory only.
   */
  @Override
  public void inject(PrivacyFragment fragment) {
    injectPrivacyFragment(fragment);
  }

  /**
   * MoreFragment gets a factory only.
   */
  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  /**
   * Call service injection, limited to the shared SharedPrefsHelper.
   */
  @Override
  public void inject(WebrtcService webrtcService) {
    injectWebrtcService(webrtcService);
  }

  /**
   * Nearby filter options screen, following the base activity pattern.
   */
  @Override
  public void inject(NearByFilterOptionsActivity nearByFilterOptionsActivity) {
    injectNearByFilterOptionsActivity(nearByFilterOptionsActivity);
  }

  /**
   * Invite fragment gets a factory only.
   */
  @Override
  public void inject(InviteFriendsFragment inviteFriendsFragment) {
    injectInviteFriendsFragment(inviteFriendsFragment);
  }

  /**
   * Send-email screen; SendEmailViewModel is among the factory's classes.
   */
  @Override
  public void inject(SendEmailActivity sendEmailActivity) {
    injectSendEmailActivity(sendEmailActivity);
  }

  /**
   * One of the four competition screens whose members injector method is named
   * injectViewModelFactory rather than injectViewModeFactory. The helpers below keep that
   * spelling.
   */
  @Override
  public void inject(CompetitionDetailActivity competitionDetailActivity) {
    injectCompetitionDetailActivity(competitionDetailActivity);
  }

  /**
   * Point scoring screen, injected the same way as the competition screens.
   */
  @Override
  public void inject(PointScoringActivity pointScoringActivity) {
    injectPointScoringActivity(pointScoringActivity);
  }

  /**
   * Competition list screen, same pattern as the detail screen.
   */
  @Override
  public void inject(CompetitionListActivity competitionListActivity) {
    injectCompetitionListActivity(competitionListActivity);
  }

  /**
   * Leaderboard screen, same pattern as the other competition screens.
   */
  @Override
  public void inject(LeaderboardActivity leaderboardActivity) {
    injectLeaderboardActivity(leaderboardActivity);
  }

  /**
   * Notifications activity uses the injectViewModeFactory spelling, unlike the four competition
   * screens above it.
   */
  @Override
  public void inject(NotificationsActivity notificationsActivity) {
    injectNotificationsActivity(notificationsActivity);
  }

  /**
   * Fixtures fragment gets only SharedPrefsHelper and no ViewModelFactory.
   */
  @Override
  public void inject(FixturesTabsFragment fixturesTabsFragment) {
    injectFixturesTabsFragment(fixturesTabsFragment);
  }

  @CanIgnoreReturnValue
  private MyApplication injectMyApplication(MyApplication instance) {
    // The application object gets the same cached helper later handed to activities. Its first get
    // here may trigger creation of the preferences and Gson objects behind it.
    MyApplication_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Base pattern shared by the activity helpers: resources, then SharedPrefsHelper, then database.
   * Subclass helpers repeat these three calls and add their factory last.
   */
  @CanIgnoreReturnValue
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // Resources come from the module through a static call each time; no provider field exists for
    // them.
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    // The first call to get here builds SharedPrefsHelper if nothing has yet.
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    // The first call to get may open the Room database, so the first activity injection can be the
    // point where it is created.
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    return instance;
  }

  /**
   * TownHallActivity helper: the three base steps, then a factory.
   */
  @CanIgnoreReturnValue
  private TownHallActivity injectTownHallActivity(TownHallActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    // Calling getViewModelFactory rebuilds all 78 map entries for this one activity. The providers
    // themselves are not rebuilt, only the map and factory.
    TownHallActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private TownHallNewActivity injectTownHallNewActivity(TownHallNewActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    TownHallNewActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Login helper; the same sequence as every BaseActivity subclass.
   */
  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    LoginActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Main activity helper. Its factory covers every view-model class, not only those the main
   * screen uses.
   */
  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    MainActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    VerificationActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    SignUpActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Fragment helpers skip the base activity fields. This one adds SharedPrefsHelper after the
   * factory; the two steps set independent fields.
   */
  @CanIgnoreReturnValue
  private NewsFeedFragment injectNewsFeedFragment(NewsFeedFragment instance) {
    // A fresh factory over the shared providers.
    NewsFeedFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    // The same cached helper the hosting activity receives.
    NewsFeedFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Comment detail helper following the base activity sequence.
   */
  @CanIgnoreReturnValue
  private CommentDetailActivity injectCommentDetailActivity(CommentDetailActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    CommentDetailActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContactGroupsActivity injectContactGroupsActivity(ContactGroupsActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    ContactGroupsActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContactsActivity injectContactsActivity(ContactsActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    ContactsActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Create-post helper; base fields then factory.
   */
  @CanIgnoreReturnValue
  private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    CreatePostActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthenticateActivity injectAuthenticateActivity(AuthenticateActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    AuthenticateActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Single-field fragment helper: a factory and nothing else.
   */
  @CanIgnoreReturnValue
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfileParentFragment injectProfileParentFragment(ProfileParentFragment instance) {
    ProfileParentFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfileAboutMeActivity injectProfileAboutMeActivity(ProfileAboutMeActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    ProfileAboutMeActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfileContactsFragment injectProfileContactsFragment(ProfileContactsFragment instance) {
    ProfileContactsFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Chat fragment helper: factory plus the cached LocalRepo.
   */
  @CanIgnoreReturnValue
  private ChatFragment injectChatFragment(ChatFragment instance) {
    ChatFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    // Same LocalRepo instance that ChatActivityViewModel's factory and the ChatViewModel lambda
    // receive, because the provider is cached.
    ChatFragment_MembersInjector.injectLocalRepo(instance, getLocalRepoProvider.get());
    return instance;
  }

  /**
   * Chat activity helper; no LocalRepo is given here, only the base fields and factory.
   */
  @CanIgnoreReturnValue
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    ChatActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Worker helper: the only injection in this class that hands Repository straight to a target.
   */
  @CanIgnoreReturnValue
  private WorkManagerMedia injectWorkManagerMedia(WorkManagerMedia instance) {
    // Same Repository instance every view model in the map is built around.
    WorkManagerMedia_MembersInjector.injectRepository(instance, getRepository$app_releaseProvider.get());
    return instance;
  }

  /**
   * Second worker helper, limited to SharedPrefsHelper.
   */
  @CanIgnoreReturnValue
  private WorkManagerProcessFile injectWorkManagerProcessFile(WorkManagerProcessFile instance) {
    WorkManagerProcessFile_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Gallery helper following the base activity sequence.
   */
  @CanIgnoreReturnValue
  private GalleryFullScreenActivity injectGalleryFullScreenActivity(GalleryFullScreenActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    GalleryFullScreenActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Feed full-screen helper; base fields plus factory.
   */
  @CanIgnoreReturnValue
  private FeedFullScreenActivity injectFeedFullScreenActivity(FeedFullScreenActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    FeedFullScreenActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * About-me fragment helper with a factory only; the about-me activity helper above also sets the
   * base fields.
   */
  @CanIgnoreReturnValue
  private ProfileAboutMeFragment injectProfileAboutMeFragment(ProfileAboutMeFragment instance) {
    ProfileAboutMeFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostLikeFragment injectPostLikeFragment(PostLikeFragment instance) {
    PostLikeFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Transcript sheet helper, factory only.
   */
  @CanIgnoreReturnValue
  private VideoTranscriptBottomSheet injectVideoTranscriptBottomSheet(VideoTranscriptBottomSheet instance) {
    VideoTranscriptBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostDislikeFragment injectPostDislikeFragment(PostDislikeFragment instance) {
    PostDislikeFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostShareFragment injectPostShareFragment(PostShareFragment instance) {
    PostShareFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Options sheet helper, factory only.
   */
  @CanIgnoreReturnValue
  private PostOptionsBottomSheetFragment injectPostOptionsBottomSheetFragment(
      PostOptionsBottomSheetFragment instance) {
    PostOptionsBottomSheetFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommentOptionsBottomSheetFragment injectCommentOptionsBottomSheetFragment(
      CommentOptionsBottomSheetFragment instance) {
    CommentOptionsBottomSheetFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Profile options sheet helper, factory only.
   */
  @CanIgnoreReturnValue
  private ProfileOptionsBottomSheet injectProfileOptionsBottomSheet(
      ProfileOptionsBottomSheet instance) {
    ProfileOptionsBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReportCommentBottomSheet injectReportCommentBottomSheet(ReportCommentBottomSheet instance) {
    ReportCommentBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Report post sheet helper; ReportPostBottomSheetViewModel is one of its factory's keys.
   */
  @CanIgnoreReturnValue
  private ReportPostBottomSheet injectReportPostBottomSheet(ReportPostBottomSheet instance) {
    ReportPostBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReportProfileBottomSheet injectReportProfileBottomSheet(ReportProfileBottomSheet instance) {
    ReportProfileBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Share sheet helper, factory only.
   */
  @CanIgnoreReturnValue
  private SharePostBottomSheet injectSharePostBottomSheet(SharePostBottomSheet instance) {
    SharePostBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Unhide sheet helper; UnhidePostBottomSheetViewModel is among its factory's keys.
   */
  @CanIgnoreReturnValue
  private UnhidePostBottomSheet injectUnhidePostBottomSheet(UnhidePostBottomSheet instance) {
    UnhidePostBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Image preview helper using BaseActivity's members injector for its first three steps.
   */
  @CanIgnoreReturnValue
  private CommentImagePreview injectCommentImagePreview(CommentImagePreview instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    CommentImagePreview_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * GIF browser helper; base fields then factory.
   */
  @CanIgnoreReturnValue
  private BrowseGifActivity injectBrowseGifActivity(BrowseGifActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    BrowseGifActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Groups list fragment helper, factory only.
   */
  @CanIgnoreReturnValue
  private GroupsListFragment injectGroupsListFragment(GroupsListFragment instance) {
    GroupsListFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupByCategoryFragment injectGroupByCategoryFragment(GroupByCategoryFragment instance) {
    GroupByCategoryFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupFeedFragment injectGroupFeedFragment(GroupFeedFragment instance) {
    GroupFeedFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private PageListFragment injectPageListFragment(PageListFragment instance) {
    PageListFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Page feed fragment helper, factory only.
   */
  @CanIgnoreReturnValue
  private PageFeedFragment injectPageFeedFragment(PageFeedFragment instance) {
    PageFeedFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Nearby people fragment helper; NearbyPeopleViewModel is among its factory's keys.
   */
  @CanIgnoreReturnValue
  private PeopleNearByFragment injectPeopleNearByFragment(PeopleNearByFragment instance) {
    PeopleNearByFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private HiddenNewsFeedFragment injectHiddenNewsFeedFragment(HiddenNewsFeedFragment instance) {
    HiddenNewsFeedFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Security settings fragment helper, factory only.
   */
  @CanIgnoreReturnValue
  private SecurityAndLoginFragment injectSecurityAndLoginFragment(SecurityAndLoginFragment instance) {
    SecurityAndLoginFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ImagesBySectionFragment injectImagesBySectionFragment(ImagesBySectionFragment instance) {
    ImagesBySectionFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideosBySectionFragment injectVideosBySectionFragment(VideosBySectionFragment instance) {
    VideosBySectionFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Video clip section fragment helper, factory only.
   */
  @CanIgnoreReturnValue
  private VideoClipBySectionFragment injectVideoClipBySectionFragment(
      VideoClipBySectionFragment instance) {
    VideoClipBySectionFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoClipsTranscriptBottomSheet injectVideoClipsTranscriptBottomSheet(
      VideoClipsTranscriptBottomSheet instance) {
    VideoClipsTranscriptBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Change password fragment helper; ChangePasswordViewModel is among its factory's keys.
   */
  @CanIgnoreReturnValue
  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Unblock fragment helper; both BlockedUsersViewModel and UnBlockUserViewModel can be obtained
   * from its factory.
   */
  @CanIgnoreReturnValue
  private UnBlockUserFragment injectUnBlockUserFragment(UnBlockUserFragment instance) {
    UnBlockUserFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Search activity helper following the base activity sequence.
   */
  @CanIgnoreReturnValue
  private NewsFeedSearchActivity injectNewsFeedSearchActivity(NewsFeedSearchActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    NewsFeedSearchActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfilePhotosFragment injectProfilePhotosFragment(ProfilePhotosFragment instance) {
    ProfilePhotosFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfileVideosFragment injectProfileVideosFragment(ProfileVideosFragment instance) {
    ProfileVideosFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Saved posts fragment helper, factory only.
   */
  @CanIgnoreReturnValue
  private SavedPostFeedFragment injectSavedPostFeedFragment(SavedPostFeedFragment instance) {
    SavedPostFeedFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Friend requests fragment helper, factory only.
   */
  @CanIgnoreReturnValue
  private FriendsRequestFragment injectFriendsRequestFragment(FriendsRequestFragment instance) {
    FriendsRequestFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Like/unlike sheet helper, factory only.
   */
  @CanIgnoreReturnValue
  private LikeUnlikeBottomSheet injectLikeUnlikeBottomSheet(LikeUnlikeBottomSheet instance) {
    LikeUnlikeBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Adapter helper: the adapter keeps its own factory.
   */
  @CanIgnoreReturnValue
  private VideoClipsRecyclerAdapter injectVideoClipsRecyclerAdapter(
      VideoClipsRecyclerAdapter instance) {
    VideoClipsRecyclerAdapter_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Live screen helper; base fields then factory.
   */
  @CanIgnoreReturnValue
  private GoLiveActivity injectGoLiveActivity(GoLiveActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    GoLiveActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Member selection helper following the base activity sequence.
   */
  @CanIgnoreReturnValue
  private SelectGroupConvoMembersActivity injectSelectGroupConvoMembersActivity(
      SelectGroupConvoMembersActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    SelectGroupConvoMembersActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Group conversation creation helper following the base activity sequence.
   */
  @CanIgnoreReturnValue
  private CreateGroupConversationActivity injectCreateGroupConversationActivity(
      CreateGroupConversationActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    CreateGroupConversationActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Post privacy sheet helper, factory only.
   */
  @CanIgnoreReturnValue
  private CreatePostPrivacyBottomSheet injectCreatePostPrivacyBottomSheet(
      CreatePostPrivacyBottomSheet instance) {
    CreatePostPrivacyBottomSheet_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Messaging service helper; the service shares the helper instance used by screens.
   */
  @CanIgnoreReturnValue
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Forward message helper; base fields then factory.
   */
  @CanIgnoreReturnValue
  private ForwardMessageActivity injectForwardMessageActivity(ForwardMessageActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    ForwardMessageActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Forgot password helper; base fields then factory.
   */
  @CanIgnoreReturnValue
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    ForgotPasswordActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
    PrivacyFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Call service helper filling only SharedPrefsHelper.
   */
  @CanIgnoreReturnValue
  private WebrtcService injectWebrtcService(WebrtcService instance) {
    WebrtcService_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * Nearby filter helper following the base activity sequence.
   */
  @CanIgnoreReturnValue
  private NearByFilterOptionsActivity injectNearByFilterOptionsActivity(
      NearByFilterOptionsActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    NearByFilterOptionsActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private InviteFriendsFragment injectInviteFriendsFragment(InviteFriendsFragment instance) {
    InviteFriendsFragment_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Send email helper following the base activity sequence.
   */
  @CanIgnoreReturnValue
  private SendEmailActivity injectSendEmailActivity(SendEmailActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    SendEmailActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Competition detail helper; the factory goes through injectViewModelFactory, unlike most
   * activity helpers.
   */
  @CanIgnoreReturnValue
  private CompetitionDetailActivity injectCompetitionDetailActivity(CompetitionDetailActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    // The target's members injector uses the injectViewModelFactory spelling.
    CompetitionDetailActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Point scoring helper using the same injectViewModelFactory spelling.
   */
  @CanIgnoreReturnValue
  private PointScoringActivity injectPointScoringActivity(PointScoringActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    PointScoringActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Competition list helper using the same spelling.
   */
  @CanIgnoreReturnValue
  private CompetitionListActivity injectCompetitionListActivity(CompetitionListActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    CompetitionListActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Leaderboard helper using the same spelling.
   */
  @CanIgnoreReturnValue
  private LeaderboardActivity injectLeaderboardActivity(LeaderboardActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    LeaderboardActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Notifications activity helper, back to injectViewModeFactory.
   */
  @CanIgnoreReturnValue
  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, provideRoomDBProvider.get());
    NotificationsActivity_MembersInjector.injectViewModeFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Fixtures fragment helper: a single SharedPrefsHelper field, no factory.
   */
  @CanIgnoreReturnValue
  private FixturesTabsFragment injectFixturesTabsFragment(FixturesTabsFragment instance) {
    FixturesTabsFragment_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    return instance;
  }

  /**
   * The only way to obtain a component. Holds the module until build.
   */
  public static final class Builder {
    /**
     * Stays null until appModule is called; build checks for that.
     */
    private AppModule appModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Required setter. Calling it twice keeps the last module passed.
     */
    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null module, so the failure
      // appears here rather than at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder utilsModule(UtilsModule utilsModule) {
      // Rejects null like the required setter, but the module is discarded either way.
      Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Creates a new component on each call. Each component has its own cached database,
     * SharedPrefsHelper and network stack.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule if appModule was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The constructor runs initialize, so the returned component already has all provider fields
      // set.
      return new DaggerAppComponent(appModule);
    }
  }
}
