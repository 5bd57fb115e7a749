/*
 * Turns a root View and an R.layout key into the matching ViewDataBinding subclass for 381 layout
 * names. A static SparseIntArray first maps each key to a small internal number from 1 to 381.
 * getDataBinder then switches on that number and compares the view's tag with the exact string the
 * layout expects before it constructs the binding. Ids 1 to 100, 380 and 381 are built inside
 * getDataBinder; ids 101 to 379 go through six static helpers of up to fifty cases each. A wrong
 * tag throws IllegalArgumentException, a missing tag throws RuntimeException, and an unknown key
 * gives null.
 */
package com.garletix.worldnoor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.garletix.worldnoor.databinding.ActivityNewSelectLanguageBindingImpl;
import com.garletix.worldnoor.databinding.ActivitySavedReelsViewBindingImpl;
import com.garletix.worldnoor.databinding.ActivityWatchVideosSectionBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetPostOptionsBindingImpl;
import com.garletix.worldnoor.databinding.ChatReceiverBindingImpl;
import com.garletix.worldnoor.databinding.DobPrivacyBottomSheetBindingImpl;
import com.garletix.worldnoor.databinding.FragmentForwardMessageBindingImpl;
import com.garletix.worldnoor.databinding.FragmentLifeEventCategoriesBindingImpl;
import com.garletix.worldnoor.databinding.FragmentNotificationSettingsSubTypesBindingImpl;
import com.garletix.worldnoor.databinding.FragmentProfileParentBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpCreatePinBindingImpl;
import com.garletix.worldnoor.databinding.FragmentVoiceCommandsBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatBlockedContactsBindingImpl;
import com.garletix.worldnoor.databinding.ItemGroupPreviewBindingImpl;
import com.garletix.worldnoor.databinding.ItemNearbyPeopleBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsfeedStoriesBindingImpl;
import com.garletix.worldnoor.databinding.ItemProfileContactBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplySentImageBindingImpl;
import com.garletix.worldnoor.databinding.ItemStoriesFeedTextBindingImpl;
import com.garletix.worldnoor.databinding.PostPagerItemBindingImpl;
import com.garletix.worldnoor.databinding.ActivityAddEditFamilyBindingImpl;
import com.garletix.worldnoor.databinding.ActivityCreatePostBindingImpl;
import com.garletix.worldnoor.databinding.ActivityGroupDetailBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatMemberNewBindingImpl;
import com.garletix.worldnoor.databinding.ItemCompetitionBindingImpl;
import com.garletix.worldnoor.databinding.ItemForWatchVideosFullScreeenBindingImpl;
import com.garletix.worldnoor.databinding.ItemLifeEventSubCategoryBindingImpl;
import com.garletix.worldnoor.databinding.LayoutWeatherItemBindingImpl;
import com.garletix.worldnoor.databinding.ProfileDetailsBindingImpl;
import com.garletix.worldnoor.databinding.ActivityNewSignUpBindingImpl;
import com.garletix.worldnoor.databinding.ActivitySearchForUserBindingImpl;
import com.garletix.worldnoor.databinding.ActivityWebviewBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetProfileOptionsBindingImpl;
import com.garletix.worldnoor.databinding.ChatReceiverNewBindingImpl;
import com.garletix.worldnoor.databinding.FragmentAddReelDetailsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatNewBindingImpl;
import com.garletix.worldnoor.databinding.FragmentFriendsRequestBindingImpl;
import com.garletix.worldnoor.databinding.FragmentLifeEventSubCategoriesBindingImpl;
import com.garletix.worldnoor.databinding.FragmentNotificationsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentProfilePhotosBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpEmailAddressBindingImpl;
import com.garletix.worldnoor.databinding.FragmentWatchVideosBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatGalleryReceivedBindingImpl;
import com.garletix.worldnoor.databinding.ItemHeaderBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedForAttachmentBindingImpl;
import com.garletix.worldnoor.databinding.ItemNotificationBindingImpl;
import com.garletix.worldnoor.databinding.ItemProfileExpandableViewBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplySentLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ItemSubHeaderBindingImpl;
import com.garletix.worldnoor.databinding.ProfileHeaderBindingImpl;
import com.garletix.worldnoor.databinding.ActivityCreatePostWithBackgroundBindingImpl;
import com.garletix.worldnoor.databinding.ActivityHashtagDetailsBindingImpl;
import com.garletix.worldnoor.databinding.ItemCountriesBindingImpl;
import com.garletix.worldnoor.databinding.ItemForwardLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ItemLikedPageBindingImpl;
import com.garletix.worldnoor.databinding.LinkPreviewBindingImpl;
import com.garletix.worldnoor.databinding.ActivityNewsBindingImpl;
import com.garletix.worldnoor.databinding.ActivitySearchViewMoreBindingImpl;
import com.garletix.worldnoor.databinding.AddEmailDialogBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetReactListBindingImpl;
import com.garletix.worldnoor.databinding.ChatSentBindingImpl;
import com.garletix.worldnoor.databinding.FragmentAppLanguageBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatPrivacyBindingImpl;
import com.garletix.worldnoor.databinding.FragmentGroupAboutBindingImpl;
import com.garletix.worldnoor.databinding.FragmentLikeDislikeBindingImpl;
import com.garletix.worldnoor.databinding.FragmentPageAboutBindingImpl;
import com.garletix.worldnoor.databinding.FragmentProfileVideosBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpGenderBindingImpl;
import com.garletix.worldnoor.databinding.FragmentWeatherBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatGallerySentBindingImpl;
import com.garletix.worldnoor.databinding.ItemHeaderForSearchBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedForAudioBindingImpl;
import com.garletix.worldnoor.databinding.ItemNotificationSettingsTypeBindingImpl;
import com.garletix.worldnoor.databinding.ItemProfilePhotosBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplySentNewLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ItemSubTypeNotificationSettingsBindingImpl;
import com.garletix.worldnoor.databinding.ReactionsViewerBottomSheetLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ActivityAuthenticateBindingImpl;
import com.garletix.worldnoor.databinding.ActivityAddEditRelationshipBindingImpl;
import com.garletix.worldnoor.databinding.ActivityChatBindingImpl;
import com.garletix.worldnoor.databinding.ActivityCreateStoryBindingImpl;
import com.garletix.worldnoor.databinding.ActivityImagePreviewBindingImpl;
import com.garletix.worldnoor.databinding.ItemCreatePostPrivacyBindingImpl;
import com.garletix.worldnoor.databinding.ItemFriendBirthdayBindingImpl;
import com.garletix.worldnoor.databinding.ItemLoadMoreStoriesBindingImpl;
import com.garletix.worldnoor.databinding.ItemNotificationsBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplySentVideoBindingImpl;
import com.garletix.worldnoor.databinding.MessageHeaderLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ActivityNewsFeedSearchBindingImpl;
import com.garletix.worldnoor.databinding.ActivitySelectGroupConvoMembersBindingImpl;
import com.garletix.worldnoor.databinding.AlertLayoutBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetReportPostBindingImpl;
import com.garletix.worldnoor.databinding.ChatSentNewBindingImpl;
import com.garletix.worldnoor.databinding.FragmentArchiveBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatSettingsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentGroupByCategoryBindingImpl;
import com.garletix.worldnoor.databinding.FragmentMakeSomeOneAdminBindingImpl;
import com.garletix.worldnoor.databinding.FragmentPageFeedBindingImpl;
import com.garletix.worldnoor.databinding.FragmentReactionsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpMobileNumberBindingImpl;
import com.garletix.worldnoor.databinding.GalleryPagerItemBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatImageReceivedBindingImpl;
import com.garletix.worldnoor.databinding.ItemImagePreviewViewPagerBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedForGalleryViewBindingImpl;
import com.garletix.worldnoor.databinding.ItemProfileVideosBindingImpl;
import com.garletix.worldnoor.databinding.ItemTownhallBindingImpl;
import com.garletix.worldnoor.databinding.ReelsFeedBackBottomSheetBindingImpl;
import com.garletix.worldnoor.databinding.ActivityBrowseGifBindingImpl;
import com.garletix.worldnoor.databinding.ActivityCreateTextStoryBindingImpl;
import com.garletix.worldnoor.databinding.ActivityInviteFriendsToGroupBindingImpl;
import com.garletix.worldnoor.databinding.ItemFamilyBindingImpl;
import com.garletix.worldnoor.databinding.ItemFriendRequestBindingImpl;
import com.garletix.worldnoor.databinding.ItemLoginSessionBindingImpl;
import com.garletix.worldnoor.databinding.ItemOnlineUserBindingImpl;
import com.garletix.worldnoor.databinding.ItemReportReasonBindingImpl;
import com.garletix.worldnoor.databinding.MessageOptionsBottomSheetBindingImpl;
import com.garletix.worldnoor.databinding.ActivityOpenStatusesBindingImpl;
import com.garletix.worldnoor.databinding.ActivitySignUpImageAndNameBindingImpl;
import com.garletix.worldnoor.databinding.BlockUserLayoutTemplateBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetReportProfileBindingImpl;
import com.garletix.worldnoor.databinding.CommentDetailItemBindingImpl;
import com.garletix.worldnoor.databinding.FragmentBlockOptionBindingImpl;
import com.garletix.worldnoor.databinding.FragmentConversationDetailBindingImpl;
import com.garletix.worldnoor.databinding.FragmentGroupDetailBindingImpl;
import com.garletix.worldnoor.databinding.FragmentMessageDeliveryBindingImpl;
import com.garletix.worldnoor.databinding.FragmentPageListingBindingImpl;
import com.garletix.worldnoor.databinding.FragmentReelsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpNameBindingImpl;
import com.garletix.worldnoor.databinding.GalleryPreviewItemMainBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatImageSentBindingImpl;
import com.garletix.worldnoor.databinding.ItemImagesBySectionBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedForImagesBindingImpl;
import com.garletix.worldnoor.databinding.ItemReactListBindingImpl;
import com.garletix.worldnoor.databinding.ItemUnblockUserBindingImpl;
import com.garletix.worldnoor.databinding.RvItemContactsSharePostBindingImpl;
import com.garletix.worldnoor.databinding.ActivityFeedFullScreenBindingImpl;
import com.garletix.worldnoor.databinding.ActivityLeaderboardBindingImpl;
import com.garletix.worldnoor.databinding.ItemForCreateReelBindingImpl;
import com.garletix.worldnoor.databinding.ItemFriendSuggestionBindingImpl;
import com.garletix.worldnoor.databinding.ItemMemoryBindingImpl;
import com.garletix.worldnoor.databinding.ItemPageFeedBindingImpl;
import com.garletix.worldnoor.databinding.ItemReactionViewerBindingImpl;
import com.garletix.worldnoor.databinding.ItemSavedReelsBindingImpl;
import com.garletix.worldnoor.databinding.MessageTimeLabelLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ActivityPointScoringBindingImpl;
import com.garletix.worldnoor.databinding.ActivitySplashBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetCommentOptionsBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetSharePostBindingImpl;
import com.garletix.worldnoor.databinding.ComponentEditTextWithValidationBindingImpl;
import com.garletix.worldnoor.databinding.FragmentBlockUserBindingImpl;
import com.garletix.worldnoor.databinding.FragmentCreateConverationBindingImpl;
import com.garletix.worldnoor.databinding.FragmentGroupFeedBindingImpl;
import com.garletix.worldnoor.databinding.FragmentMessageReactionBottomSheetBindingImpl;
import com.garletix.worldnoor.databinding.FragmentPageParentFramentBindingImpl;
import com.garletix.worldnoor.databinding.FragmentReportChatBottomSheetBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpSaveLoginInfoBindingImpl;
import com.garletix.worldnoor.databinding.GenderDropDownBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatListingBindingImpl;
import com.garletix.worldnoor.databinding.ItemInterestForNearbyPeopleBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedForLinkPreviewBindingImpl;
import com.garletix.worldnoor.databinding.ItemRecentChatBindingImpl;
import com.garletix.worldnoor.databinding.ItemUsernameSuggestionBindingImpl;
import com.garletix.worldnoor.databinding.RvItemGroupSharePostBindingImpl;
import com.garletix.worldnoor.databinding.ActivityCommentDetailBindingImpl;
import com.garletix.worldnoor.databinding.ActivityForgotPasswordBindingImpl;
import com.garletix.worldnoor.databinding.ActivityLoginBindingImpl;
import com.garletix.worldnoor.databinding.ItemForImagesBindingImpl;
import com.garletix.worldnoor.databinding.ItemFriendSuggestionMainBindingImpl;
import com.garletix.worldnoor.databinding.ItemMemoryForAttachmentsBindingImpl;
import com.garletix.worldnoor.databinding.ItemPageFeedHeaderBindingImpl;
import com.garletix.worldnoor.databinding.ItemSearchUserBindingImpl;
import com.garletix.worldnoor.databinding.MoreItemBindingImpl;
import com.garletix.worldnoor.databinding.ActivityPrivacySettingsBindingImpl;
import com.garletix.worldnoor.databinding.ActivityStoriesBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetCommentsBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetUnhidePostBindingImpl;
import com.garletix.worldnoor.databinding.ComponentProgressButtonBindingImpl;
import com.garletix.worldnoor.databinding.FragmentBottomSheetReelsMoreMenuBindingImpl;
import com.garletix.worldnoor.databinding.FragmentCreateGroupBindingImpl;
import com.garletix.worldnoor.databinding.FragmentGroupMembersBindingImpl;
import com.garletix.worldnoor.databinding.FragmentMessageRequestsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentPageReviewsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSavedPostFeedBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpTermsAndConditionsBindingImpl;
import com.garletix.worldnoor.databinding.IncludeGroupCreatePostBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatPdfRecievedBindingImpl;
import com.garletix.worldnoor.databinding.ItemInviteFriendsLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedForLiveStreamBindingImpl;
import com.garletix.worldnoor.databinding.ItemReelsAdBindingImpl;
import com.garletix.worldnoor.databinding.ItemVideoClipsBySectionBindingImpl;
import com.garletix.worldnoor.databinding.RvItemPagesSharePostBindingImpl;
import com.garletix.worldnoor.databinding.ActivityCommentImagePreviewBindingImpl;
import com.garletix.worldnoor.databinding.ActivityForwardMessageBindingImpl;
import com.garletix.worldnoor.databinding.ActivityLoginOldBindingImpl;
import com.garletix.worldnoor.databinding.ItemForLanguageBindingImpl;
import com.garletix.worldnoor.databinding.ItemGmailContactBindingImpl;
import com.garletix.worldnoor.databinding.ItemKidAccountsBindingImpl;
import com.garletix.worldnoor.databinding.ItemMemoryForAudioBindingImpl;
import com.garletix.worldnoor.databinding.ItemPagePreviewBindingImpl;
import com.garletix.worldnoor.databinding.ItemReelsBindingImpl;
import com.garletix.worldnoor.databinding.ItemSelectFriendBindingImpl;
import com.garletix.worldnoor.databinding.NewNewsFeedHeaderBindingImpl;
import com.garletix.worldnoor.databinding.SampleLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ActivityLoginOldBindingLargeImpl;
import com.garletix.worldnoor.databinding.ActivityProfileAboutMeBindingImpl;
import com.garletix.worldnoor.databinding.ActivityTownHallNewBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetCreateStoryDialogBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetVideoTranscriptBindingImpl;
import com.garletix.worldnoor.databinding.ContactGroupItemBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChangePasswordBindingImpl;
import com.garletix.worldnoor.databinding.FragmentCreateKidsAccountBindingImpl;
import com.garletix.worldnoor.databinding.FragmentGroupParentBindingImpl;
import com.garletix.worldnoor.databinding.FragmentMoreBindingImpl;
import com.garletix.worldnoor.databinding.FragmentPeopleNearByBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSavedReelsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpWelcomingBindingImpl;
import com.garletix.worldnoor.databinding.InviteContactsItemBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatPdfSentBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedForTextPostBindingImpl;
import com.garletix.worldnoor.databinding.ItemParticipantBindingImpl;
import com.garletix.worldnoor.databinding.ItemVideoClipsViewPagerBindingImpl;
import com.garletix.worldnoor.databinding.ActivityCompetitionBindingImpl;
import com.garletix.worldnoor.databinding.ActivityFragmentContainerBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSpecificReactionBindingImpl;
import com.garletix.worldnoor.databinding.ItemForNewsAdsBindingImpl;
import com.garletix.worldnoor.databinding.ItemGroupByCategoryBindingImpl;
import com.garletix.worldnoor.databinding.ItemLanguageBottomSheetBindingImpl;
import com.garletix.worldnoor.databinding.ItemMemoryForGalleryViewBindingImpl;
import com.garletix.worldnoor.databinding.ItemRemoveGroupMemberBindingImpl;
import com.garletix.worldnoor.databinding.ItemSelectGroupMembersBindingImpl;
import com.garletix.worldnoor.databinding.NewsFeedHeaderBindingImpl;
import com.garletix.worldnoor.databinding.SkeletonFriendRequestRowLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ActivityMakeSomeOneAdminBindingImpl;
import com.garletix.worldnoor.databinding.ActivityRecordPostAudioBindingImpl;
import com.garletix.worldnoor.databinding.ActivityTownhallBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetGroupCategoryBindingImpl;
import com.garletix.worldnoor.databinding.BottomsheetStoriesCommentsBindingImpl;
import com.garletix.worldnoor.databinding.ContactsItemBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatActiveStatusBindingImpl;
import com.garletix.worldnoor.databinding.FragmentCreateLifeEventBindingImpl;
import com.garletix.worldnoor.databinding.FragmentGroupsListBindingImpl;
import com.garletix.worldnoor.databinding.FragmentMoviesBindingImpl;
import com.garletix.worldnoor.databinding.FragmentPostDislikeBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSecurityAndLoginBindingImpl;
import com.garletix.worldnoor.databinding.ItemAddStoryBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatReceivedBindingImpl;
import com.garletix.worldnoor.databinding.ItemMemoryForImagesBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedForVideoBindingImpl;
import com.garletix.worldnoor.databinding.ItemPeopleSelectedBindingImpl;
import com.garletix.worldnoor.databinding.ItemSentReplyPdfBindingImpl;
import com.garletix.worldnoor.databinding.ItemVideosBySectionBindingImpl;
import com.garletix.worldnoor.databinding.StoryShimmerBindingImpl;
import com.garletix.worldnoor.databinding.ActivityCompetitionDetailBindingImpl;
import com.garletix.worldnoor.databinding.ActivityFriendSuggestionsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentStoriesBindingImpl;
import com.garletix.worldnoor.databinding.ItemForNewsBindingImpl;
import com.garletix.worldnoor.databinding.ItemGroupCategoryBindingImpl;
import com.garletix.worldnoor.databinding.ItemLanguagesBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplyPdfReceivedBindingImpl;
import com.garletix.worldnoor.databinding.ItemViewMoreStoriesBindingImpl;
import com.garletix.worldnoor.databinding.NewsFeedItemBindingImpl;
import com.garletix.worldnoor.databinding.TempLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ActivityMediaBindingImpl;
import com.garletix.worldnoor.databinding.ActivityRecoverPasswordByPinBindingImpl;
import com.garletix.worldnoor.databinding.ActivityVerificationBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetGroupPrivacyBindingImpl;
import com.garletix.worldnoor.databinding.BottomsheetStoriesCommentsItemBindingImpl;
import com.garletix.worldnoor.databinding.ContentLayoutForStoryReactionBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatBindingImpl;
import com.garletix.worldnoor.databinding.FragmentCreateReelBindingImpl;
import com.garletix.worldnoor.databinding.FragmentHiddenNewsFeedBindingImpl;
import com.garletix.worldnoor.databinding.FragmentNewsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentPostShareBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSettingsBindingImpl;
import com.garletix.worldnoor.databinding.ItemBannerAdBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatSentBindingImpl;
import com.garletix.worldnoor.databinding.ItemMemoryForLinkPreviewBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedFriendBindingImpl;
import com.garletix.worldnoor.databinding.ItemPlacesBindingImpl;
import com.garletix.worldnoor.databinding.ItemStoriesDetailsImageBindingImpl;
import com.garletix.worldnoor.databinding.ItemVoiceCommandsBindingImpl;
import com.garletix.worldnoor.databinding.TranslationBarBindingImpl;
import com.garletix.worldnoor.databinding.ActivityContactGroupsBindingImpl;
import com.garletix.worldnoor.databinding.ActivityFriendsBirthdaysBindingImpl;
import com.garletix.worldnoor.databinding.FragmentImagesBindingImpl;
import com.garletix.worldnoor.databinding.FragmentStoryDisplayBindingImpl;
import com.garletix.worldnoor.databinding.ItemForProfileFeedBindingImpl;
import com.garletix.worldnoor.databinding.ItemGroupCategorySelectBindingImpl;
import com.garletix.worldnoor.databinding.ItemLeaderboardBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplyReceivedAudioBindingImpl;
import com.garletix.worldnoor.databinding.NewsFeedItemNewBindingImpl;
import com.garletix.worldnoor.databinding.UserReactedTemplateBindingImpl;
import com.garletix.worldnoor.databinding.ActivityMemoriesBindingImpl;
import com.garletix.worldnoor.databinding.ActivityReelsDetailsBindingImpl;
import com.garletix.worldnoor.databinding.ActivityVerificationCodeBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetNearByFilterInterestsBindingImpl;
import com.garletix.worldnoor.databinding.CallActivityBindingImpl;
import com.garletix.worldnoor.databinding.CreatePostPrivacyBottomSheetBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatBlockedContactsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentCustomGenderBindingImpl;
import com.garletix.worldnoor.databinding.FragmentNewsFeedBindingImpl;
import com.garletix.worldnoor.databinding.FragmentPrivacyBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpBirthdayBindingImpl;
import com.garletix.worldnoor.databinding.ItemCallingBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatVideoReceivedBindingImpl;
import com.garletix.worldnoor.databinding.ItemMemoryForTextPostBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsFeedSearchBindingImpl;
import com.garletix.worldnoor.databinding.ItemPointScoringBindingImpl;
import com.garletix.worldnoor.databinding.ItemStoriesDetailsTextBindingImpl;
import com.garletix.worldnoor.databinding.ItemWebsiteBindingImpl;
import com.garletix.worldnoor.databinding.PageHeaderLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ActivityContactsBindingImpl;
import com.garletix.worldnoor.databinding.ActivityFriendsRequestBindingImpl;
import com.garletix.worldnoor.databinding.FragmentImagesNewBindingImpl;
import com.garletix.worldnoor.databinding.FragmentUnBlockUserBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatVideoSentBindingImpl;
import com.garletix.worldnoor.databinding.ItemForReelsNewsfeedBindingImpl;
import com.garletix.worldnoor.databinding.ItemGroupDetailAdapterBindingImpl;
import com.garletix.worldnoor.databinding.ItemLeaderboardHeaderBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplyReceivedVidoBindingImpl;
import com.garletix.worldnoor.databinding.LayoutForCustomDialogProgressBindingImpl;
import com.garletix.worldnoor.databinding.UsernameSuggestionViewBindingImpl;
import com.garletix.worldnoor.databinding.ActivityNearByFilterOptionsBindingImpl;
import com.garletix.worldnoor.databinding.ActivityResetPasswordBindingImpl;
import com.garletix.worldnoor.databinding.ActivityVideoClipsPreviewBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetOwnPostOptionsBindingImpl;
import com.garletix.worldnoor.databinding.ChatMembersLayoutTemplateBindingImpl;
import com.garletix.worldnoor.databinding.DialogReelAudienceBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatDetailBindingImpl;
import com.garletix.worldnoor.databinding.FragmentFaqBindingImpl;
import com.garletix.worldnoor.databinding.FragmentNotificationOptionsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentProfileBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpConfirmEmailOtpBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatAudioReceivedBindingImpl;
import com.garletix.worldnoor.databinding.ItemGroupFeedHeaderBindingImpl;
import com.garletix.worldnoor.databinding.ItemMemoryForVideoBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsfeedAdBindingImpl;
import com.garletix.worldnoor.databinding.ItemPoshNotificationBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplyRecievedBindingImpl;
import com.garletix.worldnoor.databinding.ItemStoriesDetailsVideosBindingImpl;
import com.garletix.worldnoor.databinding.PopUpWindowCreatePostBindingImpl;
import com.garletix.worldnoor.databinding.ActivityContactsGmailBindingImpl;
import com.garletix.worldnoor.databinding.ActivityGalleryFullScreenBindingImpl;
import com.garletix.worldnoor.databinding.FragmentInviteFriendsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentVideoClipBySectionBindingImpl;
import com.garletix.worldnoor.databinding.ItemCommentReplyBindingImpl;
import com.garletix.worldnoor.databinding.ItemForVideoPlayerPagerBindingImpl;
import com.garletix.worldnoor.databinding.ItemLifeEventBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplyRecievedImageBindingImpl;
import com.garletix.worldnoor.databinding.LayoutPermissionDialogBindingImpl;
import com.garletix.worldnoor.databinding.VideoClipLanguageBottomSheetBindingImpl;
import com.garletix.worldnoor.databinding.ActivityNewChatBindingImpl;
import com.garletix.worldnoor.databinding.ActivitySavedReelsBindingImpl;
import com.garletix.worldnoor.databinding.ActivityVideoPlayBindingImpl;
import com.garletix.worldnoor.databinding.BottomSheetPageCategoryBindingImpl;
import com.garletix.worldnoor.databinding.ChatOptionsBottomSheetBindingImpl;
import com.garletix.worldnoor.databinding.DialogeItemCallBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatListingBindingImpl;
import com.garletix.worldnoor.databinding.FragmentFilterNearbyPeopleBindingImpl;
import com.garletix.worldnoor.databinding.FragmentKidsListBindingImpl;
import com.garletix.worldnoor.databinding.FragmentNotificationSettingsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentProfileContactsBindingImpl;
import com.garletix.worldnoor.databinding.FragmentSignUpCreatePasswordBindingImpl;
import com.garletix.worldnoor.databinding.ItemChatAudioSentBindingImpl;
import com.garletix.worldnoor.databinding.ItemGroupMemberBindingImpl;
import com.garletix.worldnoor.databinding.ItemMoviePreviewBindingImpl;
import com.garletix.worldnoor.databinding.ItemNewsfeedForShowReelsBindingImpl;
import com.garletix.worldnoor.databinding.ItemPrivacyOptionBindingImpl;
import com.garletix.worldnoor.databinding.ItemStoriesFeedBindingImpl;
import com.garletix.worldnoor.databinding.PoshAppsBottomSheetLayoutBindingImpl;
import com.garletix.worldnoor.databinding.ActivityCreateGroupConversationBindingImpl;
import com.garletix.worldnoor.databinding.ActivityGoLiveBindingImpl;
import com.garletix.worldnoor.databinding.FragmentChatMemberBindingImpl;
import com.garletix.worldnoor.databinding.FragmentVideosBySectionBindingImpl;
import com.garletix.worldnoor.databinding.ItemCommentsLoadMoreBindingImpl;
import com.garletix.worldnoor.databinding.ItemForWatchVideosBindingImpl;
import com.garletix.worldnoor.databinding.ItemLifeEventCategoryBindingImpl;
import com.garletix.worldnoor.databinding.ItemReplySentAudioBindingImpl;
import com.garletix.worldnoor.databinding.LayoutSelectedAudioFileBindingImpl;
import com.garletix.worldnoor.databinding.WeatherItemBindingImpl;
import com.garletix.worldnoor.databinding.ItemStoriesBindingImpl;
import com.garletix.worldnoor.databinding.ActivitySignUpBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Fulfils the androidx DataBinderMapper contract: getDataBinder is asked for a binding by layout
 * key and returns one or null, and collectDependencies names further mappers to consult. All state
 * is static and is filled once during class initialisation. Instances have no fields of their own,
 * so any number of them read the same lookup table and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats any result not above 0 as an unknown layout, so a constant set to 0 would
   * make its layout unreachable even though its put and its case both exist.
   */
  private static final int LAYOUT_ACTIVITYADDEDITFAMILY = 1;

  /**
   * Every one of these constants appears as a case label in getDataBinder's single switch, so two
   * constants given the same value stop the class from compiling. Values therefore have to stay
   * distinct as well as positive.
   */
  private static final int LAYOUT_ACTIVITYADDEDITRELATIONSHIP = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATE = 3;

  private static final int LAYOUT_ACTIVITYBROWSEGIF = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 6;

  /**
   * The constants are private and are read only inside this class. Callers pass R.layout keys and
   * never see these numbers, so the numbers can change freely as long as the static block and the
   * switch labels keep referring to the constants by name.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTIMAGEPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYCOMPETITION = 8;

  private static final int LAYOUT_ACTIVITYCOMPETITIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCONTACTGROUPS = 10;

  private static final int LAYOUT_ACTIVITYCONTACTS = 11;

  /**
   * Routing never compares numeric ranges. Each helper and each grouped case list names its
   * constants explicitly, so id 12 reaches its case in getDataBinder by label match whatever its
   * value, and the 101To150 style method names describe the current numbering, not a rule the code
   * checks.
   */
  private static final int LAYOUT_ACTIVITYCONTACTSGMAIL = 12;

  private static final int LAYOUT_ACTIVITYCREATEGROUPCONVERSATION = 13;

  private static final int LAYOUT_ACTIVITYCREATEPOST = 14;

  private static final int LAYOUT_ACTIVITYCREATEPOSTWITHBACKGROUND = 15;

  private static final int LAYOUT_ACTIVITYCREATESTORY = 16;

  private static final int LAYOUT_ACTIVITYCREATETEXTSTORY = 17;

  /**
   * activity_feed_full_screen takes 18, inside the block of ids 1 to 100 that getDataBinder builds
   * with its own cases. No helper method is called for it: one table lookup, one switch match and
   * one tag comparison produce the binding.
   */
  private static final int LAYOUT_ACTIVITYFEEDFULLSCREEN = 18;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYFORWARDMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 21;

  private static final int LAYOUT_ACTIVITYFRIENDSUGGESTIONS = 22;

  private static final int LAYOUT_ACTIVITYFRIENDSBIRTHDAYS = 23;

  private static final int LAYOUT_ACTIVITYFRIENDSREQUEST = 24;

  /**
   * activity_gallery_full_screen at 25 and activity_feed_full_screen at 18 are separate layouts
   * with separate tags. A gallery view passed with the feed key compares against
   * "layout/activity_feed_full_screen_0", fails, and throws instead of returning the wrong binding
   * class.
   */
  private static final int LAYOUT_ACTIVITYGALLERYFULLSCREEN = 25;

  private static final int LAYOUT_ACTIVITYGOLIVE = 26;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 27;

  private static final int LAYOUT_ACTIVITYHASHTAGDETAILS = 28;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 29;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDSTOGROUP = 30;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 31;

  /**
   * activity_login is 32 and activity_login_old is 33. Both are handled inside getDataBinder, but
   * only the second has more than one accepted tag, so the two ids are not interchangeable even
   * though the names are close.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  /**
   * Id 33 is the single id served by two binding classes. getDataBinder accepts either a
   * "layout-large/" or a "layout/" tag for it and picks ActivityLoginOldBindingLargeImpl or
   * ActivityLoginOldBindingImpl accordingly, while the lookup table holds only one key for it.
   */
  private static final int LAYOUT_ACTIVITYLOGINOLD = 33;

  private static final int LAYOUT_ACTIVITYMAKESOMEONEADMIN = 34;

  private static final int LAYOUT_ACTIVITYMEDIA = 35;

  private static final int LAYOUT_ACTIVITYMEMORIES = 36;

  private static final int LAYOUT_ACTIVITYNEARBYFILTEROPTIONS = 37;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 38;

  private static final int LAYOUT_ACTIVITYNEWSELECTLANGUAGE = 39;

  /**
   * activity_new_sign_up gets 40 and activity_news 41 because "new_" sorts ahead of "news", the
   * underscore coming before the letters. The constant names drop the underscores, so their order
   * alone does not show why the ids fall this way.
   */
  private static final int LAYOUT_ACTIVITYNEWSIGNUP = 40;

  /**
   * activity_news (41) and fragment_news (154) share a word but are separate keys. The first is
   * built inside getDataBinder, the second through createBindingsFor151To200, and each accepts
   * only its own tag string.
   */
  private static final int LAYOUT_ACTIVITYNEWS = 41;

  private static final int LAYOUT_ACTIVITYNEWSFEEDSEARCH = 42;

  private static final int LAYOUT_ACTIVITYOPENSTATUSES = 43;

  private static final int LAYOUT_ACTIVITYPOINTSCORING = 44;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 45;

  private static final int LAYOUT_ACTIVITYPROFILEABOUTME = 46;

  private static final int LAYOUT_ACTIVITYRECORDPOSTAUDIO = 47;

  private static final int LAYOUT_ACTIVITYRECOVERPASSWORDBYPIN = 48;

  private static final int LAYOUT_ACTIVITYREELSDETAILS = 49;

  /**
   * activity_reset_password at 50 and activity_recover_password_by_pin at 48 are distinct screens
   * with distinct tags. A view inflated from one and passed with the other's key fails the tag
   * check and throws IllegalArgumentException naming the layout that was requested.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 50;

  /**
   * activity_saved_reels (51) and activity_saved_reels_view (52) are separate layouts with
   * separate binding classes. A view tagged for one but passed with the other's key fails the
   * exact string check and throws; nothing falls back to the similar name.
   */
  private static final int LAYOUT_ACTIVITYSAVEDREELS = 51;

  private static final int LAYOUT_ACTIVITYSAVEDREELSVIEW = 52;

  private static final int LAYOUT_ACTIVITYSEARCHFORUSER = 53;

  private static final int LAYOUT_ACTIVITYSEARCHVIEWMORE = 54;

  private static final int LAYOUT_ACTIVITYSELECTGROUPCONVOMEMBERS = 55;

  private static final int LAYOUT_ACTIVITYSIGNUPIMAGEANDNAME = 56;

  /**
   * If the splash root view carries no tag, getDataBinder throws RuntimeException before its
   * switch runs. In that situation id 57 never reaches its own case, and no
   * IllegalArgumentException naming activity_splash is produced.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYSTORIES = 58;

  /**
   * activity_town_hall_new takes 59 and activity_townhall 60. The ids follow the layout names, and
   * "town_" sorts before "townh" because the underscore comes before the letters.
   */
  private static final int LAYOUT_ACTIVITYTOWNHALLNEW = 59;

  /**
   * activity_townhall at 60 and item_townhall at 338 are unrelated entries. The activity is built
   * inside getDataBinder; the row goes through createBindingsFor301To350.
   */
  private static final int LAYOUT_ACTIVITYTOWNHALL = 60;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 61;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 62;

  private static final int LAYOUT_ACTIVITYVIDEOCLIPSPREVIEW = 63;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 64;

  private static final int LAYOUT_ACTIVITYWATCHVIDEOSSECTION = 65;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 66;

  /**
   * From 67 onward the ids leave the activity_ names and run through dialog, alert and bottom
   * sheet layouts. They are still at or below 100, so getDataBinder still builds each of them in
   * its own case.
   */
  private static final int LAYOUT_ADDEMAILDIALOG = 67;

  /**
   * alert_layout at 68 is one of the few plain names in this block. Its tag
   * "layout/alert_layout_0" is checked inside getDataBinder like those of the activity ids before
   * it.
   */
  private static final int LAYOUT_ALERTLAYOUT = 68;

  private static final int LAYOUT_BLOCKUSERLAYOUTTEMPLATE = 69;

  private static final int LAYOUT_BOTTOMSHEETCOMMENTOPTIONS = 70;

  private static final int LAYOUT_BOTTOMSHEETCOMMENTS = 71;

  private static final int LAYOUT_BOTTOMSHEETCREATESTORYDIALOG = 72;

  private static final int LAYOUT_BOTTOMSHEETGROUPCATEGORY = 73;

  private static final int LAYOUT_BOTTOMSHEETGROUPPRIVACY = 74;

  private static final int LAYOUT_BOTTOMSHEETNEARBYFILTERINTERESTS = 75;

  private static final int LAYOUT_BOTTOMSHEETOWNPOSTOPTIONS = 76;

  private static final int LAYOUT_BOTTOMSHEETPAGECATEGORY = 77;

  /**
   * The post, own-post, profile and comment option sheets each have their own id (78, 76, 79 and
   * 70). Their tags must match the exact sheet, so passing the own-post view with the post-options
   * key throws IllegalArgumentException.
   */
  private static final int LAYOUT_BOTTOMSHEETPOSTOPTIONS = 78;

  private static final int LAYOUT_BOTTOMSHEETPROFILEOPTIONS = 79;

  private static final int LAYOUT_BOTTOMSHEETREACTLIST = 80;

  private static final int LAYOUT_BOTTOMSHEETREPORTPOST = 81;

  private static final int LAYOUT_BOTTOMSHEETREPORTPROFILE = 82;

  private static final int LAYOUT_BOTTOMSHEETSHAREPOST = 83;

  private static final int LAYOUT_BOTTOMSHEETUNHIDEPOST = 84;

  /**
   * bottom_sheet_video_transcript is 85, the last of the "bottom_sheet_" names. The next two ids
   * belong to "bottomsheet_" layouts, which sort afterwards because "_" precedes "s".
   */
  private static final int LAYOUT_BOTTOMSHEETVIDEOTRANSCRIPT = 85;

  /**
   * The constant name BOTTOMSHEETSTORIESCOMMENTS looks like the bottom_sheet_ family, yet its key
   * is R.layout.bottomsheet_stories_comments and its tag is
   * "layout/bottomsheet_stories_comments_0". The binding class
   * BottomsheetStoriesCommentsBindingImpl is spelled to match the layout, not the constant.
   */
  private static final int LAYOUT_BOTTOMSHEETSTORIESCOMMENTS = 86;

  /**
   * 87 pairs the stories comment row with its sheet at 86. Both are handled inside getDataBinder,
   * so neither depends on a helper method.
   */
  private static final int LAYOUT_BOTTOMSHEETSTORIESCOMMENTSITEM = 87;

  /**
   * call_activity puts the screen word last, so it sorts among the "c" layouts at 88 instead of
   * next to the activity_ ids 1 to 66. Its tag still follows the layout name:
   * "layout/call_activity_0".
   */
  private static final int LAYOUT_CALLACTIVITY = 88;

  private static final int LAYOUT_CHATMEMBERSLAYOUTTEMPLATE = 89;

  private static final int LAYOUT_CHATOPTIONSBOTTOMSHEET = 90;

  private static final int LAYOUT_CHATRECEIVER = 91;

  private static final int LAYOUT_CHATRECEIVERNEW = 92;

  private static final int LAYOUT_CHATSENT = 93;

  private static final int LAYOUT_CHATSENTNEW = 94;

  private static final int LAYOUT_COMMENTDETAILITEM = 95;

  private static final int LAYOUT_COMPONENTEDITTEXTWITHVALIDATION = 96;

  private static final int LAYOUT_COMPONENTPROGRESSBUTTON = 97;

  private static final int LAYOUT_CONTACTGROUPITEM = 98;

  private static final int LAYOUT_CONTACTSITEM = 99;

  /**
   * 100 is the last id built directly in getDataBinder. A layout added with a number above 100
   * needs a put in the static block, a case in a helper and its name in the matching grouped
   * labels of getDataBinder. Missing any one of these gives null for that layout.
   */
  private static final int LAYOUT_CONTENTLAYOUTFORSTORYREACTION = 100;

  /**
   * 101 opens the range served by createBindingsFor101To150. getDataBinder lists
   * LAYOUT_CREATEPOSTPRIVACYBOTTOMSHEET first among the labels whose block calls that helper.
   */
  private static final int LAYOUT_CREATEPOSTPRIVACYBOTTOMSHEET = 101;

  private static final int LAYOUT_DIALOGREELAUDIENCE = 102;

  /**
   * The spelling "dialoge" belongs to the layout name, the tag literal and the binding class
   * alike. Changing only one of them would make the string check fail and throw for every
   * dialoge_item_call view.
   */
  private static final int LAYOUT_DIALOGEITEMCALL = 103;

  private static final int LAYOUT_DOBPRIVACYBOTTOMSHEET = 104;

  /**
   * fragment_add_reel_details at 105 begins the run of fragment_ layouts. That run spans 105 to
   * 200 and is split across createBindingsFor101To150 and createBindingsFor151To200.
   */
  private static final int LAYOUT_FRAGMENTADDREELDETAILS = 105;

  private static final int LAYOUT_FRAGMENTAPPLANGUAGE = 106;

  private static final int LAYOUT_FRAGMENTARCHIVE = 107;

  private static final int LAYOUT_FRAGMENTBLOCKOPTION = 108;

  private static final int LAYOUT_FRAGMENTBLOCKUSER = 109;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETREELSMOREMENU = 110;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 111;

  /**
   * fragment_chat and the nine fragment_chat_ layouts take 112 to 121 without a gap, all inside
   * createBindingsFor101To150. Each has its own tag, so the chat, settings, privacy and member
   * screens cannot share a binding by mistake.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 112;

  private static final int LAYOUT_FRAGMENTCHATACTIVESTATUS = 113;

  private static final int LAYOUT_FRAGMENTCHATBLOCKEDCONTACTS = 114;

  private static final int LAYOUT_FRAGMENTCHATDETAIL = 115;

  private static final int LAYOUT_FRAGMENTCHATLISTING = 116;

  private static final int LAYOUT_FRAGMENTCHATMEMBER = 117;

  private static final int LAYOUT_FRAGMENTCHATMEMBERNEW = 118;

  private static final int LAYOUT_FRAGMENTCHATNEW = 119;

  private static final int LAYOUT_FRAGMENTCHATPRIVACY = 120;

  private static final int LAYOUT_FRAGMENTCHATSETTINGS = 121;

  private static final int LAYOUT_FRAGMENTCONVERSATIONDETAIL = 122;

  /**
   * The "converation" spelling runs through the constant, the layout key, the tag literal and
   * FragmentCreateConverationBindingImpl. All four must agree for the lookup and the tag check to
   * succeed.
   */
  private static final int LAYOUT_FRAGMENTCREATECONVERATION = 123;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 124;

  private static final int LAYOUT_FRAGMENTCREATEKIDSACCOUNT = 125;

  private static final int LAYOUT_FRAGMENTCREATELIFEEVENT = 126;

  private static final int LAYOUT_FRAGMENTCREATEREEL = 127;

  private static final int LAYOUT_FRAGMENTCUSTOMGENDER = 128;

  private static final int LAYOUT_FRAGMENTFAQ = 129;

  private static final int LAYOUT_FRAGMENTFILTERNEARBYPEOPLE = 130;

  private static final int LAYOUT_FRAGMENTFORWARDMESSAGE = 131;

  /**
   * fragment_friends_request (132) and activity_friends_request (24) are distinct layouts. They
   * take different paths, one through createBindingsFor101To150 and one built inside
   * getDataBinder, and each accepts only its own tag.
   */
  private static final int LAYOUT_FRAGMENTFRIENDSREQUEST = 132;

  private static final int LAYOUT_FRAGMENTGROUPABOUT = 133;

  private static final int LAYOUT_FRAGMENTGROUPBYCATEGORY = 134;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 135;

  private static final int LAYOUT_FRAGMENTGROUPFEED = 136;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERS = 137;

  private static final int LAYOUT_FRAGMENTGROUPPARENT = 138;

  private static final int LAYOUT_FRAGMENTGROUPSLIST = 139;

  private static final int LAYOUT_FRAGMENTHIDDENNEWSFEED = 140;

  private static final int LAYOUT_FRAGMENTIMAGES = 141;

  private static final int LAYOUT_FRAGMENTIMAGESNEW = 142;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 143;

  private static final int LAYOUT_FRAGMENTKIDSLIST = 144;

  private static final int LAYOUT_FRAGMENTLIFEEVENTCATEGORIES = 145;

  private static final int LAYOUT_FRAGMENTLIFEEVENTSUBCATEGORIES = 146;

  private static final int LAYOUT_FRAGMENTLIKEDISLIKE = 147;

  private static final int LAYOUT_FRAGMENTMAKESOMEONEADMIN = 148;

  private static final int LAYOUT_FRAGMENTMESSAGEDELIVERY = 149;

  /**
   * 150 is the last id that createBindingsFor101To150 handles. Its label closes the first grouped
   * list in getDataBinder, directly above the call to that helper.
   */
  private static final int LAYOUT_FRAGMENTMESSAGEREACTIONBOTTOMSHEET = 150;

  /**
   * 151 starts createBindingsFor151To200. In getDataBinder its label follows the first helper's
   * block, so a null from that block would fall into these labels and try this helper with the
   * same id.
   */
  private static final int LAYOUT_FRAGMENTMESSAGEREQUESTS = 151;

  /**
   * Trace for fragment_more: the lookup gives 152, the second grouped list matches, and
   * createBindingsFor151To200 checks "layout/fragment_more_0" before returning
   * FragmentMoreBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMORE = 152;

  private static final int LAYOUT_FRAGMENTMOVIES = 153;

  private static final int LAYOUT_FRAGMENTNEWS = 154;

  private static final int LAYOUT_FRAGMENTNEWSFEED = 155;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONOPTIONS = 156;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 157;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGSSUBTYPES = 158;

  /**
   * fragment_notifications gets 159, after fragment_notification_settings_sub_types at 158,
   * because "notification_" sorts before "notifications".
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 159;

  private static final int LAYOUT_FRAGMENTPAGEABOUT = 160;

  private static final int LAYOUT_FRAGMENTPAGEFEED = 161;

  private static final int LAYOUT_FRAGMENTPAGELISTING = 162;

  private static final int LAYOUT_FRAGMENTPAGEPARENTFRAMENT = 163;

  private static final int LAYOUT_FRAGMENTPAGEREVIEWS = 164;

  private static final int LAYOUT_FRAGMENTPEOPLENEARBY = 165;

  private static final int LAYOUT_FRAGMENTPOSTDISLIKE = 166;

  private static final int LAYOUT_FRAGMENTPOSTSHARE = 167;

  private static final int LAYOUT_FRAGMENTPRIVACY = 168;

  private static final int LAYOUT_FRAGMENTPROFILE = 169;

  private static final int LAYOUT_FRAGMENTPROFILECONTACTS = 170;

  private static final int LAYOUT_FRAGMENTPROFILEPARENT = 171;

  private static final int LAYOUT_FRAGMENTPROFILEPHOTOS = 172;

  private static final int LAYOUT_FRAGMENTPROFILEVIDEOS = 173;

  private static final int LAYOUT_FRAGMENTREACTIONS = 174;

  private static final int LAYOUT_FRAGMENTREELS = 175;

  private static final int LAYOUT_FRAGMENTREPORTCHATBOTTOMSHEET = 176;

  private static final int LAYOUT_FRAGMENTSAVEDPOSTFEED = 177;

  private static final int LAYOUT_FRAGMENTSAVEDREELS = 178;

  private static final int LAYOUT_FRAGMENTSECURITYANDLOGIN = 179;

  private static final int LAYOUT_FRAGMENTSETTINGS = 180;

  /**
   * The sign-up fragments run from 181 to 191 inside the single helper createBindingsFor151To200.
   * Every sign-up step is therefore bound by the same method, each by its own tag.
   */
  private static final int LAYOUT_FRAGMENTSIGNUPBIRTHDAY = 181;

  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRMEMAILOTP = 182;

  private static final int LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD = 183;

  private static final int LAYOUT_FRAGMENTSIGNUPCREATEPIN = 184;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAILADDRESS = 185;

  private static final int LAYOUT_FRAGMENTSIGNUPGENDER = 186;

  private static final int LAYOUT_FRAGMENTSIGNUPMOBILENUMBER = 187;

  private static final int LAYOUT_FRAGMENTSIGNUPNAME = 188;

  private static final int LAYOUT_FRAGMENTSIGNUPSAVELOGININFO = 189;

  private static final int LAYOUT_FRAGMENTSIGNUPTERMSANDCONDITIONS = 190;

  private static final int LAYOUT_FRAGMENTSIGNUPWELCOMING = 191;

  private static final int LAYOUT_FRAGMENTSPECIFICREACTION = 192;

  private static final int LAYOUT_FRAGMENTSTORIES = 193;

  private static final int LAYOUT_FRAGMENTSTORYDISPLAY = 194;

  private static final int LAYOUT_FRAGMENTUNBLOCKUSER = 195;

  private static final int LAYOUT_FRAGMENTVIDEOCLIPBYSECTION = 196;

  private static final int LAYOUT_FRAGMENTVIDEOSBYSECTION = 197;

  private static final int LAYOUT_FRAGMENTVOICECOMMANDS = 198;

  private static final int LAYOUT_FRAGMENTWATCHVIDEOS = 199;

  /**
   * 200 closes createBindingsFor151To200, and fragment_weather is its last case. The two other
   * weather layouts, at 350 and 379, go to later helpers.
   */
  private static final int LAYOUT_FRAGMENTWEATHER = 200;

  /**
   * 201 opens createBindingsFor201To250, the first helper whose cases are mostly item_ rows rather
   * than fragments.
   */
  private static final int LAYOUT_GALLERYPAGERITEM = 201;

  private static final int LAYOUT_GALLERYPREVIEWITEMMAIN = 202;

  private static final int LAYOUT_GENDERDROPDOWN = 203;

  private static final int LAYOUT_INCLUDEGROUPCREATEPOST = 204;

  private static final int LAYOUT_INVITECONTACTSITEM = 205;

  /**
   * item_add_story at 206 is the first item_ id. item_ names run from here to 346 across three
   * helpers, so which helper serves a row depends on where its name falls in the sorted list.
   */
  private static final int LAYOUT_ITEMADDSTORY = 206;

  private static final int LAYOUT_ITEMBANNERAD = 207;

  private static final int LAYOUT_ITEMCALLING = 208;

  private static final int LAYOUT_ITEMCHATAUDIORECEIVED = 209;

  private static final int LAYOUT_ITEMCHATAUDIOSENT = 210;

  private static final int LAYOUT_ITEMCHATBLOCKEDCONTACTS = 211;

  private static final int LAYOUT_ITEMCHATGALLERYRECEIVED = 212;

  private static final int LAYOUT_ITEMCHATGALLERYSENT = 213;

  private static final int LAYOUT_ITEMCHATIMAGERECEIVED = 214;

  private static final int LAYOUT_ITEMCHATIMAGESENT = 215;

  private static final int LAYOUT_ITEMCHATLISTING = 216;

  private static final int LAYOUT_ITEMCHATPDFRECIEVED = 217;

  private static final int LAYOUT_ITEMCHATPDFSENT = 218;

  private static final int LAYOUT_ITEMCHATRECEIVED = 219;

  /**
   * item_chat_sent (220) differs from chat_sent (93). The first is handled by
   * createBindingsFor201To250, the second inside getDataBinder, and their tags are not
   * interchangeable.
   */
  private static final int LAYOUT_ITEMCHATSENT = 220;

  private static final int LAYOUT_ITEMCHATVIDEORECEIVED = 221;

  private static final int LAYOUT_ITEMCHATVIDEOSENT = 222;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 223;

  private static final int LAYOUT_ITEMCOMMENTSLOADMORE = 224;

  private static final int LAYOUT_ITEMCOMPETITION = 225;

  private static final int LAYOUT_ITEMCOUNTRIES = 226;

  private static final int LAYOUT_ITEMCREATEPOSTPRIVACY = 227;

  private static final int LAYOUT_ITEMFAMILY = 228;

  private static final int LAYOUT_ITEMFORCREATEREEL = 229;

  private static final int LAYOUT_ITEMFORIMAGES = 230;

  private static final int LAYOUT_ITEMFORLANGUAGE = 231;

  private static final int LAYOUT_ITEMFORNEWS = 232;

  private static final int LAYOUT_ITEMFORNEWSADS = 233;

  private static final int LAYOUT_ITEMFORPROFILEFEED = 234;

  private static final int LAYOUT_ITEMFORREELSNEWSFEED = 235;

  private static final int LAYOUT_ITEMFORVIDEOPLAYERPAGER = 236;

  private static final int LAYOUT_ITEMFORWATCHVIDEOS = 237;

  /**
   * The triple "e" in FULLSCREEEN repeats the layout name item_for_watch_videos_full_screeen. The
   * tag literal and the binding class carry the same spelling and must keep it together.
   */
  private static final int LAYOUT_ITEMFORWATCHVIDEOSFULLSCREEEN = 238;

  /**
   * item_forward_layout sorts after item_for_watch_videos_full_screeen because "for_" precedes
   * "forw". That is why it takes 239 rather than a slot next to item_for_create_reel at 229.
   */
  private static final int LAYOUT_ITEMFORWARDLAYOUT = 239;

  private static final int LAYOUT_ITEMFRIENDBIRTHDAY = 240;

  private static final int LAYOUT_ITEMFRIENDREQUEST = 241;

  private static final int LAYOUT_ITEMFRIENDSUGGESTION = 242;

  private static final int LAYOUT_ITEMFRIENDSUGGESTIONMAIN = 243;

  private static final int LAYOUT_ITEMGMAILCONTACT = 244;

  private static final int LAYOUT_ITEMGROUPBYCATEGORY = 245;

  private static final int LAYOUT_ITEMGROUPCATEGORY = 246;

  private static final int LAYOUT_ITEMGROUPCATEGORYSELECT = 247;

  private static final int LAYOUT_ITEMGROUPDETAILADAPTER = 248;

  private static final int LAYOUT_ITEMGROUPFEEDHEADER = 249;

  /**
   * 250 is the last case of createBindingsFor201To250. Ids above it in the item_group_ family
   * start the next helper.
   */
  private static final int LAYOUT_ITEMGROUPMEMBER = 250;

  /**
   * 251 starts createBindingsFor251To300. item_group_preview is kept apart from the other
   * item_group_ ids, 245 to 250, only by this block boundary.
   */
  private static final int LAYOUT_ITEMGROUPPREVIEW = 251;

  private static final int LAYOUT_ITEMHEADER = 252;

  private static final int LAYOUT_ITEMHEADERFORSEARCH = 253;

  private static final int LAYOUT_ITEMIMAGEPREVIEWVIEWPAGER = 254;

  private static final int LAYOUT_ITEMIMAGESBYSECTION = 255;

  private static final int LAYOUT_ITEMINTERESTFORNEARBYPEOPLE = 256;

  private static final int LAYOUT_ITEMINVITEFRIENDSLAYOUT = 257;

  private static final int LAYOUT_ITEMKIDACCOUNTS = 258;

  private static final int LAYOUT_ITEMLANGUAGEBOTTOMSHEET = 259;

  private static final int LAYOUT_ITEMLANGUAGES = 260;

  private static final int LAYOUT_ITEMLEADERBOARD = 261;

  private static final int LAYOUT_ITEMLEADERBOARDHEADER = 262;

  private static final int LAYOUT_ITEMLIFEEVENT = 263;

  private static final int LAYOUT_ITEMLIFEEVENTCATEGORY = 264;

  private static final int LAYOUT_ITEMLIFEEVENTSUBCATEGORY = 265;

  private static final int LAYOUT_ITEMLIKEDPAGE = 266;

  private static final int LAYOUT_ITEMLOADMORESTORIES = 267;

  private static final int LAYOUT_ITEMLOGINSESSION = 268;

  private static final int LAYOUT_ITEMMEMORY = 269;

  private static final int LAYOUT_ITEMMEMORYFORATTACHMENTS = 270;

  private static final int LAYOUT_ITEMMEMORYFORAUDIO = 271;

  private static final int LAYOUT_ITEMMEMORYFORGALLERYVIEW = 272;

  private static final int LAYOUT_ITEMMEMORYFORIMAGES = 273;

  private static final int LAYOUT_ITEMMEMORYFORLINKPREVIEW = 274;

  private static final int LAYOUT_ITEMMEMORYFORTEXTPOST = 275;

  private static final int LAYOUT_ITEMMEMORYFORVIDEO = 276;

  private static final int LAYOUT_ITEMMOVIEPREVIEW = 277;

  private static final int LAYOUT_ITEMNEARBYPEOPLE = 278;

  /**
   * The item_news_feed_for_ layouts take 279 to 286, all within createBindingsFor251To300, and
   * each post kind has its own binding class.
   */
  private static final int LAYOUT_ITEMNEWSFEEDFORATTACHMENT = 279;

  private static final int LAYOUT_ITEMNEWSFEEDFORAUDIO = 280;

  private static final int LAYOUT_ITEMNEWSFEEDFORGALLERYVIEW = 281;

  private static final int LAYOUT_ITEMNEWSFEEDFORIMAGES = 282;

  private static final int LAYOUT_ITEMNEWSFEEDFORLINKPREVIEW = 283;

  private static final int LAYOUT_ITEMNEWSFEEDFORLIVESTREAM = 284;

  private static final int LAYOUT_ITEMNEWSFEEDFORTEXTPOST = 285;

  private static final int LAYOUT_ITEMNEWSFEEDFORVIDEO = 286;

  private static final int LAYOUT_ITEMNEWSFEEDFRIEND = 287;

  private static final int LAYOUT_ITEMNEWSFEEDSEARCH = 288;

  /**
   * item_newsfeed_ad sits at 289, after item_news_feed_search, since "news_" sorts before "newsf".
   * The constant ITEMNEWSFEEDAD hides that difference in the layout name.
   */
  private static final int LAYOUT_ITEMNEWSFEEDAD = 289;

  private static final int LAYOUT_ITEMNEWSFEEDFORSHOWREELS = 290;

  /**
   * item_newsfeed_stories (291) and item_stories (380) are different layouts. item_stories is
   * built inside getDataBinder, item_newsfeed_stories through createBindingsFor251To300.
   */
  private static final int LAYOUT_ITEMNEWSFEEDSTORIES = 291;

  private static final int LAYOUT_ITEMNOTIFICATION = 292;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTINGSTYPE = 293;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 294;

  private static final int LAYOUT_ITEMONLINEUSER = 295;

  private static final int LAYOUT_ITEMPAGEFEED = 296;

  private static final int LAYOUT_ITEMPAGEFEEDHEADER = 297;

  private static final int LAYOUT_ITEMPAGEPREVIEW = 298;

  private static final int LAYOUT_ITEMPARTICIPANT = 299;

  /**
   * 300 closes createBindingsFor251To300 with item_people_selected.
   */
  private static final int LAYOUT_ITEMPEOPLESELECTED = 300;

  /**
   * 301 begins createBindingsFor301To350, which covers item_places through layout_weather_item.
   */
  private static final int LAYOUT_ITEMPLACES = 301;

  /**
   * item_point_scoring is 302, while activity_point_scoring is 44. The same words in two layouts
   * give two ids, two tags and two binding classes.
   */
  private static final int LAYOUT_ITEMPOINTSCORING = 302;

  private static final int LAYOUT_ITEMPOSHNOTIFICATION = 303;

  private static final int LAYOUT_ITEMPRIVACYOPTION = 304;

  private static final int LAYOUT_ITEMPROFILECONTACT = 305;

  private static final int LAYOUT_ITEMPROFILEEXPANDABLEVIEW = 306;

  private static final int LAYOUT_ITEMPROFILEPHOTOS = 307;

  private static final int LAYOUT_ITEMPROFILEVIDEOS = 308;

  private static final int LAYOUT_ITEMREACTLIST = 309;

  private static final int LAYOUT_ITEMREACTIONVIEWER = 310;

  private static final int LAYOUT_ITEMRECENTCHAT = 311;

  private static final int LAYOUT_ITEMREELS = 312;

  private static final int LAYOUT_ITEMREELSAD = 313;

  private static final int LAYOUT_ITEMREMOVEGROUPMEMBER = 314;

  private static final int LAYOUT_ITEMREPLYPDFRECEIVED = 315;

  private static final int LAYOUT_ITEMREPLYRECEIVEDAUDIO = 316;

  /**
   * The VIDO spelling follows item_reply_received_vido. The tag literal and
   * ItemReplyReceivedVidoBindingImpl use it too, so all of them have to change together.
   */
  private static final int LAYOUT_ITEMREPLYRECEIVEDVIDO = 317;

  /**
   * item_reply_recieved (318) follows item_reply_received_vido (317) because "rece" sorts before
   * "reci". The two spellings name two different layouts.
   */
  private static final int LAYOUT_ITEMREPLYRECIEVED = 318;

  private static final int LAYOUT_ITEMREPLYRECIEVEDIMAGE = 319;

  private static final int LAYOUT_ITEMREPLYSENTAUDIO = 320;

  private static final int LAYOUT_ITEMREPLYSENTIMAGE = 321;

  private static final int LAYOUT_ITEMREPLYSENTLAYOUT = 322;

  private static final int LAYOUT_ITEMREPLYSENTNEWLAYOUT = 323;

  private static final int LAYOUT_ITEMREPLYSENTVIDEO = 324;

  private static final int LAYOUT_ITEMREPORTREASON = 325;

  private static final int LAYOUT_ITEMSAVEDREELS = 326;

  private static final int LAYOUT_ITEMSEARCHUSER = 327;

  private static final int LAYOUT_ITEMSELECTFRIEND = 328;

  private static final int LAYOUT_ITEMSELECTGROUPMEMBERS = 329;

  private static final int LAYOUT_ITEMSENTREPLYPDF = 330;

  private static final int LAYOUT_ITEMSTORIESDETAILSIMAGE = 331;

  private static final int LAYOUT_ITEMSTORIESDETAILSTEXT = 332;

  private static final int LAYOUT_ITEMSTORIESDETAILSVIDEOS = 333;

  private static final int LAYOUT_ITEMSTORIESFEED = 334;

  private static final int LAYOUT_ITEMSTORIESFEEDTEXT = 335;

  private static final int LAYOUT_ITEMSUBHEADER = 336;

  private static final int LAYOUT_ITEMSUBTYPENOTIFICATIONSETTINGS = 337;

  private static final int LAYOUT_ITEMTOWNHALL = 338;

  private static final int LAYOUT_ITEMUNBLOCKUSER = 339;

  /**
   * item_username_suggestion (340) and username_suggestion_view (377) have separate ids and are
   * served by separate helpers, createBindingsFor301To350 and createBindingsFor351To379.
   */
  private static final int LAYOUT_ITEMUSERNAMESUGGESTION = 340;

  private static final int LAYOUT_ITEMVIDEOCLIPSBYSECTION = 341;

  private static final int LAYOUT_ITEMVIDEOCLIPSVIEWPAGER = 342;

  private static final int LAYOUT_ITEMVIDEOSBYSECTION = 343;

  private static final int LAYOUT_ITEMVIEWMORESTORIES = 344;

  private static final int LAYOUT_ITEMVOICECOMMANDS = 345;

  private static final int LAYOUT_ITEMWEBSITE = 346;

  private static final int LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS = 347;

  private static final int LAYOUT_LAYOUTPERMISSIONDIALOG = 348;

  private static final int LAYOUT_LAYOUTSELECTEDAUDIOFILE = 349;

  /**
   * 350 is the last id in createBindingsFor301To350. layout_weather_item is a different layout
   * from weather_item at 379.
   */
  private static final int LAYOUT_LAYOUTWEATHERITEM = 350;

  /**
   * 351 opens createBindingsFor351To379, the final and shortest helper with 29 cases.
   */
  private static final int LAYOUT_LINKPREVIEW = 351;

  private static final int LAYOUT_MESSAGEHEADERLAYOUT = 352;

  private static final int LAYOUT_MESSAGEOPTIONSBOTTOMSHEET = 353;

  private static final int LAYOUT_MESSAGETIMELABELLAYOUT = 354;

  private static final int LAYOUT_MOREITEM = 355;

  private static final int LAYOUT_NEWNEWSFEEDHEADER = 356;

  /**
   * news_feed_header (357) and new_news_feed_header (356) are separate layouts. The "new_" prefix
   * sorts first, so the newer-looking name takes the lower id.
   */
  private static final int LAYOUT_NEWSFEEDHEADER = 357;

  private static final int LAYOUT_NEWSFEEDITEM = 358;

  private static final int LAYOUT_NEWSFEEDITEMNEW = 359;

  private static final int LAYOUT_PAGEHEADERLAYOUT = 360;

  private static final int LAYOUT_POPUPWINDOWCREATEPOST = 361;

  private static final int LAYOUT_POSHAPPSBOTTOMSHEETLAYOUT = 362;

  private static final int LAYOUT_POSTPAGERITEM = 363;

  private static final int LAYOUT_PROFILEDETAILS = 364;

  private static final int LAYOUT_PROFILEHEADER = 365;

  private static final int LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT = 366;

  private static final int LAYOUT_REELSFEEDBACKBOTTOMSHEET = 367;

  private static final int LAYOUT_RVITEMCONTACTSSHAREPOST = 368;

  private static final int LAYOUT_RVITEMGROUPSHAREPOST = 369;

  private static final int LAYOUT_RVITEMPAGESSHAREPOST = 370;

  private static final int LAYOUT_SAMPLELAYOUT = 371;

  private static final int LAYOUT_SKELETONFRIENDREQUESTROWLAYOUT = 372;

  private static final int LAYOUT_STORYSHIMMER = 373;

  private static final int LAYOUT_TEMPLAYOUT = 374;

  private static final int LAYOUT_TRANSLATIONBAR = 375;

  /**
   * user_reacted_template gets 376 and username_suggestion_view 377 because "user_" sorts before
   * "usern".
   */
  private static final int LAYOUT_USERREACTEDTEMPLATE = 376;

  private static final int LAYOUT_USERNAMESUGGESTIONVIEW = 377;

  private static final int LAYOUT_VIDEOCLIPLANGUAGEBOTTOMSHEET = 378;

  /**
   * 379 is the last id that any helper handles. Its label ends the final grouped list, after which
   * a null result leaves the switch and getDataBinder returns null.
   */
  private static final int LAYOUT_WEATHERITEM = 379;

  // item_stories and activity_sign_up were registered after the others, so they take the next free ids.
  private static final int LAYOUT_ITEMSTORIES = 380;

  /**
   * Like 380, id 381 is matched by its own case near the top of getDataBinder's switch rather than
   * by a helper, so neither high id needs a place in the six helper methods.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 381;

  // Maps layout resource ids to the internal ids used by the binding switches.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(379);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call can read it. Each put ties one R.layout key to one internal id; a
    // layout left out would make the lookup return 0 and getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_family, LAYOUT_ACTIVITYADDEDITFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_relationship, LAYOUT_ACTIVITYADDEDITRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authenticate, LAYOUT_ACTIVITYAUTHENTICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_gif, LAYOUT_ACTIVITYBROWSEGIF);
    // Trace for activity_chat: the lookup yields 5, the matching case in getDataBinder checks
    // "layout/activity_chat_0", and a match returns ActivityChatBindingImpl without any helper
    // call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_image_preview, LAYOUT_ACTIVITYCOMMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competition, LAYOUT_ACTIVITYCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competition_detail, LAYOUT_ACTIVITYCOMPETITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_groups, LAYOUT_ACTIVITYCONTACTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_gmail, LAYOUT_ACTIVITYCONTACTSGMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group_conversation, LAYOUT_ACTIVITYCREATEGROUPCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post_with_background, LAYOUT_ACTIVITYCREATEPOSTWITHBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_story, LAYOUT_ACTIVITYCREATESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_text_story, LAYOUT_ACTIVITYCREATETEXTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_full_screen, LAYOUT_ACTIVITYFEEDFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_message, LAYOUT_ACTIVITYFORWARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    // activity_friend_suggestions (22) and activity_friends_birthdays (23) sit side by side
    // because "friend_" sorts before "friends".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_suggestions, LAYOUT_ACTIVITYFRIENDSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_birthdays, LAYOUT_ACTIVITYFRIENDSBIRTHDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_request, LAYOUT_ACTIVITYFRIENDSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_full_screen, LAYOUT_ACTIVITYGALLERYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_live, LAYOUT_ACTIVITYGOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hashtag_details, LAYOUT_ACTIVITYHASHTAGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends_to_group, LAYOUT_ACTIVITYINVITEFRIENDSTOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Only one key is registered for activity_login_old. The large-screen and default variants
    // share id 33 and are told apart later by the tag prefix, not by this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_old, LAYOUT_ACTIVITYLOGINOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_some_one_admin, LAYOUT_ACTIVITYMAKESOMEONEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memories, LAYOUT_ACTIVITYMEMORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_by_filter_options, LAYOUT_ACTIVITYNEARBYFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_select_language, LAYOUT_ACTIVITYNEWSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sign_up, LAYOUT_ACTIVITYNEWSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_feed_search, LAYOUT_ACTIVITYNEWSFEEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_statuses, LAYOUT_ACTIVITYOPENSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_scoring, LAYOUT_ACTIVITYPOINTSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_about_me, LAYOUT_ACTIVITYPROFILEABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_post_audio, LAYOUT_ACTIVITYRECORDPOSTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password_by_pin, LAYOUT_ACTIVITYRECOVERPASSWORDBYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reels_details, LAYOUT_ACTIVITYREELSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_reels, LAYOUT_ACTIVITYSAVEDREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_reels_view, LAYOUT_ACTIVITYSAVEDREELSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_for_user, LAYOUT_ACTIVITYSEARCHFORUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_view_more, LAYOUT_ACTIVITYSEARCHVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_group_convo_members, LAYOUT_ACTIVITYSELECTGROUPCONVOMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_image_and_name, LAYOUT_ACTIVITYSIGNUPIMAGEANDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stories, LAYOUT_ACTIVITYSTORIES);
    // activity_town_hall_new (59) and activity_townhall (60) are distinct keys. Their tags differ
    // in the underscore as well, so each view must be paired with its own key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_town_hall_new, LAYOUT_ACTIVITYTOWNHALLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_townhall, LAYOUT_ACTIVITYTOWNHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_clips_preview, LAYOUT_ACTIVITYVIDEOCLIPSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_videos_section, LAYOUT_ACTIVITYWATCHVIDEOSSECTION);
    // activity_webview is the last activity_ key, at 66. Keys from here onward map to dialogs,
    // sheets, fragments and rows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_email_dialog, LAYOUT_ADDEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_layout, LAYOUT_ALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_user_layout_template, LAYOUT_BLOCKUSERLAYOUTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_comment_options, LAYOUT_BOTTOMSHEETCOMMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_comments, LAYOUT_BOTTOMSHEETCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_story_dialog, LAYOUT_BOTTOMSHEETCREATESTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_group_category, LAYOUT_BOTTOMSHEETGROUPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_group_privacy, LAYOUT_BOTTOMSHEETGROUPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_near_by_filter_interests, LAYOUT_BOTTOMSHEETNEARBYFILTERINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_own_post_options, LAYOUT_BOTTOMSHEETOWNPOSTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_page_category, LAYOUT_BOTTOMSHEETPAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_post_options, LAYOUT_BOTTOMSHEETPOSTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_profile_options, LAYOUT_BOTTOMSHEETPROFILEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_react_list, LAYOUT_BOTTOMSHEETREACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_report_post, LAYOUT_BOTTOMSHEETREPORTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_report_profile, LAYOUT_BOTTOMSHEETREPORTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_share_post, LAYOUT_BOTTOMSHEETSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_unhide_post, LAYOUT_BOTTOMSHEETUNHIDEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_video_transcript, LAYOUT_BOTTOMSHEETVIDEOTRANSCRIPT);
    // bottomsheet_stories_comments maps to 86, not beside the bottom_sheet_ keys above it in
    // constant order. This matches its constant and its case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_stories_comments, LAYOUT_BOTTOMSHEETSTORIESCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_stories_comments_item, LAYOUT_BOTTOMSHEETSTORIESCOMMENTSITEM);
    // call_activity maps to 88, where the matching case in getDataBinder expects the tag
    // "layout/call_activity_0" and returns CallActivityBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_activity, LAYOUT_CALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_members_layout_template, LAYOUT_CHATMEMBERSLAYOUTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_options_bottom_sheet, LAYOUT_CHATOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_receiver, LAYOUT_CHATRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_receiver_new, LAYOUT_CHATRECEIVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_sent, LAYOUT_CHATSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_sent_new, LAYOUT_CHATSENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_detail_item, LAYOUT_COMMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_edit_text_with_validation, LAYOUT_COMPONENTEDITTEXTWITHVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_progress_button, LAYOUT_COMPONENTPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_group_item, LAYOUT_CONTACTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_item, LAYOUT_CONTACTSITEM);
    // content_layout_for_story_reaction at 100 is the last key bound directly in getDataBinder,
    // apart from the two put at the end of this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_layout_for_story_reaction, LAYOUT_CONTENTLAYOUTFORSTORYREACTION);
    // From create_post_privacy_bottom_sheet at 101 onward, each key's binding is built by one of
    // the six createBindingsFor helpers after getDataBinder's grouped labels route it there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_post_privacy_bottom_sheet, LAYOUT_CREATEPOSTPRIVACYBOTTOMSHEET);
    // dialog_reel_audience (102) and dialoge_item_call (103) differ by one extra "e". Mixing them
    // up fails the tag check rather than binding the wrong class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reel_audience, LAYOUT_DIALOGREELAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialoge_item_call, LAYOUT_DIALOGEITEMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dob_privacy_bottom_sheet, LAYOUT_DOBPRIVACYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_reel_details, LAYOUT_FRAGMENTADDREELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_language, LAYOUT_FRAGMENTAPPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_option, LAYOUT_FRAGMENTBLOCKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_user, LAYOUT_FRAGMENTBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_reels_more_menu, LAYOUT_FRAGMENTBOTTOMSHEETREELSMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    // fragment_chat (112) and activity_chat (5) are separate keys. A view inflated from one but
    // passed with the other's key fails the tag comparison and throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_active_status, LAYOUT_FRAGMENTCHATACTIVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_blocked_contacts, LAYOUT_FRAGMENTCHATBLOCKEDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_detail, LAYOUT_FRAGMENTCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_listing, LAYOUT_FRAGMENTCHATLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_member, LAYOUT_FRAGMENTCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_member_new, LAYOUT_FRAGMENTCHATMEMBERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_new, LAYOUT_FRAGMENTCHATNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_privacy, LAYOUT_FRAGMENTCHATPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_settings, LAYOUT_FRAGMENTCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_detail, LAYOUT_FRAGMENTCONVERSATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_converation, LAYOUT_FRAGMENTCREATECONVERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_kids_account, LAYOUT_FRAGMENTCREATEKIDSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_life_event, LAYOUT_FRAGMENTCREATELIFEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_reel, LAYOUT_FRAGMENTCREATEREEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_gender, LAYOUT_FRAGMENTCUSTOMGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_nearby_people, LAYOUT_FRAGMENTFILTERNEARBYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forward_message, LAYOUT_FRAGMENTFORWARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_request, LAYOUT_FRAGMENTFRIENDSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_about, LAYOUT_FRAGMENTGROUPABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_by_category, LAYOUT_FRAGMENTGROUPBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_feed, LAYOUT_FRAGMENTGROUPFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_members, LAYOUT_FRAGMENTGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_parent, LAYOUT_FRAGMENTGROUPPARENT);
    // fragment_groups_list (139) follows fragment_group_parent (138) because "group_" sorts before
    // "groups".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups_list, LAYOUT_FRAGMENTGROUPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hidden_news_feed, LAYOUT_FRAGMENTHIDDENNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images_new, LAYOUT_FRAGMENTIMAGESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids_list, LAYOUT_FRAGMENTKIDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_event_categories, LAYOUT_FRAGMENTLIFEEVENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_event_sub_categories, LAYOUT_FRAGMENTLIFEEVENTSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_dislike, LAYOUT_FRAGMENTLIKEDISLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_some_one_admin, LAYOUT_FRAGMENTMAKESOMEONEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_delivery, LAYOUT_FRAGMENTMESSAGEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_reaction_bottom_sheet, LAYOUT_FRAGMENTMESSAGEREACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_requests, LAYOUT_FRAGMENTMESSAGEREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    // fragment_news_feed maps to 155. createBindingsFor151To200 then needs the tag
    // "layout/fragment_news_feed_0" exactly, so a tag for fragment_news at 154 throws with that
    // tag echoed in the message.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_feed, LAYOUT_FRAGMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_options, LAYOUT_FRAGMENTNOTIFICATIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings_sub_types, LAYOUT_FRAGMENTNOTIFICATIONSETTINGSSUBTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_about, LAYOUT_FRAGMENTPAGEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_feed, LAYOUT_FRAGMENTPAGEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_listing, LAYOUT_FRAGMENTPAGELISTING);
    // The key keeps the "frament" spelling of fragment_page_parent_frament, and so do the tag
    // literal and FragmentPageParentFramentBindingImpl. Routing depends on all three matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_parent_frament, LAYOUT_FRAGMENTPAGEPARENTFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_reviews, LAYOUT_FRAGMENTPAGEREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_near_by, LAYOUT_FRAGMENTPEOPLENEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_dislike, LAYOUT_FRAGMENTPOSTDISLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_share, LAYOUT_FRAGMENTPOSTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_contacts, LAYOUT_FRAGMENTPROFILECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_parent, LAYOUT_FRAGMENTPROFILEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_photos, LAYOUT_FRAGMENTPROFILEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_videos, LAYOUT_FRAGMENTPROFILEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reactions, LAYOUT_FRAGMENTREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reels, LAYOUT_FRAGMENTREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_chat_bottom_sheet, LAYOUT_FRAGMENTREPORTCHATBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_post_feed, LAYOUT_FRAGMENTSAVEDPOSTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_reels, LAYOUT_FRAGMENTSAVEDREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_and_login, LAYOUT_FRAGMENTSECURITYANDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_birthday, LAYOUT_FRAGMENTSIGNUPBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_confirm_email_otp, LAYOUT_FRAGMENTSIGNUPCONFIRMEMAILOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_create_password, LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_create_pin, LAYOUT_FRAGMENTSIGNUPCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email_address, LAYOUT_FRAGMENTSIGNUPEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_gender, LAYOUT_FRAGMENTSIGNUPGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_mobile_number, LAYOUT_FRAGMENTSIGNUPMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_name, LAYOUT_FRAGMENTSIGNUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_save_login_info, LAYOUT_FRAGMENTSIGNUPSAVELOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_terms_and_conditions, LAYOUT_FRAGMENTSIGNUPTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_welcoming, LAYOUT_FRAGMENTSIGNUPWELCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specific_reaction, LAYOUT_FRAGMENTSPECIFICREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories, LAYOUT_FRAGMENTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_display, LAYOUT_FRAGMENTSTORYDISPLAY);
    // fragment_un_block_user (195) is separate from fragment_block_user (109) and
    // item_unblock_user (339). The underscore sits inside "un_block" in this key but not in the
    // item key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_un_block_user, LAYOUT_FRAGMENTUNBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_clip_by_section, LAYOUT_FRAGMENTVIDEOCLIPBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_by_section, LAYOUT_FRAGMENTVIDEOSBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_commands, LAYOUT_FRAGMENTVOICECOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_videos, LAYOUT_FRAGMENTWATCHVIDEOS);
    // fragment_weather at 200 is the last key for createBindingsFor151To200. weather_item and
    // layout_weather_item map much later, to 379 and 350.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    // gallery_pager_item at 201 is the first key routed to createBindingsFor201To250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_pager_item, LAYOUT_GALLERYPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_preview_item_main, LAYOUT_GALLERYPREVIEWITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gender_drop_down, LAYOUT_GENDERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_group_create_post, LAYOUT_INCLUDEGROUPCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_contacts_item, LAYOUT_INVITECONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_story, LAYOUT_ITEMADDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_ad, LAYOUT_ITEMBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calling, LAYOUT_ITEMCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_received, LAYOUT_ITEMCHATAUDIORECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_sent, LAYOUT_ITEMCHATAUDIOSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_blocked_contacts, LAYOUT_ITEMCHATBLOCKEDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gallery_received, LAYOUT_ITEMCHATGALLERYRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gallery_sent, LAYOUT_ITEMCHATGALLERYSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_received, LAYOUT_ITEMCHATIMAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_sent, LAYOUT_ITEMCHATIMAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_listing, LAYOUT_ITEMCHATLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_pdf_recieved, LAYOUT_ITEMCHATPDFRECIEVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_pdf_sent, LAYOUT_ITEMCHATPDFSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_received, LAYOUT_ITEMCHATRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_sent, LAYOUT_ITEMCHATSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_received, LAYOUT_ITEMCHATVIDEORECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_sent, LAYOUT_ITEMCHATVIDEOSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments_load_more, LAYOUT_ITEMCOMMENTSLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_competition, LAYOUT_ITEMCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_countries, LAYOUT_ITEMCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_post_privacy, LAYOUT_ITEMCREATEPOSTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family, LAYOUT_ITEMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_create_reel, LAYOUT_ITEMFORCREATEREEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_images, LAYOUT_ITEMFORIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_language, LAYOUT_ITEMFORLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_news, LAYOUT_ITEMFORNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_news_ads, LAYOUT_ITEMFORNEWSADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_profile_feed, LAYOUT_ITEMFORPROFILEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_reels_newsfeed, LAYOUT_ITEMFORREELSNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_video_player_pager, LAYOUT_ITEMFORVIDEOPLAYERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_watch_videos, LAYOUT_ITEMFORWATCHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_watch_videos_full_screeen, LAYOUT_ITEMFORWATCHVIDEOSFULLSCREEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forward_layout, LAYOUT_ITEMFORWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_birthday, LAYOUT_ITEMFRIENDBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request, LAYOUT_ITEMFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_suggestion, LAYOUT_ITEMFRIENDSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_suggestion_main, LAYOUT_ITEMFRIENDSUGGESTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gmail_contact, LAYOUT_ITEMGMAILCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_by_category, LAYOUT_ITEMGROUPBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_category, LAYOUT_ITEMGROUPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_category_select, LAYOUT_ITEMGROUPCATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_detail_adapter, LAYOUT_ITEMGROUPDETAILADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_feed_header, LAYOUT_ITEMGROUPFEEDHEADER);
    // item_group_member at 250 is the last key of createBindingsFor201To250. item_group_preview,
    // put next, goes to the following helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_preview, LAYOUT_ITEMGROUPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_for_search, LAYOUT_ITEMHEADERFORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_preview_view_pager, LAYOUT_ITEMIMAGEPREVIEWVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_images_by_section, LAYOUT_ITEMIMAGESBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_for_nearby_people, LAYOUT_ITEMINTERESTFORNEARBYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friends_layout, LAYOUT_ITEMINVITEFRIENDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kid_accounts, LAYOUT_ITEMKIDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_bottom_sheet, LAYOUT_ITEMLANGUAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_languages, LAYOUT_ITEMLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_header, LAYOUT_ITEMLEADERBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_life_event, LAYOUT_ITEMLIFEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_life_event_category, LAYOUT_ITEMLIFEEVENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_life_event_sub_category, LAYOUT_ITEMLIFEEVENTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_page, LAYOUT_ITEMLIKEDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more_stories, LAYOUT_ITEMLOADMORESTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_session, LAYOUT_ITEMLOGINSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory, LAYOUT_ITEMMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_attachments, LAYOUT_ITEMMEMORYFORATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_audio, LAYOUT_ITEMMEMORYFORAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_gallery_view, LAYOUT_ITEMMEMORYFORGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_images, LAYOUT_ITEMMEMORYFORIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_link_preview, LAYOUT_ITEMMEMORYFORLINKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_text_post, LAYOUT_ITEMMEMORYFORTEXTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_video, LAYOUT_ITEMMEMORYFORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_preview, LAYOUT_ITEMMOVIEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_people, LAYOUT_ITEMNEARBYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_attachment, LAYOUT_ITEMNEWSFEEDFORATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_audio, LAYOUT_ITEMNEWSFEEDFORAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_gallery_view, LAYOUT_ITEMNEWSFEEDFORGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_images, LAYOUT_ITEMNEWSFEEDFORIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_link_preview, LAYOUT_ITEMNEWSFEEDFORLINKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_live_stream, LAYOUT_ITEMNEWSFEEDFORLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_text_post, LAYOUT_ITEMNEWSFEEDFORTEXTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_video, LAYOUT_ITEMNEWSFEEDFORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_friend, LAYOUT_ITEMNEWSFEEDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_search, LAYOUT_ITEMNEWSFEEDSEARCH);
    // item_newsfeed_ad maps to 289. Its spelling drops the underscore between news and feed, and
    // the table treats it as unrelated to the item_news_feed_ keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsfeed_ad, LAYOUT_ITEMNEWSFEEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsfeed_for_show_reels, LAYOUT_ITEMNEWSFEEDFORSHOWREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsfeed_stories, LAYOUT_ITEMNEWSFEEDSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_settings_type, LAYOUT_ITEMNOTIFICATIONSETTINGSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_user, LAYOUT_ITEMONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_feed, LAYOUT_ITEMPAGEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_feed_header, LAYOUT_ITEMPAGEFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_preview, LAYOUT_ITEMPAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant, LAYOUT_ITEMPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_selected, LAYOUT_ITEMPEOPLESELECTED);
    // item_places at 301 is the first key routed to createBindingsFor301To350.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_places, LAYOUT_ITEMPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_scoring, LAYOUT_ITEMPOINTSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_posh_notification, LAYOUT_ITEMPOSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_option, LAYOUT_ITEMPRIVACYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_contact, LAYOUT_ITEMPROFILECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_expandable_view, LAYOUT_ITEMPROFILEEXPANDABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_photos, LAYOUT_ITEMPROFILEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_videos, LAYOUT_ITEMPROFILEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_react_list, LAYOUT_ITEMREACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction_viewer, LAYOUT_ITEMREACTIONVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_chat, LAYOUT_ITEMRECENTCHAT);
    // item_reels (312) and item_reels_ad (313) are adjacent keys but separate bindings, so an ad
    // row view must be passed with the ad key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reels, LAYOUT_ITEMREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reels_ad, LAYOUT_ITEMREELSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remove_group_member, LAYOUT_ITEMREMOVEGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_pdf_received, LAYOUT_ITEMREPLYPDFRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_received_audio, LAYOUT_ITEMREPLYRECEIVEDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_received_vido, LAYOUT_ITEMREPLYRECEIVEDVIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_recieved, LAYOUT_ITEMREPLYRECIEVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_recieved_image, LAYOUT_ITEMREPLYRECIEVEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_audio, LAYOUT_ITEMREPLYSENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_image, LAYOUT_ITEMREPLYSENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_layout, LAYOUT_ITEMREPLYSENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_new_layout, LAYOUT_ITEMREPLYSENTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_video, LAYOUT_ITEMREPLYSENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_reason, LAYOUT_ITEMREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_reels, LAYOUT_ITEMSAVEDREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_friend, LAYOUT_ITEMSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_group_members, LAYOUT_ITEMSELECTGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sent_reply_pdf, LAYOUT_ITEMSENTREPLYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_details_image, LAYOUT_ITEMSTORIESDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_details_text, LAYOUT_ITEMSTORIESDETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_details_videos, LAYOUT_ITEMSTORIESDETAILSVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_feed, LAYOUT_ITEMSTORIESFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_feed_text, LAYOUT_ITEMSTORIESFEEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_header, LAYOUT_ITEMSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_type_notification_settings, LAYOUT_ITEMSUBTYPENOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_townhall, LAYOUT_ITEMTOWNHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unblock_user, LAYOUT_ITEMUNBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_username_suggestion, LAYOUT_ITEMUSERNAMESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_clips_by_section, LAYOUT_ITEMVIDEOCLIPSBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_clips_view_pager, LAYOUT_ITEMVIDEOCLIPSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videos_by_section, LAYOUT_ITEMVIDEOSBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_more_stories, LAYOUT_ITEMVIEWMORESTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_commands, LAYOUT_ITEMVOICECOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_website, LAYOUT_ITEMWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_custom_dialog_progress, LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_dialog, LAYOUT_LAYOUTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_audio_file, LAYOUT_LAYOUTSELECTEDAUDIOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_item, LAYOUT_LAYOUTWEATHERITEM);
    // link_preview at 351 is the first key for createBindingsFor351To379, the last helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_preview, LAYOUT_LINKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_header_layout, LAYOUT_MESSAGEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_options_bottom_sheet, LAYOUT_MESSAGEOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_time_label_layout, LAYOUT_MESSAGETIMELABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_item, LAYOUT_MOREITEM);
    // new_news_feed_header (356) and news_feed_header (357) both exist. Each maps to its own id
    // and its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_news_feed_header, LAYOUT_NEWNEWSFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_feed_header, LAYOUT_NEWSFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_feed_item, LAYOUT_NEWSFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_feed_item_new, LAYOUT_NEWSFEEDITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_header_layout, LAYOUT_PAGEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_window_create_post, LAYOUT_POPUPWINDOWCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posh_apps_bottom_sheet_layout, LAYOUT_POSHAPPSBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_pager_item, LAYOUT_POSTPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_details, LAYOUT_PROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header, LAYOUT_PROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reactions_viewer_bottom_sheet_layout, LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reels_feed_back_bottom_sheet, LAYOUT_REELSFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_contacts_share_post, LAYOUT_RVITEMCONTACTSSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_group_share_post, LAYOUT_RVITEMGROUPSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_pages_share_post, LAYOUT_RVITEMPAGESSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_layout, LAYOUT_SAMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_friend_request_row_layout, LAYOUT_SKELETONFRIENDREQUESTROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_shimmer, LAYOUT_STORYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_layout, LAYOUT_TEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translation_bar, LAYOUT_TRANSLATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_reacted_template, LAYOUT_USERREACTEDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.username_suggestion_view, LAYOUT_USERNAMESUGGESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_clip_language_bottom_sheet, LAYOUT_VIDEOCLIPLANGUAGEBOTTOMSHEET);
    // weather_item at 379 is the last key served by a helper. The two ids above it exist only for
    // the two cases that getDataBinder handles directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_item, LAYOUT_WEATHERITEM);
    // item_stories maps to 380. getDataBinder's first case handles it directly, so it needs no
    // helper entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories, LAYOUT_ITEMSTORIES);
    // activity_sign_up maps to 381, distinct from activity_new_sign_up (40) and the
    // fragment_sign_up_ keys 181 to 191. Each has its own tag and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
  }

  /**
   * Builds bindings for internal ids 101 to 150. For a listed id it compares tag with the single
   * string that layout's view must carry and either returns the new binding or throws. For any
   * other id no case matches and it returns null. It is public and static, but it expects an id
   * from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout key.
   */
  public static ViewDataBinding createBindingsFor101To150(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The switch matches constant names, so this method is only as complete as its case list.
    // getDataBinder's grouped labels for this helper should list the same constants; an id listed
    // there but missing here gets null and falls on to the next helper.
    switch(internalId) {
      // Each case has the same shape: an exact equals against a fixed tag literal, then
      // construction with the caller's bindingComponent and view, or else an exception naming the
      // layout and echoing the tag received.
      case  LAYOUT_CREATEPOSTPRIVACYBOTTOMSHEET: {
        // Calling equals on the literal rather than on tag means a null tag simply compares false
        // and reaches the throw instead of raising NullPointerException. getDataBinder rejects
        // null tags before it gets here anyway.
        if ("layout/create_post_privacy_bottom_sheet_0".equals(tag)) {
          // The view and bindingComponent go straight to the binding constructor. Nothing is
          // stored in this class, so every call creates a new binding object.
          return new CreatePostPrivacyBottomSheetBindingImpl(bindingComponent, view);
        }
        // Example: if the view's tag is "layout/fragment_chat_0" while internalId is 101, the
        // message reads "The tag for create_post_privacy_bottom_sheet is invalid. Received:
        // layout/fragment_chat_0".
        throw new IllegalArgumentException(j.b("The tag for create_post_privacy_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGREELAUDIENCE: {
        if ("layout/dialog_reel_audience_0".equals(tag)) {
          return new DialogReelAudienceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for dialog_reel_audience is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGEITEMCALL: {
        if ("layout/dialoge_item_call_0".equals(tag)) {
          return new DialogeItemCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for dialoge_item_call is invalid. Received: ", tag));
      }
      case  LAYOUT_DOBPRIVACYBOTTOMSHEET: {
        if ("layout/dob_privacy_bottom_sheet_0".equals(tag)) {
          return new DobPrivacyBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for dob_privacy_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTADDREELDETAILS: {
        if ("layout/fragment_add_reel_details_0".equals(tag)) {
          return new FragmentAddReelDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_add_reel_details is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAPPLANGUAGE: {
        if ("layout/fragment_app_language_0".equals(tag)) {
          return new FragmentAppLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_app_language is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTARCHIVE: {
        if ("layout/fragment_archive_0".equals(tag)) {
          return new FragmentArchiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_archive is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBLOCKOPTION: {
        if ("layout/fragment_block_option_0".equals(tag)) {
          return new FragmentBlockOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_block_option is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBLOCKUSER: {
        if ("layout/fragment_block_user_0".equals(tag)) {
          return new FragmentBlockUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_block_user is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETREELSMOREMENU: {
        if ("layout/fragment_bottom_sheet_reels_more_menu_0".equals(tag)) {
          return new FragmentBottomSheetReelsMoreMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_bottom_sheet_reels_more_menu is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_change_password is invalid. Received: ", tag));
      }
      // Trace for 112: getDataBinder passes internalId 112 here, this case compares against
      // "layout/fragment_chat_0", and a match returns FragmentChatBindingImpl. Any other tag
      // throws with fragment_chat in the message.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATACTIVESTATUS: {
        if ("layout/fragment_chat_active_status_0".equals(tag)) {
          return new FragmentChatActiveStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_active_status is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATBLOCKEDCONTACTS: {
        if ("layout/fragment_chat_blocked_contacts_0".equals(tag)) {
          return new FragmentChatBlockedContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_blocked_contacts is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATDETAIL: {
        if ("layout/fragment_chat_detail_0".equals(tag)) {
          return new FragmentChatDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATLISTING: {
        if ("layout/fragment_chat_listing_0".equals(tag)) {
          return new FragmentChatListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_listing is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATMEMBER: {
        if ("layout/fragment_chat_member_0".equals(tag)) {
          return new FragmentChatMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_member is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATMEMBERNEW: {
        if ("layout/fragment_chat_member_new_0".equals(tag)) {
          return new FragmentChatMemberNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_member_new is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATNEW: {
        if ("layout/fragment_chat_new_0".equals(tag)) {
          return new FragmentChatNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_new is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATPRIVACY: {
        if ("layout/fragment_chat_privacy_0".equals(tag)) {
          return new FragmentChatPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_privacy is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATSETTINGS: {
        if ("layout/fragment_chat_settings_0".equals(tag)) {
          return new FragmentChatSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCONVERSATIONDETAIL: {
        if ("layout/fragment_conversation_detail_0".equals(tag)) {
          return new FragmentConversationDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_conversation_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATECONVERATION: {
        if ("layout/fragment_create_converation_0".equals(tag)) {
          return new FragmentCreateConverationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_converation is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_group is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATEKIDSACCOUNT: {
        if ("layout/fragment_create_kids_account_0".equals(tag)) {
          return new FragmentCreateKidsAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_kids_account is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATELIFEEVENT: {
        if ("layout/fragment_create_life_event_0".equals(tag)) {
          return new FragmentCreateLifeEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_life_event is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATEREEL: {
        if ("layout/fragment_create_reel_0".equals(tag)) {
          return new FragmentCreateReelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_reel is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCUSTOMGENDER: {
        if ("layout/fragment_custom_gender_0".equals(tag)) {
          return new FragmentCustomGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_custom_gender is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_faq is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILTERNEARBYPEOPLE: {
        if ("layout/fragment_filter_nearby_people_0".equals(tag)) {
          return new FragmentFilterNearbyPeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_filter_nearby_people is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFORWARDMESSAGE: {
        if ("layout/fragment_forward_message_0".equals(tag)) {
          return new FragmentForwardMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_forward_message is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFRIENDSREQUEST: {
        if ("layout/fragment_friends_request_0".equals(tag)) {
          return new FragmentFriendsRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_friends_request is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPABOUT: {
        if ("layout/fragment_group_about_0".equals(tag)) {
          return new FragmentGroupAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_about is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPBYCATEGORY: {
        if ("layout/fragment_group_by_category_0".equals(tag)) {
          return new FragmentGroupByCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_by_category is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPDETAIL: {
        if ("layout/fragment_group_detail_0".equals(tag)) {
          return new FragmentGroupDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPFEED: {
        if ("layout/fragment_group_feed_0".equals(tag)) {
          return new FragmentGroupFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPMEMBERS: {
        if ("layout/fragment_group_members_0".equals(tag)) {
          return new FragmentGroupMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_members is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPPARENT: {
        if ("layout/fragment_group_parent_0".equals(tag)) {
          return new FragmentGroupParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_parent is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPSLIST: {
        if ("layout/fragment_groups_list_0".equals(tag)) {
          return new FragmentGroupsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_groups_list is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTHIDDENNEWSFEED: {
        if ("layout/fragment_hidden_news_feed_0".equals(tag)) {
          return new FragmentHiddenNewsFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_hidden_news_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTIMAGES: {
        if ("layout/fragment_images_0".equals(tag)) {
          return new FragmentImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_images is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTIMAGESNEW: {
        if ("layout/fragment_images_new_0".equals(tag)) {
          return new FragmentImagesNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_images_new is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINVITEFRIENDS: {
        if ("layout/fragment_invite_friends_0".equals(tag)) {
          return new FragmentInviteFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_invite_friends is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTKIDSLIST: {
        if ("layout/fragment_kids_list_0".equals(tag)) {
          return new FragmentKidsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_kids_list is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLIFEEVENTCATEGORIES: {
        if ("layout/fragment_life_event_categories_0".equals(tag)) {
          return new FragmentLifeEventCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_life_event_categories is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLIFEEVENTSUBCATEGORIES: {
        if ("layout/fragment_life_event_sub_categories_0".equals(tag)) {
          return new FragmentLifeEventSubCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_life_event_sub_categories is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLIKEDISLIKE: {
        if ("layout/fragment_like_dislike_0".equals(tag)) {
          return new FragmentLikeDislikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_like_dislike is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMAKESOMEONEADMIN: {
        if ("layout/fragment_make_some_one_admin_0".equals(tag)) {
          return new FragmentMakeSomeOneAdminBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_make_some_one_admin is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGEDELIVERY: {
        if ("layout/fragment_message_delivery_0".equals(tag)) {
          return new FragmentMessageDeliveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_message_delivery is invalid. Received: ", tag));
      }
      // This is the helper's last case. An internalId of 151 or more finds no case here and drops
      // to the null return below.
      case  LAYOUT_FRAGMENTMESSAGEREACTIONBOTTOMSHEET: {
        if ("layout/fragment_message_reaction_bottom_sheet_0".equals(tag)) {
          return new FragmentMessageReactionBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_message_reaction_bottom_sheet is invalid. Received: ", tag));
      }
    }
    // Reached only when internalId has no case in this switch, because every case above returns or
    // throws. getDataBinder uses this null to move on to the next group of labels.
    return null;
  }

  /**
   * Same contract as createBindingsFor101To150, for ids 151 to 200: a binding for a matching tag,
   * IllegalArgumentException for a wrong one, and null for ids outside its cases. Callers pass the
   * internal id, so R.layout.fragment_more must first pass through INTERNAL_LAYOUT_ID_LOOKUP to
   * become 152.
   */
  public static ViewDataBinding createBindingsFor151To200(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Only the fifty labels below are handled here; 150 or 201, for example, match nothing and
    // return null.
    switch(internalId) {
      case  LAYOUT_FRAGMENTMESSAGEREQUESTS: {
        if ("layout/fragment_message_requests_0".equals(tag)) {
          return new FragmentMessageRequestsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_message_requests is invalid. Received: ", tag));
      }
      // In the fragment_more case the tag "layout/fragment_more_0" gives FragmentMoreBindingImpl.
      // A tag of "layout/more_item_0", from the layout at 355, throws here rather than being
      // rerouted.
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_more is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMOVIES: {
        if ("layout/fragment_movies_0".equals(tag)) {
          return new FragmentMoviesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_movies is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_news is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEWSFEED: {
        if ("layout/fragment_news_feed_0".equals(tag)) {
          return new FragmentNewsFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_news_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONOPTIONS: {
        if ("layout/fragment_notification_options_0".equals(tag)) {
          return new FragmentNotificationOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_notification_options is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_notification_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGSSUBTYPES: {
        if ("layout/fragment_notification_settings_sub_types_0".equals(tag)) {
          return new FragmentNotificationSettingsSubTypesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_notification_settings_sub_types is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_notifications is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAGEABOUT: {
        if ("layout/fragment_page_about_0".equals(tag)) {
          return new FragmentPageAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_about is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAGEFEED: {
        if ("layout/fragment_page_feed_0".equals(tag)) {
          return new FragmentPageFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAGELISTING: {
        if ("layout/fragment_page_listing_0".equals(tag)) {
          return new FragmentPageListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_listing is invalid. Received: ", tag));
      }
      // The frament spelling in this literal must match the view's tag exactly. String.equals
      // compares every character, so even "layout/fragment_page_parent_fragment_0" would throw.
      case  LAYOUT_FRAGMENTPAGEPARENTFRAMENT: {
        if ("layout/fragment_page_parent_frament_0".equals(tag)) {
          return new FragmentPageParentFramentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_parent_frament is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAGEREVIEWS: {
        if ("layout/fragment_page_reviews_0".equals(tag)) {
          return new FragmentPageReviewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_reviews is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPEOPLENEARBY: {
        if ("layout/fragment_people_near_by_0".equals(tag)) {
          return new FragmentPeopleNearByBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_people_near_by is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPOSTDISLIKE: {
        if ("layout/fragment_post_dislike_0".equals(tag)) {
          return new FragmentPostDislikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_post_dislike is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPOSTSHARE: {
        if ("layout/fragment_post_share_0".equals(tag)) {
          return new FragmentPostShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_post_share is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_privacy is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILECONTACTS: {
        if ("layout/fragment_profile_contacts_0".equals(tag)) {
          return new FragmentProfileContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile_contacts is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILEPARENT: {
        if ("layout/fragment_profile_parent_0".equals(tag)) {
          return new FragmentProfileParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile_parent is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILEPHOTOS: {
        if ("layout/fragment_profile_photos_0".equals(tag)) {
          return new FragmentProfilePhotosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile_photos is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILEVIDEOS: {
        if ("layout/fragment_profile_videos_0".equals(tag)) {
          return new FragmentProfileVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTREACTIONS: {
        if ("layout/fragment_reactions_0".equals(tag)) {
          return new FragmentReactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_reactions is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTREELS: {
        if ("layout/fragment_reels_0".equals(tag)) {
          return new FragmentReelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTREPORTCHATBOTTOMSHEET: {
        if ("layout/fragment_report_chat_bottom_sheet_0".equals(tag)) {
          return new FragmentReportChatBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_report_chat_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSAVEDPOSTFEED: {
        if ("layout/fragment_saved_post_feed_0".equals(tag)) {
          return new FragmentSavedPostFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_saved_post_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSAVEDREELS: {
        if ("layout/fragment_saved_reels_0".equals(tag)) {
          return new FragmentSavedReelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_saved_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSECURITYANDLOGIN: {
        if ("layout/fragment_security_and_login_0".equals(tag)) {
          return new FragmentSecurityAndLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_security_and_login is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_settings is invalid. Received: ", tag));
      }
      // The sign-up cases from here to fragment_sign_up_welcoming are independent. None calls
      // another, and each accepts only its own tag.
      case  LAYOUT_FRAGMENTSIGNUPBIRTHDAY: {
        if ("layout/fragment_sign_up_birthday_0".equals(tag)) {
          return new FragmentSignUpBirthdayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_birthday is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPCONFIRMEMAILOTP: {
        if ("layout/fragment_sign_up_confirm_email_otp_0".equals(tag)) {
          return new FragmentSignUpConfirmEmailOtpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_confirm_email_otp is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD: {
        if ("layout/fragment_sign_up_create_password_0".equals(tag)) {
          return new FragmentSignUpCreatePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_create_password is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPCREATEPIN: {
        if ("layout/fragment_sign_up_create_pin_0".equals(tag)) {
          return new FragmentSignUpCreatePinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_create_pin is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPEMAILADDRESS: {
        if ("layout/fragment_sign_up_email_address_0".equals(tag)) {
          return new FragmentSignUpEmailAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_email_address is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPGENDER: {
        if ("layout/fragment_sign_up_gender_0".equals(tag)) {
          return new FragmentSignUpGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_gender is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPMOBILENUMBER: {
        if ("layout/fragment_sign_up_mobile_number_0".equals(tag)) {
          return new FragmentSignUpMobileNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_mobile_number is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPNAME: {
        if ("layout/fragment_sign_up_name_0".equals(tag)) {
          return new FragmentSignUpNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_name is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPSAVELOGININFO: {
        if ("layout/fragment_sign_up_save_login_info_0".equals(tag)) {
          return new FragmentSignUpSaveLoginInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_save_login_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPTERMSANDCONDITIONS: {
        if ("layout/fragment_sign_up_terms_and_conditions_0".equals(tag)) {
          return new FragmentSignUpTermsAndConditionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_terms_and_conditions is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPWELCOMING: {
        if ("layout/fragment_sign_up_welcoming_0".equals(tag)) {
          return new FragmentSignUpWelcomingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_welcoming is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSPECIFICREACTION: {
        if ("layout/fragment_specific_reaction_0".equals(tag)) {
          return new FragmentSpecificReactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_specific_reaction is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSTORIES: {
        if ("layout/fragment_stories_0".equals(tag)) {
          return new FragmentStoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_stories is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSTORYDISPLAY: {
        if ("layout/fragment_story_display_0".equals(tag)) {
          return new FragmentStoryDisplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_story_display is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUNBLOCKUSER: {
        if ("layout/fragment_un_block_user_0".equals(tag)) {
          return new FragmentUnBlockUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_un_block_user is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIDEOCLIPBYSECTION: {
        if ("layout/fragment_video_clip_by_section_0".equals(tag)) {
          return new FragmentVideoClipBySectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_video_clip_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIDEOSBYSECTION: {
        if ("layout/fragment_videos_by_section_0".equals(tag)) {
          return new FragmentVideosBySectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_videos_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVOICECOMMANDS: {
        if ("layout/fragment_voice_commands_0".equals(tag)) {
          return new FragmentVoiceCommandsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_voice_commands is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWATCHVIDEOS: {
        if ("layout/fragment_watch_videos_0".equals(tag)) {
          return new FragmentWatchVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_watch_videos is invalid. Received: ", tag));
      }
      // Last case of this helper, for 200. The error text for a bad tag names fragment_weather,
      // which shows which layout's binding was requested.
      case  LAYOUT_FRAGMENTWEATHER: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new FragmentWeatherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_weather is invalid. Received: ", tag));
      }
    }
    // Null here means internalId lay outside this helper's case list. In getDataBinder such a null
    // lets control fall into the 201 to 250 labels.
    return null;
  }

  /**
   * Handles ids 201 to 250, the gallery, gender and invite layouts and the first item_ rows up to
   * item_group_member. It returns a binding on the exact tag, throws IllegalArgumentException
   * otherwise, and gives null for ids it has no case for.
   */
  public static ViewDataBinding createBindingsFor201To250(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // internalId must already be translated. Passing R.layout.item_calling here instead of 208
    // would miss every case and return null.
    switch(internalId) {
      case  LAYOUT_GALLERYPAGERITEM: {
        if ("layout/gallery_pager_item_0".equals(tag)) {
          return new GalleryPagerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for gallery_pager_item is invalid. Received: ", tag));
      }
      case  LAYOUT_GALLERYPREVIEWITEMMAIN: {
        if ("layout/gallery_preview_item_main_0".equals(tag)) {
          return new GalleryPreviewItemMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for gallery_preview_item_main is invalid. Received: ", tag));
      }
      case  LAYOUT_GENDERDROPDOWN: {
        if ("layout/gender_drop_down_0".equals(tag)) {
          return new GenderDropDownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for gender_drop_down is invalid. Received: ", tag));
      }
      case  LAYOUT_INCLUDEGROUPCREATEPOST: {
        if ("layout/include_group_create_post_0".equals(tag)) {
          return new IncludeGroupCreatePostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for include_group_create_post is invalid. Received: ", tag));
      }
      case  LAYOUT_INVITECONTACTSITEM: {
        if ("layout/invite_contacts_item_0".equals(tag)) {
          return new InviteContactsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for invite_contacts_item is invalid. Received: ", tag));
      }
      // The tag literal repeats the layout name, so renaming item_add_story means changing the
      // literal, the message text and the lookup key together.
      case  LAYOUT_ITEMADDSTORY: {
        if ("layout/item_add_story_0".equals(tag)) {
          return new ItemAddStoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_add_story is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBANNERAD: {
        if ("layout/item_banner_ad_0".equals(tag)) {
          return new ItemBannerAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_banner_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCALLING: {
        if ("layout/item_calling_0".equals(tag)) {
          return new ItemCallingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_calling is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATAUDIORECEIVED: {
        if ("layout/item_chat_audio_received_0".equals(tag)) {
          return new ItemChatAudioReceivedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_audio_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATAUDIOSENT: {
        if ("layout/item_chat_audio_sent_0".equals(tag)) {
          return new ItemChatAudioSentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_audio_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATBLOCKEDCONTACTS: {
        if ("layout/item_chat_blocked_contacts_0".equals(tag)) {
          return new ItemChatBlockedContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_blocked_contacts is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATGALLERYRECEIVED: {
        if ("layout/item_chat_gallery_received_0".equals(tag)) {
          return new ItemChatGalleryReceivedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_gallery_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATGALLERYSENT: {
        if ("layout/item_chat_gallery_sent_0".equals(tag)) {
          return new ItemChatGallerySentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_gallery_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATIMAGERECEIVED: {
        if ("layout/item_chat_image_received_0".equals(tag)) {
          return new ItemChatImageReceivedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_image_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATIMAGESENT: {
        if ("layout/item_chat_image_sent_0".equals(tag)) {
          return new ItemChatImageSentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_image_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATLISTING: {
        if ("layout/item_chat_listing_0".equals(tag)) {
          return new ItemChatListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_listing is invalid. Received: ", tag));
      }
      // The "recieved" spelling runs through the constant, the tag literal and
      // ItemChatPdfRecievedBindingImpl, while item_chat_image_received uses the other spelling.
      // Each literal matches only its own layout's tag.
      case  LAYOUT_ITEMCHATPDFRECIEVED: {
        if ("layout/item_chat_pdf_recieved_0".equals(tag)) {
          return new ItemChatPdfRecievedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_pdf_recieved is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATPDFSENT: {
        if ("layout/item_chat_pdf_sent_0".equals(tag)) {
          return new ItemChatPdfSentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_pdf_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATRECEIVED: {
        if ("layout/item_chat_received_0".equals(tag)) {
          return new ItemChatReceivedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATSENT: {
        if ("layout/item_chat_sent_0".equals(tag)) {
          return new ItemChatSentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATVIDEORECEIVED: {
        if ("layout/item_chat_video_received_0".equals(tag)) {
          return new ItemChatVideoReceivedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_video_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATVIDEOSENT: {
        if ("layout/item_chat_video_sent_0".equals(tag)) {
          return new ItemChatVideoSentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_video_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMMENTREPLY: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_comment_reply is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMMENTSLOADMORE: {
        if ("layout/item_comments_load_more_0".equals(tag)) {
          return new ItemCommentsLoadMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_comments_load_more is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMPETITION: {
        if ("layout/item_competition_0".equals(tag)) {
          return new ItemCompetitionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_competition is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOUNTRIES: {
        if ("layout/item_countries_0".equals(tag)) {
          return new ItemCountriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_countries is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCREATEPOSTPRIVACY: {
        if ("layout/item_create_post_privacy_0".equals(tag)) {
          return new ItemCreatePostPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_create_post_privacy is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFAMILY: {
        if ("layout/item_family_0".equals(tag)) {
          return new ItemFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_family is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORCREATEREEL: {
        if ("layout/item_for_create_reel_0".equals(tag)) {
          return new ItemForCreateReelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_create_reel is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORIMAGES: {
        if ("layout/item_for_images_0".equals(tag)) {
          return new ItemForImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_images is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORLANGUAGE: {
        if ("layout/item_for_language_0".equals(tag)) {
          return new ItemForLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_language is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORNEWS: {
        if ("layout/item_for_news_0".equals(tag)) {
          return new ItemForNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_news is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORNEWSADS: {
        if ("layout/item_for_news_ads_0".equals(tag)) {
          return new ItemForNewsAdsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_news_ads is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORPROFILEFEED: {
        if ("layout/item_for_profile_feed_0".equals(tag)) {
          return new ItemForProfileFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_profile_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORREELSNEWSFEED: {
        if ("layout/item_for_reels_newsfeed_0".equals(tag)) {
          return new ItemForReelsNewsfeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_reels_newsfeed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORVIDEOPLAYERPAGER: {
        if ("layout/item_for_video_player_pager_0".equals(tag)) {
          return new ItemForVideoPlayerPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_video_player_pager is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORWATCHVIDEOS: {
        if ("layout/item_for_watch_videos_0".equals(tag)) {
          return new ItemForWatchVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_watch_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORWATCHVIDEOSFULLSCREEEN: {
        if ("layout/item_for_watch_videos_full_screeen_0".equals(tag)) {
          return new ItemForWatchVideosFullScreeenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_watch_videos_full_screeen is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORWARDLAYOUT: {
        if ("layout/item_forward_layout_0".equals(tag)) {
          return new ItemForwardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_forward_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDBIRTHDAY: {
        if ("layout/item_friend_birthday_0".equals(tag)) {
          return new ItemFriendBirthdayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_friend_birthday is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDREQUEST: {
        if ("layout/item_friend_request_0".equals(tag)) {
          return new ItemFriendRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_friend_request is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDSUGGESTION: {
        if ("layout/item_friend_suggestion_0".equals(tag)) {
          return new ItemFriendSuggestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_friend_suggestion is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDSUGGESTIONMAIN: {
        if ("layout/item_friend_suggestion_main_0".equals(tag)) {
          return new ItemFriendSuggestionMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_friend_suggestion_main is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGMAILCONTACT: {
        if ("layout/item_gmail_contact_0".equals(tag)) {
          return new ItemGmailContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_gmail_contact is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPBYCATEGORY: {
        if ("layout/item_group_by_category_0".equals(tag)) {
          return new ItemGroupByCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_by_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPCATEGORY: {
        if ("layout/item_group_category_0".equals(tag)) {
          return new ItemGroupCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPCATEGORYSELECT: {
        if ("layout/item_group_category_select_0".equals(tag)) {
          return new ItemGroupCategorySelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_category_select is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPDETAILADAPTER: {
        if ("layout/item_group_detail_adapter_0".equals(tag)) {
          return new ItemGroupDetailAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_detail_adapter is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPFEEDHEADER: {
        if ("layout/item_group_feed_header_0".equals(tag)) {
          return new ItemGroupFeedHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_feed_header is invalid. Received: ", tag));
      }
      // item_group_member at 250 is the last case here; 251 belongs to createBindingsFor251To300.
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_member is invalid. Received: ", tag));
      }
    }
    // Null only for ids without a case here, which in getDataBinder sends control on to the 251 to
    // 300 labels.
    return null;
  }

  /**
   * Handles ids 251 to 300, from item_group_preview to item_people_selected, including the news
   * feed and memory row layouts. The same rules apply: exact tag or exception, and null for ids it
   * does not list.
   */
  public static ViewDataBinding createBindingsFor251To300(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper. item_group_preview is close in name to the item_group_ cases of
      // the previous helper, but it can only be reached here.
      case  LAYOUT_ITEMGROUPPREVIEW: {
        if ("layout/item_group_preview_0".equals(tag)) {
          return new ItemGroupPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHEADERFORSEARCH: {
        if ("layout/item_header_for_search_0".equals(tag)) {
          return new ItemHeaderForSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_header_for_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMIMAGEPREVIEWVIEWPAGER: {
        if ("layout/item_image_preview_view_pager_0".equals(tag)) {
          return new ItemImagePreviewViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_image_preview_view_pager is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMIMAGESBYSECTION: {
        if ("layout/item_images_by_section_0".equals(tag)) {
          return new ItemImagesBySectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_images_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMINTERESTFORNEARBYPEOPLE: {
        if ("layout/item_interest_for_nearby_people_0".equals(tag)) {
          return new ItemInterestForNearbyPeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_interest_for_nearby_people is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMINVITEFRIENDSLAYOUT: {
        if ("layout/item_invite_friends_layout_0".equals(tag)) {
          return new ItemInviteFriendsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_invite_friends_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMKIDACCOUNTS: {
        if ("layout/item_kid_accounts_0".equals(tag)) {
          return new ItemKidAccountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_kid_accounts is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLANGUAGEBOTTOMSHEET: {
        if ("layout/item_language_bottom_sheet_0".equals(tag)) {
          return new ItemLanguageBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_language_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLANGUAGES: {
        if ("layout/item_languages_0".equals(tag)) {
          return new ItemLanguagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_languages is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLEADERBOARD: {
        if ("layout/item_leaderboard_0".equals(tag)) {
          return new ItemLeaderboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_leaderboard is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLEADERBOARDHEADER: {
        if ("layout/item_leaderboard_header_0".equals(tag)) {
          return new ItemLeaderboardHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_leaderboard_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIFEEVENT: {
        if ("layout/item_life_event_0".equals(tag)) {
          return new ItemLifeEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_life_event is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIFEEVENTCATEGORY: {
        if ("layout/item_life_event_category_0".equals(tag)) {
          return new ItemLifeEventCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_life_event_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIFEEVENTSUBCATEGORY: {
        if ("layout/item_life_event_sub_category_0".equals(tag)) {
          return new ItemLifeEventSubCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_life_event_sub_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIKEDPAGE: {
        if ("layout/item_liked_page_0".equals(tag)) {
          return new ItemLikedPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_liked_page is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLOADMORESTORIES: {
        if ("layout/item_load_more_stories_0".equals(tag)) {
          return new ItemLoadMoreStoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_load_more_stories is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLOGINSESSION: {
        if ("layout/item_login_session_0".equals(tag)) {
          return new ItemLoginSessionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_login_session is invalid. Received: ", tag));
      }
      // item_memory and its seven item_memory_for_ variants occupy 269 to 276. Each has its own
      // tag and class, so a memory row must be paired with its exact layout key.
      case  LAYOUT_ITEMMEMORY: {
        if ("layout/item_memory_0".equals(tag)) {
          return new ItemMemoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORATTACHMENTS: {
        if ("layout/item_memory_for_attachments_0".equals(tag)) {
          return new ItemMemoryForAttachmentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_attachments is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORAUDIO: {
        if ("layout/item_memory_for_audio_0".equals(tag)) {
          return new ItemMemoryForAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_audio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORGALLERYVIEW: {
        if ("layout/item_memory_for_gallery_view_0".equals(tag)) {
          return new ItemMemoryForGalleryViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_gallery_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORIMAGES: {
        if ("layout/item_memory_for_images_0".equals(tag)) {
          return new ItemMemoryForImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_images is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORLINKPREVIEW: {
        if ("layout/item_memory_for_link_preview_0".equals(tag)) {
          return new ItemMemoryForLinkPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_link_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORTEXTPOST: {
        if ("layout/item_memory_for_text_post_0".equals(tag)) {
          return new ItemMemoryForTextPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_text_post is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORVIDEO: {
        if ("layout/item_memory_for_video_0".equals(tag)) {
          return new ItemMemoryForVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMOVIEPREVIEW: {
        if ("layout/item_movie_preview_0".equals(tag)) {
          return new ItemMoviePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_movie_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEARBYPEOPLE: {
        if ("layout/item_nearby_people_0".equals(tag)) {
          return new ItemNearbyPeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_nearby_people is invalid. Received: ", tag));
      }
      // The news feed post kinds from attachment to video are separate layouts, 279 to 286.
      // Passing the video row's view with the images key throws, naming item_news_feed_for_images
      // in the message.
      case  LAYOUT_ITEMNEWSFEEDFORATTACHMENT: {
        if ("layout/item_news_feed_for_attachment_0".equals(tag)) {
          return new ItemNewsFeedForAttachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_attachment is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORAUDIO: {
        if ("layout/item_news_feed_for_audio_0".equals(tag)) {
          return new ItemNewsFeedForAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_audio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORGALLERYVIEW: {
        if ("layout/item_news_feed_for_gallery_view_0".equals(tag)) {
          return new ItemNewsFeedForGalleryViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_gallery_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORIMAGES: {
        if ("layout/item_news_feed_for_images_0".equals(tag)) {
          return new ItemNewsFeedForImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_images is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORLINKPREVIEW: {
        if ("layout/item_news_feed_for_link_preview_0".equals(tag)) {
          return new ItemNewsFeedForLinkPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_link_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORLIVESTREAM: {
        if ("layout/item_news_feed_for_live_stream_0".equals(tag)) {
          return new ItemNewsFeedForLiveStreamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_live_stream is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORTEXTPOST: {
        if ("layout/item_news_feed_for_text_post_0".equals(tag)) {
          return new ItemNewsFeedForTextPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_text_post is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORVIDEO: {
        if ("layout/item_news_feed_for_video_0".equals(tag)) {
          return new ItemNewsFeedForVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFRIEND: {
        if ("layout/item_news_feed_friend_0".equals(tag)) {
          return new ItemNewsFeedFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_friend is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDSEARCH: {
        if ("layout/item_news_feed_search_0".equals(tag)) {
          return new ItemNewsFeedSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_search is invalid. Received: ", tag));
      }
      // The literal "layout/item_newsfeed_ad_0" has no underscore inside newsfeed, unlike the
      // item_news_feed_ tags above it.
      case  LAYOUT_ITEMNEWSFEEDAD: {
        if ("layout/item_newsfeed_ad_0".equals(tag)) {
          return new ItemNewsfeedAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_newsfeed_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORSHOWREELS: {
        if ("layout/item_newsfeed_for_show_reels_0".equals(tag)) {
          return new ItemNewsfeedForShowReelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_newsfeed_for_show_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDSTORIES: {
        if ("layout/item_newsfeed_stories_0".equals(tag)) {
          return new ItemNewsfeedStoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_newsfeed_stories is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_notification is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTINGSTYPE: {
        if ("layout/item_notification_settings_type_0".equals(tag)) {
          return new ItemNotificationSettingsTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_notification_settings_type is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTIFICATIONS: {
        if ("layout/item_notifications_0".equals(tag)) {
          return new ItemNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_notifications is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMONLINEUSER: {
        if ("layout/item_online_user_0".equals(tag)) {
          return new ItemOnlineUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_online_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPAGEFEED: {
        if ("layout/item_page_feed_0".equals(tag)) {
          return new ItemPageFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_page_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPAGEFEEDHEADER: {
        if ("layout/item_page_feed_header_0".equals(tag)) {
          return new ItemPageFeedHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_page_feed_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPAGEPREVIEW: {
        if ("layout/item_page_preview_0".equals(tag)) {
          return new ItemPagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_page_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPARTICIPANT: {
        if ("layout/item_participant_0".equals(tag)) {
          return new ItemParticipantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_participant is invalid. Received: ", tag));
      }
      // Last case of this helper, for 300.
      case  LAYOUT_ITEMPEOPLESELECTED: {
        if ("layout/item_people_selected_0".equals(tag)) {
          return new ItemPeopleSelectedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_people_selected is invalid. Received: ", tag));
      }
    }
    // Null for ids this switch lacks; getDataBinder then continues to the 301 to 350 labels.
    return null;
  }

  /**
   * Handles ids 301 to 350, item_places through layout_weather_item, including the chat reply rows
   * and story detail rows. It returns a binding for a matching tag, throws for a wrong one, and
   * gives null for ids outside its list.
   */
  public static ViewDataBinding createBindingsFor301To350(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper, for 301.
      case  LAYOUT_ITEMPLACES: {
        if ("layout/item_places_0".equals(tag)) {
          return new ItemPlacesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_places is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPOINTSCORING: {
        if ("layout/item_point_scoring_0".equals(tag)) {
          return new ItemPointScoringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_point_scoring is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPOSHNOTIFICATION: {
        if ("layout/item_posh_notification_0".equals(tag)) {
          return new ItemPoshNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_posh_notification is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPRIVACYOPTION: {
        if ("layout/item_privacy_option_0".equals(tag)) {
          return new ItemPrivacyOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_privacy_option is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILECONTACT: {
        if ("layout/item_profile_contact_0".equals(tag)) {
          return new ItemProfileContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_profile_contact is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILEEXPANDABLEVIEW: {
        if ("layout/item_profile_expandable_view_0".equals(tag)) {
          return new ItemProfileExpandableViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_profile_expandable_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILEPHOTOS: {
        if ("layout/item_profile_photos_0".equals(tag)) {
          return new ItemProfilePhotosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_profile_photos is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILEVIDEOS: {
        if ("layout/item_profile_videos_0".equals(tag)) {
          return new ItemProfileVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_profile_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREACTLIST: {
        if ("layout/item_react_list_0".equals(tag)) {
          return new ItemReactListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_react_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREACTIONVIEWER: {
        if ("layout/item_reaction_viewer_0".equals(tag)) {
          return new ItemReactionViewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reaction_viewer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMRECENTCHAT: {
        if ("layout/item_recent_chat_0".equals(tag)) {
          return new ItemRecentChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_recent_chat is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREELS: {
        if ("layout/item_reels_0".equals(tag)) {
          return new ItemReelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREELSAD: {
        if ("layout/item_reels_ad_0".equals(tag)) {
          return new ItemReelsAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reels_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREMOVEGROUPMEMBER: {
        if ("layout/item_remove_group_member_0".equals(tag)) {
          return new ItemRemoveGroupMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_remove_group_member is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYPDFRECEIVED: {
        if ("layout/item_reply_pdf_received_0".equals(tag)) {
          return new ItemReplyPdfReceivedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_pdf_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYRECEIVEDAUDIO: {
        if ("layout/item_reply_received_audio_0".equals(tag)) {
          return new ItemReplyReceivedAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_received_audio is invalid. Received: ", tag));
      }
      // The literal "layout/item_reply_received_vido_0" keeps the vido spelling. A view tagged
      // with "video" in that place would not match, and the call throws.
      case  LAYOUT_ITEMREPLYRECEIVEDVIDO: {
        if ("layout/item_reply_received_vido_0".equals(tag)) {
          return new ItemReplyReceivedVidoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_received_vido is invalid. Received: ", tag));
      }
      // item_reply_recieved at 318 and item_reply_pdf_received at 315 spell received differently.
      // Each literal matches only its own layout's tag.
      case  LAYOUT_ITEMREPLYRECIEVED: {
        if ("layout/item_reply_recieved_0".equals(tag)) {
          return new ItemReplyRecievedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_recieved is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYRECIEVEDIMAGE: {
        if ("layout/item_reply_recieved_image_0".equals(tag)) {
          return new ItemReplyRecievedImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_recieved_image is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTAUDIO: {
        if ("layout/item_reply_sent_audio_0".equals(tag)) {
          return new ItemReplySentAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_audio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTIMAGE: {
        if ("layout/item_reply_sent_image_0".equals(tag)) {
          return new ItemReplySentImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_image is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTLAYOUT: {
        if ("layout/item_reply_sent_layout_0".equals(tag)) {
          return new ItemReplySentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTNEWLAYOUT: {
        if ("layout/item_reply_sent_new_layout_0".equals(tag)) {
          return new ItemReplySentNewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_new_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTVIDEO: {
        if ("layout/item_reply_sent_video_0".equals(tag)) {
          return new ItemReplySentVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPORTREASON: {
        if ("layout/item_report_reason_0".equals(tag)) {
          return new ItemReportReasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_report_reason is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSAVEDREELS: {
        if ("layout/item_saved_reels_0".equals(tag)) {
          return new ItemSavedReelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_saved_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_search_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSELECTFRIEND: {
        if ("layout/item_select_friend_0".equals(tag)) {
          return new ItemSelectFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_select_friend is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSELECTGROUPMEMBERS: {
        if ("layout/item_select_group_members_0".equals(tag)) {
          return new ItemSelectGroupMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_select_group_members is invalid. Received: ", tag));
      }
      // item_sent_reply_pdf (330) swaps the word order used by item_reply_pdf_received (315). The
      // tag literals follow each layout name exactly.
      case  LAYOUT_ITEMSENTREPLYPDF: {
        if ("layout/item_sent_reply_pdf_0".equals(tag)) {
          return new ItemSentReplyPdfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_sent_reply_pdf is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESDETAILSIMAGE: {
        if ("layout/item_stories_details_image_0".equals(tag)) {
          return new ItemStoriesDetailsImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_details_image is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESDETAILSTEXT: {
        if ("layout/item_stories_details_text_0".equals(tag)) {
          return new ItemStoriesDetailsTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_details_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESDETAILSVIDEOS: {
        if ("layout/item_stories_details_videos_0".equals(tag)) {
          return new ItemStoriesDetailsVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_details_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESFEED: {
        if ("layout/item_stories_feed_0".equals(tag)) {
          return new ItemStoriesFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESFEEDTEXT: {
        if ("layout/item_stories_feed_text_0".equals(tag)) {
          return new ItemStoriesFeedTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_feed_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSUBHEADER: {
        if ("layout/item_sub_header_0".equals(tag)) {
          return new ItemSubHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_sub_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSUBTYPENOTIFICATIONSETTINGS: {
        if ("layout/item_sub_type_notification_settings_0".equals(tag)) {
          return new ItemSubTypeNotificationSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_sub_type_notification_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTOWNHALL: {
        if ("layout/item_townhall_0".equals(tag)) {
          return new ItemTownhallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_townhall is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUNBLOCKUSER: {
        if ("layout/item_unblock_user_0".equals(tag)) {
          return new ItemUnblockUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_unblock_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUSERNAMESUGGESTION: {
        if ("layout/item_username_suggestion_0".equals(tag)) {
          return new ItemUsernameSuggestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_username_suggestion is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOCLIPSBYSECTION: {
        if ("layout/item_video_clips_by_section_0".equals(tag)) {
          return new ItemVideoClipsBySectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_video_clips_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOCLIPSVIEWPAGER: {
        if ("layout/item_video_clips_view_pager_0".equals(tag)) {
          return new ItemVideoClipsViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_video_clips_view_pager is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOSBYSECTION: {
        if ("layout/item_videos_by_section_0".equals(tag)) {
          return new ItemVideosBySectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_videos_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIEWMORESTORIES: {
        if ("layout/item_view_more_stories_0".equals(tag)) {
          return new ItemViewMoreStoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_view_more_stories is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVOICECOMMANDS: {
        if ("layout/item_voice_commands_0".equals(tag)) {
          return new ItemVoiceCommandsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_voice_commands is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMWEBSITE: {
        if ("layout/item_website_0".equals(tag)) {
          return new ItemWebsiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_website is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS: {
        if ("layout/layout_for_custom_dialog_progress_0".equals(tag)) {
          return new LayoutForCustomDialogProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for layout_for_custom_dialog_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPERMISSIONDIALOG: {
        if ("layout/layout_permission_dialog_0".equals(tag)) {
          return new LayoutPermissionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for layout_permission_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSELECTEDAUDIOFILE: {
        if ("layout/layout_selected_audio_file_0".equals(tag)) {
          return new LayoutSelectedAudioFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for layout_selected_audio_file is invalid. Received: ", tag));
      }
      // layout_weather_item at 350 ends this helper.
      case  LAYOUT_LAYOUTWEATHERITEM: {
        if ("layout/layout_weather_item_0".equals(tag)) {
          return new LayoutWeatherItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for layout_weather_item is invalid. Received: ", tag));
      }
    }
    // Null for ids outside this helper's list, sending getDataBinder on to the final helper's
    // labels.
    return null;
  }

  /**
   * Handles the last 29 ids, 351 to 379, link_preview through weather_item. Nothing is tried after
   * this helper, so a null from it becomes getDataBinder's own null.
   */
  public static ViewDataBinding createBindingsFor351To379(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper, for 351.
      case  LAYOUT_LINKPREVIEW: {
        if ("layout/link_preview_0".equals(tag)) {
          return new LinkPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for link_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_MESSAGEHEADERLAYOUT: {
        if ("layout/message_header_layout_0".equals(tag)) {
          return new MessageHeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for message_header_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_MESSAGEOPTIONSBOTTOMSHEET: {
        if ("layout/message_options_bottom_sheet_0".equals(tag)) {
          return new MessageOptionsBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for message_options_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_MESSAGETIMELABELLAYOUT: {
        if ("layout/message_time_label_layout_0".equals(tag)) {
          return new MessageTimeLabelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for message_time_label_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_MOREITEM: {
        if ("layout/more_item_0".equals(tag)) {
          return new MoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for more_item is invalid. Received: ", tag));
      }
      case  LAYOUT_NEWNEWSFEEDHEADER: {
        if ("layout/new_news_feed_header_0".equals(tag)) {
          return new NewNewsFeedHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for new_news_feed_header is invalid. Received: ", tag));
      }
      // news_feed_header case. new_news_feed_header at 356 has its own case above, so the two tags
      // never share a binding class.
      case  LAYOUT_NEWSFEEDHEADER: {
        if ("layout/news_feed_header_0".equals(tag)) {
          return new NewsFeedHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for news_feed_header is invalid. Received: ", tag));
      }
      case  LAYOUT_NEWSFEEDITEM: {
        if ("layout/news_feed_item_0".equals(tag)) {
          return new NewsFeedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for news_feed_item is invalid. Received: ", tag));
      }
      case  LAYOUT_NEWSFEEDITEMNEW: {
        if ("layout/news_feed_item_new_0".equals(tag)) {
          return new NewsFeedItemNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for news_feed_item_new is invalid. Received: ", tag));
      }
      case  LAYOUT_PAGEHEADERLAYOUT: {
        if ("layout/page_header_layout_0".equals(tag)) {
          return new PageHeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for page_header_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_POPUPWINDOWCREATEPOST: {
        if ("layout/pop_up_window_create_post_0".equals(tag)) {
          return new PopUpWindowCreatePostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for pop_up_window_create_post is invalid. Received: ", tag));
      }
      case  LAYOUT_POSHAPPSBOTTOMSHEETLAYOUT: {
        if ("layout/posh_apps_bottom_sheet_layout_0".equals(tag)) {
          return new PoshAppsBottomSheetLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for posh_apps_bottom_sheet_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_POSTPAGERITEM: {
        if ("layout/post_pager_item_0".equals(tag)) {
          return new PostPagerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for post_pager_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEDETAILS: {
        if ("layout/profile_details_0".equals(tag)) {
          return new ProfileDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for profile_details is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEHEADER: {
        if ("layout/profile_header_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for profile_header is invalid. Received: ", tag));
      }
      case  LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT: {
        if ("layout/reactions_viewer_bottom_sheet_layout_0".equals(tag)) {
          return new ReactionsViewerBottomSheetLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for reactions_viewer_bottom_sheet_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_REELSFEEDBACKBOTTOMSHEET: {
        if ("layout/reels_feed_back_bottom_sheet_0".equals(tag)) {
          return new ReelsFeedBackBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for reels_feed_back_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_RVITEMCONTACTSSHAREPOST: {
        if ("layout/rv_item_contacts_share_post_0".equals(tag)) {
          return new RvItemContactsSharePostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for rv_item_contacts_share_post is invalid. Received: ", tag));
      }
      case  LAYOUT_RVITEMGROUPSHAREPOST: {
        if ("layout/rv_item_group_share_post_0".equals(tag)) {
          return new RvItemGroupSharePostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for rv_item_group_share_post is invalid. Received: ", tag));
      }
      case  LAYOUT_RVITEMPAGESSHAREPOST: {
        if ("layout/rv_item_pages_share_post_0".equals(tag)) {
          return new RvItemPagesSharePostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for rv_item_pages_share_post is invalid. Received: ", tag));
      }
      case  LAYOUT_SAMPLELAYOUT: {
        if ("layout/sample_layout_0".equals(tag)) {
          return new SampleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for sample_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SKELETONFRIENDREQUESTROWLAYOUT: {
        if ("layout/skeleton_friend_request_row_layout_0".equals(tag)) {
          return new SkeletonFriendRequestRowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for skeleton_friend_request_row_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_STORYSHIMMER: {
        if ("layout/story_shimmer_0".equals(tag)) {
          return new StoryShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for story_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_TEMPLAYOUT: {
        if ("layout/temp_layout_0".equals(tag)) {
          return new TempLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for temp_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_TRANSLATIONBAR: {
        if ("layout/translation_bar_0".equals(tag)) {
          return new TranslationBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for translation_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_USERREACTEDTEMPLATE: {
        if ("layout/user_reacted_template_0".equals(tag)) {
          return new UserReactedTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for user_reacted_template is invalid. Received: ", tag));
      }
      case  LAYOUT_USERNAMESUGGESTIONVIEW: {
        if ("layout/username_suggestion_view_0".equals(tag)) {
          return new UsernameSuggestionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for username_suggestion_view is invalid. Received: ", tag));
      }
      case  LAYOUT_VIDEOCLIPLANGUAGEBOTTOMSHEET: {
        if ("layout/video_clip_language_bottom_sheet_0".equals(tag)) {
          return new VideoClipLanguageBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for video_clip_language_bottom_sheet is invalid. Received: ", tag));
      }
      // weather_item at 379 is the highest id any helper handles.
      case  LAYOUT_WEATHERITEM: {
        if ("layout/weather_item_0".equals(tag)) {
          return new WeatherItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for weather_item is invalid. Received: ", tag));
      }
    }
    // Null for ids not listed here. For getDataBinder this ends the chain, since no labels follow.
    return null;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the base-adapters
   * mapper from the androidx data-binding library, so callers can change the list without
   * affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is written with its fully qualified name because it shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts layoutId to the internal id, requires a tag on the view, and switches on the id. Ids
   * 1 to 100, 380 and 381 are built in their own cases; ids 101 to 379 reach the six helpers
   * through grouped labels. Returns null for keys not in the table, throws RuntimeException for an
   * untagged view and IllegalArgumentException for a tag that does not fit the layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any key absent from the static
    // block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every internal id is at least 1, so this test separates known layouts from all others. For
    // unknown ones the tag is never read and the method returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every string comparison, including those in the
      // helpers, which receive it as a parameter.
      final Object tag = view.getTag();
      // A known layout with no tag is treated as an error and throws, unlike an unknown key, which
      // only yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Single cases come first, then grouped labels whose blocks call a helper and fall through
      // on null. The order of the grouped blocks decides which helper is tried next.
      switch(localizedLayoutId) {
        // item_stories (380) is handled here rather than in a helper.
        case  LAYOUT_ITEMSTORIES: {
          // Trace: R.layout.item_stories gives 380 and reaches this case. The tag
          // "layout/item_stories_0" returns ItemStoriesBindingImpl, while
          // "layout/item_newsfeed_stories_0" throws.
          if ("layout/item_stories_0".equals(tag)) {
            return new ItemStoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for item_stories is invalid. Received: ", tag));
        }
        // activity_sign_up (381) is the other high id handled only here. Its tag literal differs
        // from activity_new_sign_up's, so each view binds to its own class.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_sign_up is invalid. Received: ", tag));
        }
        // From here the cases run through ids 1 to 100 in numeric order, each building its binding
        // directly.
        case  LAYOUT_ACTIVITYADDEDITFAMILY: {
          if ("layout/activity_add_edit_family_0".equals(tag)) {
            return new ActivityAddEditFamilyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_add_edit_family is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYADDEDITRELATIONSHIP: {
          if ("layout/activity_add_edit_relationship_0".equals(tag)) {
            return new ActivityAddEditRelationshipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_add_edit_relationship is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAUTHENTICATE: {
          if ("layout/activity_authenticate_0".equals(tag)) {
            return new ActivityAuthenticateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_authenticate is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBROWSEGIF: {
          if ("layout/activity_browse_gif_0".equals(tag)) {
            return new ActivityBrowseGifBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_browse_gif is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_chat is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
          if ("layout/activity_comment_detail_0".equals(tag)) {
            return new ActivityCommentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_comment_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMMENTIMAGEPREVIEW: {
          if ("layout/activity_comment_image_preview_0".equals(tag)) {
            return new ActivityCommentImagePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_comment_image_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMPETITION: {
          if ("layout/activity_competition_0".equals(tag)) {
            return new ActivityCompetitionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_competition is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMPETITIONDETAIL: {
          if ("layout/activity_competition_detail_0".equals(tag)) {
            return new ActivityCompetitionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_competition_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTGROUPS: {
          if ("layout/activity_contact_groups_0".equals(tag)) {
            return new ActivityContactGroupsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_contact_groups is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ActivityContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_contacts is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTSGMAIL: {
          if ("layout/activity_contacts_gmail_0".equals(tag)) {
            return new ActivityContactsGmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_contacts_gmail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEGROUPCONVERSATION: {
          if ("layout/activity_create_group_conversation_0".equals(tag)) {
            return new ActivityCreateGroupConversationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_group_conversation is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEPOST: {
          if ("layout/activity_create_post_0".equals(tag)) {
            return new ActivityCreatePostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_post is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEPOSTWITHBACKGROUND: {
          if ("layout/activity_create_post_with_background_0".equals(tag)) {
            return new ActivityCreatePostWithBackgroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_post_with_background is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATESTORY: {
          if ("layout/activity_create_story_0".equals(tag)) {
            return new ActivityCreateStoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_story is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATETEXTSTORY: {
          if ("layout/activity_create_text_story_0".equals(tag)) {
            return new ActivityCreateTextStoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_text_story is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFEEDFULLSCREEN: {
          if ("layout/activity_feed_full_screen_0".equals(tag)) {
            return new ActivityFeedFullScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_feed_full_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_forgot_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORWARDMESSAGE: {
          if ("layout/activity_forward_message_0".equals(tag)) {
            return new ActivityForwardMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_forward_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new ActivityFragmentContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_fragment_container is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRIENDSUGGESTIONS: {
          if ("layout/activity_friend_suggestions_0".equals(tag)) {
            return new ActivityFriendSuggestionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_friend_suggestions is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRIENDSBIRTHDAYS: {
          if ("layout/activity_friends_birthdays_0".equals(tag)) {
            return new ActivityFriendsBirthdaysBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_friends_birthdays is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRIENDSREQUEST: {
          if ("layout/activity_friends_request_0".equals(tag)) {
            return new ActivityFriendsRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_friends_request is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGALLERYFULLSCREEN: {
          if ("layout/activity_gallery_full_screen_0".equals(tag)) {
            return new ActivityGalleryFullScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_gallery_full_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGOLIVE: {
          if ("layout/activity_go_live_0".equals(tag)) {
            return new ActivityGoLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_go_live is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGROUPDETAIL: {
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new ActivityGroupDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_group_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHASHTAGDETAILS: {
          if ("layout/activity_hashtag_details_0".equals(tag)) {
            return new ActivityHashtagDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_hashtag_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_image_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDSTOGROUP: {
          if ("layout/activity_invite_friends_to_group_0".equals(tag)) {
            return new ActivityInviteFriendsToGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_invite_friends_to_group is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leaderboard_0".equals(tag)) {
            return new ActivityLeaderboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_leaderboard is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_login is invalid. Received: ", tag));
        }
        // The one case with two accepted tags. The large-screen tag is tested first; since the two
        // literals differ, the order only decides which comparison runs first, not which tag wins.
        case  LAYOUT_ACTIVITYLOGINOLD: {
          // A view whose tag starts with "layout-large/" gets ActivityLoginOldBindingLargeImpl;
          // both classes serve the same internal id 33.
          if ("layout-large/activity_login_old_0".equals(tag)) {
            return new ActivityLoginOldBindingLargeImpl(bindingComponent, view);
          }
          // A tag from the default layout folder gives ActivityLoginOldBindingImpl instead.
          if ("layout/activity_login_old_0".equals(tag)) {
            return new ActivityLoginOldBindingImpl(bindingComponent, view);
          }
          // The exception is thrown only when neither literal matches, and it names
          // activity_login_old once for both variants.
          throw new IllegalArgumentException(j.b("The tag for activity_login_old is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAKESOMEONEADMIN: {
          if ("layout/activity_make_some_one_admin_0".equals(tag)) {
            return new ActivityMakeSomeOneAdminBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_make_some_one_admin is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if ("layout/activity_media_0".equals(tag)) {
            return new ActivityMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_media is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMEMORIES: {
          if ("layout/activity_memories_0".equals(tag)) {
            return new ActivityMemoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_memories is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEARBYFILTEROPTIONS: {
          if ("layout/activity_near_by_filter_options_0".equals(tag)) {
            return new ActivityNearByFilterOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_near_by_filter_options is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWCHAT: {
          if ("layout/activity_new_chat_0".equals(tag)) {
            return new ActivityNewChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_new_chat is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSELECTLANGUAGE: {
          if ("layout/activity_new_select_language_0".equals(tag)) {
            return new ActivityNewSelectLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_new_select_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSIGNUP: {
          if ("layout/activity_new_sign_up_0".equals(tag)) {
            return new ActivityNewSignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_new_sign_up is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_news is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSFEEDSEARCH: {
          if ("layout/activity_news_feed_search_0".equals(tag)) {
            return new ActivityNewsFeedSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_news_feed_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOPENSTATUSES: {
          if ("layout/activity_open_statuses_0".equals(tag)) {
            return new ActivityOpenStatusesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_open_statuses is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPOINTSCORING: {
          if ("layout/activity_point_scoring_0".equals(tag)) {
            return new ActivityPointScoringBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_point_scoring is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
          if ("layout/activity_privacy_settings_0".equals(tag)) {
            return new ActivityPrivacySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_privacy_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPROFILEABOUTME: {
          if ("layout/activity_profile_about_me_0".equals(tag)) {
            return new ActivityProfileAboutMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_profile_about_me is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECORDPOSTAUDIO: {
          if ("layout/activity_record_post_audio_0".equals(tag)) {
            return new ActivityRecordPostAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_record_post_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECOVERPASSWORDBYPIN: {
          if ("layout/activity_recover_password_by_pin_0".equals(tag)) {
            return new ActivityRecoverPasswordByPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_recover_password_by_pin is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREELSDETAILS: {
          if ("layout/activity_reels_details_0".equals(tag)) {
            return new ActivityReelsDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_reels_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_reset_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSAVEDREELS: {
          if ("layout/activity_saved_reels_0".equals(tag)) {
            return new ActivitySavedReelsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_saved_reels is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSAVEDREELSVIEW: {
          if ("layout/activity_saved_reels_view_0".equals(tag)) {
            return new ActivitySavedReelsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_saved_reels_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHFORUSER: {
          if ("layout/activity_search_for_user_0".equals(tag)) {
            return new ActivitySearchForUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_search_for_user is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHVIEWMORE: {
          if ("layout/activity_search_view_more_0".equals(tag)) {
            return new ActivitySearchViewMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_search_view_more is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSELECTGROUPCONVOMEMBERS: {
          if ("layout/activity_select_group_convo_members_0".equals(tag)) {
            return new ActivitySelectGroupConvoMembersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_select_group_convo_members is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNUPIMAGEANDNAME: {
          if ("layout/activity_sign_up_image_and_name_0".equals(tag)) {
            return new ActivitySignUpImageAndNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_sign_up_image_and_name is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTORIES: {
          if ("layout/activity_stories_0".equals(tag)) {
            return new ActivityStoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_stories is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTOWNHALLNEW: {
          if ("layout/activity_town_hall_new_0".equals(tag)) {
            return new ActivityTownHallNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_town_hall_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTOWNHALL: {
          if ("layout/activity_townhall_0".equals(tag)) {
            return new ActivityTownhallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_townhall is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_verification is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_verification_code is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIDEOCLIPSPREVIEW: {
          if ("layout/activity_video_clips_preview_0".equals(tag)) {
            return new ActivityVideoClipsPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_video_clips_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_video_play is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWATCHVIDEOSSECTION: {
          if ("layout/activity_watch_videos_section_0".equals(tag)) {
            return new ActivityWatchVideosSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_watch_videos_section is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDEMAILDIALOG: {
          if ("layout/add_email_dialog_0".equals(tag)) {
            return new AddEmailDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for add_email_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ALERTLAYOUT: {
          if ("layout/alert_layout_0".equals(tag)) {
            return new AlertLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for alert_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOCKUSERLAYOUTTEMPLATE: {
          if ("layout/block_user_layout_template_0".equals(tag)) {
            return new BlockUserLayoutTemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for block_user_layout_template is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETCOMMENTOPTIONS: {
          if ("layout/bottom_sheet_comment_options_0".equals(tag)) {
            return new BottomSheetCommentOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_comment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETCOMMENTS: {
          if ("layout/bottom_sheet_comments_0".equals(tag)) {
            return new BottomSheetCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_comments is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETCREATESTORYDIALOG: {
          if ("layout/bottom_sheet_create_story_dialog_0".equals(tag)) {
            return new BottomSheetCreateStoryDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_create_story_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETGROUPCATEGORY: {
          if ("layout/bottom_sheet_group_category_0".equals(tag)) {
            return new BottomSheetGroupCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_group_category is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETGROUPPRIVACY: {
          if ("layout/bottom_sheet_group_privacy_0".equals(tag)) {
            return new BottomSheetGroupPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_group_privacy is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETNEARBYFILTERINTERESTS: {
          if ("layout/bottom_sheet_near_by_filter_interests_0".equals(tag)) {
            return new BottomSheetNearByFilterInterestsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_near_by_filter_interests is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETOWNPOSTOPTIONS: {
          if ("layout/bottom_sheet_own_post_options_0".equals(tag)) {
            return new BottomSheetOwnPostOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_own_post_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPAGECATEGORY: {
          if ("layout/bottom_sheet_page_category_0".equals(tag)) {
            return new BottomSheetPageCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_page_category is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPOSTOPTIONS: {
          if ("layout/bottom_sheet_post_options_0".equals(tag)) {
            return new BottomSheetPostOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_post_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPROFILEOPTIONS: {
          if ("layout/bottom_sheet_profile_options_0".equals(tag)) {
            return new BottomSheetProfileOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_profile_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETREACTLIST: {
          if ("layout/bottom_sheet_react_list_0".equals(tag)) {
            return new BottomSheetReactListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_react_list is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETREPORTPOST: {
          if ("layout/bottom_sheet_report_post_0".equals(tag)) {
            return new BottomSheetReportPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_report_post is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETREPORTPROFILE: {
          if ("layout/bottom_sheet_report_profile_0".equals(tag)) {
            return new BottomSheetReportProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_report_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSHAREPOST: {
          if ("layout/bottom_sheet_share_post_0".equals(tag)) {
            return new BottomSheetSharePostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_share_post is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETUNHIDEPOST: {
          if ("layout/bottom_sheet_unhide_post_0".equals(tag)) {
            return new BottomSheetUnhidePostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_unhide_post is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETVIDEOTRANSCRIPT: {
          if ("layout/bottom_sheet_video_transcript_0".equals(tag)) {
            return new BottomSheetVideoTranscriptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_video_transcript is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSTORIESCOMMENTS: {
          if ("layout/bottomsheet_stories_comments_0".equals(tag)) {
            return new BottomsheetStoriesCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottomsheet_stories_comments is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSTORIESCOMMENTSITEM: {
          if ("layout/bottomsheet_stories_comments_item_0".equals(tag)) {
            return new BottomsheetStoriesCommentsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottomsheet_stories_comments_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CALLACTIVITY: {
          if ("layout/call_activity_0".equals(tag)) {
            return new CallActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for call_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATMEMBERSLAYOUTTEMPLATE: {
          if ("layout/chat_members_layout_template_0".equals(tag)) {
            return new ChatMembersLayoutTemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_members_layout_template is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATOPTIONSBOTTOMSHEET: {
          if ("layout/chat_options_bottom_sheet_0".equals(tag)) {
            return new ChatOptionsBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_options_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATRECEIVER: {
          if ("layout/chat_receiver_0".equals(tag)) {
            return new ChatReceiverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_receiver is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATRECEIVERNEW: {
          if ("layout/chat_receiver_new_0".equals(tag)) {
            return new ChatReceiverNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_receiver_new is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATSENT: {
          if ("layout/chat_sent_0".equals(tag)) {
            return new ChatSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_sent is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATSENTNEW: {
          if ("layout/chat_sent_new_0".equals(tag)) {
            return new ChatSentNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_sent_new is invalid. Received: ", tag));
        }
        case  LAYOUT_COMMENTDETAILITEM: {
          if ("layout/comment_detail_item_0".equals(tag)) {
            return new CommentDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for comment_detail_item is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTEDITTEXTWITHVALIDATION: {
          if ("layout/component_edit_text_with_validation_0".equals(tag)) {
            return new ComponentEditTextWithValidationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for component_edit_text_with_validation is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTPROGRESSBUTTON: {
          if ("layout/component_progress_button_0".equals(tag)) {
            return new ComponentProgressButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for component_progress_button is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTACTGROUPITEM: {
          if ("layout/contact_group_item_0".equals(tag)) {
            return new ContactGroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for contact_group_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTACTSITEM: {
          if ("layout/contacts_item_0".equals(tag)) {
            return new ContactsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for contacts_item is invalid. Received: ", tag));
        }
        // content_layout_for_story_reaction (100) is the last single case; everything below is
        // grouped labels.
        case  LAYOUT_CONTENTLAYOUTFORSTORYREACTION: {
          if ("layout/content_layout_for_story_reaction_0".equals(tag)) {
            return new ContentLayoutForStoryReactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for content_layout_for_story_reaction is invalid. Received: ", tag));
        }
        // Grouped labels for ids 101 to 150: any of them lands in the block that calls
        // createBindingsFor101To150.
        case  LAYOUT_CREATEPOSTPRIVACYBOTTOMSHEET:
        case  LAYOUT_DIALOGREELAUDIENCE:
        case  LAYOUT_DIALOGEITEMCALL:
        case  LAYOUT_DOBPRIVACYBOTTOMSHEET:
        case  LAYOUT_FRAGMENTADDREELDETAILS:
        case  LAYOUT_FRAGMENTAPPLANGUAGE:
        case  LAYOUT_FRAGMENTARCHIVE:
        case  LAYOUT_FRAGMENTBLOCKOPTION:
        case  LAYOUT_FRAGMENTBLOCKUSER:
        case  LAYOUT_FRAGMENTBOTTOMSHEETREELSMOREMENU:
        case  LAYOUT_FRAGMENTCHANGEPASSWORD:
        case  LAYOUT_FRAGMENTCHAT:
        case  LAYOUT_FRAGMENTCHATACTIVESTATUS:
        case  LAYOUT_FRAGMENTCHATBLOCKEDCONTACTS:
        case  LAYOUT_FRAGMENTCHATDETAIL:
        case  LAYOUT_FRAGMENTCHATLISTING:
        case  LAYOUT_FRAGMENTCHATMEMBER:
        case  LAYOUT_FRAGMENTCHATMEMBERNEW:
        case  LAYOUT_FRAGMENTCHATNEW:
        case  LAYOUT_FRAGMENTCHATPRIVACY:
        case  LAYOUT_FRAGMENTCHATSETTINGS:
        case  LAYOUT_FRAGMENTCONVERSATIONDETAIL:
        case  LAYOUT_FRAGMENTCREATECONVERATION:
        case  LAYOUT_FRAGMENTCREATEGROUP:
        case  LAYOUT_FRAGMENTCREATEKIDSACCOUNT:
        case  LAYOUT_FRAGMENTCREATELIFEEVENT:
        case  LAYOUT_FRAGMENTCREATEREEL:
        case  LAYOUT_FRAGMENTCUSTOMGENDER:
        case  LAYOUT_FRAGMENTFAQ:
        case  LAYOUT_FRAGMENTFILTERNEARBYPEOPLE:
        case  LAYOUT_FRAGMENTFORWARDMESSAGE:
        case  LAYOUT_FRAGMENTFRIENDSREQUEST:
        case  LAYOUT_FRAGMENTGROUPABOUT:
        case  LAYOUT_FRAGMENTGROUPBYCATEGORY:
        case  LAYOUT_FRAGMENTGROUPDETAIL:
        case  LAYOUT_FRAGMENTGROUPFEED:
        case  LAYOUT_FRAGMENTGROUPMEMBERS:
        case  LAYOUT_FRAGMENTGROUPPARENT:
        case  LAYOUT_FRAGMENTGROUPSLIST:
        case  LAYOUT_FRAGMENTHIDDENNEWSFEED:
        case  LAYOUT_FRAGMENTIMAGES:
        case  LAYOUT_FRAGMENTIMAGESNEW:
        case  LAYOUT_FRAGMENTINVITEFRIENDS:
        case  LAYOUT_FRAGMENTKIDSLIST:
        case  LAYOUT_FRAGMENTLIFEEVENTCATEGORIES:
        case  LAYOUT_FRAGMENTLIFEEVENTSUBCATEGORIES:
        case  LAYOUT_FRAGMENTLIKEDISLIKE:
        case  LAYOUT_FRAGMENTMAKESOMEONEADMIN:
        case  LAYOUT_FRAGMENTMESSAGEDELIVERY:
        case  LAYOUT_FRAGMENTMESSAGEREACTIONBOTTOMSHEET: {
          // The helper receives localizedLayoutId, not layoutId, because its cases are written
          // against the internal constants.
          ViewDataBinding result = createBindingsFor101To150(bindingComponent, view, localizedLayoutId, tag);
          // Each label above has a case in the helper that returns or throws, so a null appears
          // only if the two lists differ. Then execution falls past this block into the next
          // labels, because no break follows it.
          if (result != null) {
            return result;
          }
        }
        // Reached either by a direct match on ids 151 to 200 or by falling through from the block
        // above after a null.
        case  LAYOUT_FRAGMENTMESSAGEREQUESTS:
        case  LAYOUT_FRAGMENTMORE:
        case  LAYOUT_FRAGMENTMOVIES:
        case  LAYOUT_FRAGMENTNEWS:
        case  LAYOUT_FRAGMENTNEWSFEED:
        case  LAYOUT_FRAGMENTNOTIFICATIONOPTIONS:
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS:
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGSSUBTYPES:
        case  LAYOUT_FRAGMENTNOTIFICATIONS:
        case  LAYOUT_FRAGMENTPAGEABOUT:
        case  LAYOUT_FRAGMENTPAGEFEED:
        case  LAYOUT_FRAGMENTPAGELISTING:
        case  LAYOUT_FRAGMENTPAGEPARENTFRAMENT:
        case  LAYOUT_FRAGMENTPAGEREVIEWS:
        case  LAYOUT_FRAGMENTPEOPLENEARBY:
        case  LAYOUT_FRAGMENTPOSTDISLIKE:
        case  LAYOUT_FRAGMENTPOSTSHARE:
        case  LAYOUT_FRAGMENTPRIVACY:
        case  LAYOUT_FRAGMENTPROFILE:
        case  LAYOUT_FRAGMENTPROFILECONTACTS:
        case  LAYOUT_FRAGMENTPROFILEPARENT:
        case  LAYOUT_FRAGMENTPROFILEPHOTOS:
        case  LAYOUT_FRAGMENTPROFILEVIDEOS:
        case  LAYOUT_FRAGMENTREACTIONS:
        case  LAYOUT_FRAGMENTREELS:
        case  LAYOUT_FRAGMENTREPORTCHATBOTTOMSHEET:
        case  LAYOUT_FRAGMENTSAVEDPOSTFEED:
        case  LAYOUT_FRAGMENTSAVEDREELS:
        case  LAYOUT_FRAGMENTSECURITYANDLOGIN:
        case  LAYOUT_FRAGMENTSETTINGS:
        case  LAYOUT_FRAGMENTSIGNUPBIRTHDAY:
        case  LAYOUT_FRAGMENTSIGNUPCONFIRMEMAILOTP:
        case  LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD:
        case  LAYOUT_FRAGMENTSIGNUPCREATEPIN:
        case  LAYOUT_FRAGMENTSIGNUPEMAILADDRESS:
        case  LAYOUT_FRAGMENTSIGNUPGENDER:
        case  LAYOUT_FRAGMENTSIGNUPMOBILENUMBER:
        case  LAYOUT_FRAGMENTSIGNUPNAME:
        case  LAYOUT_FRAGMENTSIGNUPSAVELOGININFO:
        case  LAYOUT_FRAGMENTSIGNUPTERMSANDCONDITIONS:
        case  LAYOUT_FRAGMENTSIGNUPWELCOMING:
        case  LAYOUT_FRAGMENTSPECIFICREACTION:
        case  LAYOUT_FRAGMENTSTORIES:
        case  LAYOUT_FRAGMENTSTORYDISPLAY:
        case  LAYOUT_FRAGMENTUNBLOCKUSER:
        case  LAYOUT_FRAGMENTVIDEOCLIPBYSECTION:
        case  LAYOUT_FRAGMENTVIDEOSBYSECTION:
        case  LAYOUT_FRAGMENTVOICECOMMANDS:
        case  LAYOUT_FRAGMENTWATCHVIDEOS:
        case  LAYOUT_FRAGMENTWEATHER: {
          // Trace: R.layout.fragment_profile gives 169, which matches a label here;
          // createBindingsFor151To200 then compares "layout/fragment_profile_0" and returns
          // FragmentProfileBindingImpl.
          ViewDataBinding result = createBindingsFor151To200(bindingComponent, view, localizedLayoutId, tag);
          // Same rule as the block above: a null here passes control on to the 201 to 250 labels.
          if (result != null) {
            return result;
          }
        }
        // Labels for 201 to 250. Entry by fall-through means the earlier helpers returned null, so
        // this helper is tried with the same id.
        case  LAYOUT_GALLERYPAGERITEM:
        case  LAYOUT_GALLERYPREVIEWITEMMAIN:
        case  LAYOUT_GENDERDROPDOWN:
        case  LAYOUT_INCLUDEGROUPCREATEPOST:
        case  LAYOUT_INVITECONTACTSITEM:
        case  LAYOUT_ITEMADDSTORY:
        case  LAYOUT_ITEMBANNERAD:
        case  LAYOUT_ITEMCALLING:
        case  LAYOUT_ITEMCHATAUDIORECEIVED:
        case  LAYOUT_ITEMCHATAUDIOSENT:
        case  LAYOUT_ITEMCHATBLOCKEDCONTACTS:
        case  LAYOUT_ITEMCHATGALLERYRECEIVED:
        case  LAYOUT_ITEMCHATGALLERYSENT:
        case  LAYOUT_ITEMCHATIMAGERECEIVED:
        case  LAYOUT_ITEMCHATIMAGESENT:
        case  LAYOUT_ITEMCHATLISTING:
        case  LAYOUT_ITEMCHATPDFRECIEVED:
        case  LAYOUT_ITEMCHATPDFSENT:
        case  LAYOUT_ITEMCHATRECEIVED:
        case  LAYOUT_ITEMCHATSENT:
        case  LAYOUT_ITEMCHATVIDEORECEIVED:
        case  LAYOUT_ITEMCHATVIDEOSENT:
        case  LAYOUT_ITEMCOMMENTREPLY:
        case  LAYOUT_ITEMCOMMENTSLOADMORE:
        case  LAYOUT_ITEMCOMPETITION:
        case  LAYOUT_ITEMCOUNTRIES:
        case  LAYOUT_ITEMCREATEPOSTPRIVACY:
        case  LAYOUT_ITEMFAMILY:
        case  LAYOUT_ITEMFORCREATEREEL:
        case  LAYOUT_ITEMFORIMAGES:
        case  LAYOUT_ITEMFORLANGUAGE:
        case  LAYOUT_ITEMFORNEWS:
        case  LAYOUT_ITEMFORNEWSADS:
        case  LAYOUT_ITEMFORPROFILEFEED:
        case  LAYOUT_ITEMFORREELSNEWSFEED:
        case  LAYOUT_ITEMFORVIDEOPLAYERPAGER:
        case  LAYOUT_ITEMFORWATCHVIDEOS:
        case  LAYOUT_ITEMFORWATCHVIDEOSFULLSCREEEN:
        case  LAYOUT_ITEMFORWARDLAYOUT:
        case  LAYOUT_ITEMFRIENDBIRTHDAY:
        case  LAYOUT_ITEMFRIENDREQUEST:
        case  LAYOUT_ITEMFRIENDSUGGESTION:
        case  LAYOUT_ITEMFRIENDSUGGESTIONMAIN:
        case  LAYOUT_ITEMGMAILCONTACT:
        case  LAYOUT_ITEMGROUPBYCATEGORY:
        case  LAYOUT_ITEMGROUPCATEGORY:
        case  LAYOUT_ITEMGROUPCATEGORYSELECT:
        case  LAYOUT_ITEMGROUPDETAILADAPTER:
        case  LAYOUT_ITEMGROUPFEEDHEADER:
        case  LAYOUT_ITEMGROUPMEMBER: {
          // Trace: item_calling gives 208; createBindingsFor201To250 checks
          // "layout/item_calling_0" and returns ItemCallingBindingImpl.
          ViewDataBinding result = createBindingsFor201To250(bindingComponent, view, localizedLayoutId, tag);
          if (result != null) {
            return result;
          }
        }
        // Labels for 251 to 300.
        case  LAYOUT_ITEMGROUPPREVIEW:
        case  LAYOUT_ITEMHEADER:
        case  LAYOUT_ITEMHEADERFORSEARCH:
        case  LAYOUT_ITEMIMAGEPREVIEWVIEWPAGER:
        case  LAYOUT_ITEMIMAGESBYSECTION:
        case  LAYOUT_ITEMINTERESTFORNEARBYPEOPLE:
        case  LAYOUT_ITEMINVITEFRIENDSLAYOUT:
        case  LAYOUT_ITEMKIDACCOUNTS:
        case  LAYOUT_ITEMLANGUAGEBOTTOMSHEET:
        case  LAYOUT_ITEMLANGUAGES:
        case  LAYOUT_ITEMLEADERBOARD:
        case  LAYOUT_ITEMLEADERBOARDHEADER:
        case  LAYOUT_ITEMLIFEEVENT:
        case  LAYOUT_ITEMLIFEEVENTCATEGORY:
        case  LAYOUT_ITEMLIFEEVENTSUBCATEGORY:
        case  LAYOUT_ITEMLIKEDPAGE:
        case  LAYOUT_ITEMLOADMORESTORIES:
        case  LAYOUT_ITEMLOGINSESSION:
        case  LAYOUT_ITEMMEMORY:
        case  LAYOUT_ITEMMEMORYFORATTACHMENTS:
        case  LAYOUT_ITEMMEMORYFORAUDIO:
        case  LAYOUT_ITEMMEMORYFORGALLERYVIEW:
        case  LAYOUT_ITEMMEMORYFORIMAGES:
        case  LAYOUT_ITEMMEMORYFORLINKPREVIEW:
        case  LAYOUT_ITEMMEMORYFORTEXTPOST:
        case  LAYOUT_ITEMMEMORYFORVIDEO:
        case  LAYOUT_ITEMMOVIEPREVIEW:
        case  LAYOUT_ITEMNEARBYPEOPLE:
        case  LAYOUT_ITEMNEWSFEEDFORATTACHMENT:
        case  LAYOUT_ITEMNEWSFEEDFORAUDIO:
        case  LAYOUT_ITEMNEWSFEEDFORGALLERYVIEW:
        case  LAYOUT_ITEMNEWSFEEDFORIMAGES:
        case  LAYOUT_ITEMNEWSFEEDFORLINKPREVIEW:
        case  LAYOUT_ITEMNEWSFEEDFORLIVESTREAM:
        case  LAYOUT_ITEMNEWSFEEDFORTEXTPOST:
        case  LAYOUT_ITEMNEWSFEEDFORVIDEO:
        case  LAYOUT_ITEMNEWSFEEDFRIEND:
        case  LAYOUT_ITEMNEWSFEEDSEARCH:
        case  LAYOUT_ITEMNEWSFEEDAD:
        case  LAYOUT_ITEMNEWSFEEDFORSHOWREELS:
        case  LAYOUT_ITEMNEWSFEEDSTORIES:
        case  LAYOUT_ITEMNOTIFICATION:
        case  LAYOUT_ITEMNOTIFICATIONSETTINGSTYPE:
        case  LAYOUT_ITEMNOTIFICATIONS:
        case  LAYOUT_ITEMONLINEUSER:
        case  LAYOUT_ITEMPAGEFEED:
        case  LAYOUT_ITEMPAGEFEEDHEADER:
        case  LAYOUT_ITEMPAGEPREVIEW:
        case  LAYOUT_ITEMPARTICIPANT:
        case  LAYOUT_ITEMPEOPLESELECTED: {
          // Trace: item_news_feed_for_video gives 286, and createBindingsFor251To300 returns
          // ItemNewsFeedForVideoBindingImpl for the tag "layout/item_news_feed_for_video_0".
          ViewDataBinding result = createBindingsFor251To300(bindingComponent, view, localizedLayoutId, tag);
          if (result != null) {
            return result;
          }
        }
        // Labels for 301 to 350.
        case  LAYOUT_ITEMPLACES:
        case  LAYOUT_ITEMPOINTSCORING:
        case  LAYOUT_ITEMPOSHNOTIFICATION:
        case  LAYOUT_ITEMPRIVACYOPTION:
        case  LAYOUT_ITEMPROFILECONTACT:
        case  LAYOUT_ITEMPROFILEEXPANDABLEVIEW:
        case  LAYOUT_ITEMPROFILEPHOTOS:
        case  LAYOUT_ITEMPROFILEVIDEOS:
        case  LAYOUT_ITEMREACTLIST:
        case  LAYOUT_ITEMREACTIONVIEWER:
        case  LAYOUT_ITEMRECENTCHAT:
        case  LAYOUT_ITEMREELS:
        case  LAYOUT_ITEMREELSAD:
        case  LAYOUT_ITEMREMOVEGROUPMEMBER:
        case  LAYOUT_ITEMREPLYPDFRECEIVED:
        case  LAYOUT_ITEMREPLYRECEIVEDAUDIO:
        case  LAYOUT_ITEMREPLYRECEIVEDVIDO:
        case  LAYOUT_ITEMREPLYRECIEVED:
        case  LAYOUT_ITEMREPLYRECIEVEDIMAGE:
        case  LAYOUT_ITEMREPLYSENTAUDIO:
        case  LAYOUT_ITEMREPLYSENTIMAGE:
        case  LAYOUT_ITEMREPLYSENTLAYOUT:
        case  LAYOUT_ITEMREPLYSENTNEWLAYOUT:
        case  LAYOUT_ITEMREPLYSENTVIDEO:
        case  LAYOUT_ITEMREPORTREASON:
        case  LAYOUT_ITEMSAVEDREELS:
        case  LAYOUT_ITEMSEARCHUSER:
        case  LAYOUT_ITEMSELECTFRIEND:
        case  LAYOUT_ITEMSELECTGROUPMEMBERS:
        case  LAYOUT_ITEMSENTREPLYPDF:
        case  LAYOUT_ITEMSTORIESDETAILSIMAGE:
        case  LAYOUT_ITEMSTORIESDETAILSTEXT:
        case  LAYOUT_ITEMSTORIESDETAILSVIDEOS:
        case  LAYOUT_ITEMSTORIESFEED:
        case  LAYOUT_ITEMSTORIESFEEDTEXT:
        case  LAYOUT_ITEMSUBHEADER:
        case  LAYOUT_ITEMSUBTYPENOTIFICATIONSETTINGS:
        case  LAYOUT_ITEMTOWNHALL:
        case  LAYOUT_ITEMUNBLOCKUSER:
        case  LAYOUT_ITEMUSERNAMESUGGESTION:
        case  LAYOUT_ITEMVIDEOCLIPSBYSECTION:
        case  LAYOUT_ITEMVIDEOCLIPSVIEWPAGER:
        case  LAYOUT_ITEMVIDEOSBYSECTION:
        case  LAYOUT_ITEMVIEWMORESTORIES:
        case  LAYOUT_ITEMVOICECOMMANDS:
        case  LAYOUT_ITEMWEBSITE:
        case  LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS:
        case  LAYOUT_LAYOUTPERMISSIONDIALOG:
        case  LAYOUT_LAYOUTSELECTEDAUDIOFILE:
        case  LAYOUT_LAYOUTWEATHERITEM: {
          // Trace: item_reels gives 312, and createBindingsFor301To350 returns
          // ItemReelsBindingImpl when the tag is "layout/item_reels_0".
          ViewDataBinding result = createBindingsFor301To350(bindingComponent, view, localizedLayoutId, tag);
          if (result != null) {
            return result;
          }
        }
        // Labels for the final block, 351 to 379.
        case  LAYOUT_LINKPREVIEW:
        case  LAYOUT_MESSAGEHEADERLAYOUT:
        case  LAYOUT_MESSAGEOPTIONSBOTTOMSHEET:
        case  LAYOUT_MESSAGETIMELABELLAYOUT:
        case  LAYOUT_MOREITEM:
        case  LAYOUT_NEWNEWSFEEDHEADER:
        case  LAYOUT_NEWSFEEDHEADER:
        case  LAYOUT_NEWSFEEDITEM:
        case  LAYOUT_NEWSFEEDITEMNEW:
        case  LAYOUT_PAGEHEADERLAYOUT:
        case  LAYOUT_POPUPWINDOWCREATEPOST:
        case  LAYOUT_POSHAPPSBOTTOMSHEETLAYOUT:
        case  LAYOUT_POSTPAGERITEM:
        case  LAYOUT_PROFILEDETAILS:
        case  LAYOUT_PROFILEHEADER:
        case  LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT:
        case  LAYOUT_REELSFEEDBACKBOTTOMSHEET:
        case  LAYOUT_RVITEMCONTACTSSHAREPOST:
        case  LAYOUT_RVITEMGROUPSHAREPOST:
        case  LAYOUT_RVITEMPAGESSHAREPOST:
        case  LAYOUT_SAMPLELAYOUT:
        case  LAYOUT_SKELETONFRIENDREQUESTROWLAYOUT:
        case  LAYOUT_STORYSHIMMER:
        case  LAYOUT_TEMPLAYOUT:
        case  LAYOUT_TRANSLATIONBAR:
        case  LAYOUT_USERREACTEDTEMPLATE:
        case  LAYOUT_USERNAMESUGGESTIONVIEW:
        case  LAYOUT_VIDEOCLIPLANGUAGEBOTTOMSHEET:
        case  LAYOUT_WEATHERITEM: {
          // Trace: weather_item gives 379, and createBindingsFor351To379 returns
          // WeatherItemBindingImpl for "layout/weather_item_0"; layout_weather_item instead maps
          // to 350 and the block above.
          ViewDataBinding result = createBindingsFor351To379(bindingComponent, view, localizedLayoutId, tag);
          // If this last helper returns null there are no more labels, so control leaves the
          // switch and reaches the null return.
          if (result != null) {
            return result;
          }
        }
      }
    }
    // Null covers a layoutId absent from the table and, in principle, a known id that no case list
    // bound. Callers must handle null, while wrong tags and missing tags throw instead.
    return null;
  }

  /**
   * Overload taking an array of root views. An empty array returns null at once; for a known
   * layout the first view must carry a tag. After those checks the method returns null for every
   * id, since no case here builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: unknown keys give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws the same RuntimeException as the single-view path
      // does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached alike for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /** No layout is looked up by its tag alone here; 0 means "not one of ours". */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns the name for each of three ids from BR and null for any other. Adding a case means
   * adding both the field reference and its string.
   */
  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all: return "_all";
      case BR.versionNumber: return "versionNumber";
      case BR.viewModel: return "viewModel";
      // Any id outside the three cases, including negative ones, returns null rather than
      // throwing.
      default: return null;
    }
  }

  /** The shrunk build's shared string-concatenation helper for the error messages above. */
  private static final class j {
    /**
     * Joins the two parts with +, so a null value appears as the text "null" and any other object
     * through its toString; b("Received: ", 5) gives "Received: 5".
     */
    static String b(String text, Object value) {
      return text + value;
    }
  }
}
