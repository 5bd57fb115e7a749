/*
 * Pages full-screen through video clips, starting from a list and position taken from the intent
 * and loading more clips from the server as the user nears the end. onCreate builds the ViewPager2
 * adapter over clips, registers a page callback and routes all three view-model response streams
 * to consumeStoriesResponse. fetchStories chooses the API by videosType and pages from the last
 * clip's id. consumeStoriesResponse filters each page and appends it to clips, the list the
 * adapter shows, while isLoading and reachedEnd gate further requests. Download and share work on
 * the current clip, and back returns the list state to the caller.
 */
package com.garletix.worldnoor.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;
import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityVideoPlayBinding;
import com.garletix.worldnoor.listener.PlayNextVideoListener;
import com.garletix.worldnoor.ui.adapter.VideoClipsRecyclerAdapter;
import com.garletix.worldnoor.utils.FileDownloader;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.VideoClipsSearchStoryViewModel;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.AutherList;
import com.garletix.worldnoor.model.Meta;
import com.garletix.worldnoor.model.StoriesList;
import com.garletix.worldnoor.model.StoriesSearchResponse;
import com.garletix.worldnoor.utils.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class VideoClipsPreviewActivity extends BaseActivity implements PlayNextVideoListener {
    public static final int DEFAULT_CODE = 0;
    public ActivityVideoPlayBinding binding;
    /**
     * SystemClock.elapsedRealtime in milliseconds of the last accepted download or share click;
     * clicks within 1000 ms of it are ignored.
     */
    public long lastClickTime;
    public final String tag = "VideoClipsPreviewActivity";
    public VideoClipsSearchStoryViewModel viewModel;
    public VideoClipsRecyclerAdapter videoPreviewApater;
    /**
     * Set when a request is sent or a loading status arrives, and cleared when a success or error
     * status is consumed; while true, fetchStories sends nothing.
     */
    public boolean isLoading = false;
    /**
     * Set once a page comes back empty or with fewer than 5 clips; from then on showClipOwner no
     * longer requests pages.
     */
    public boolean reachedEnd = false;
    /**
     * The list the pager shows; the adapter holds this same instance, so after the adapter exists
     * it is only changed in place. onCreate replaces it with the intent's list, which may be null.
     */
    public ArrayList<StoriesList> clips = new ArrayList<>();
    /**
     * Pager item to open on, read from the intent; it indexes clips directly in onCreate, so it
     * must lie within the list.
     */
    public int initialPosition = 0;
    /**
     * Section selector: all_videos, contact_videos and my_videos pick the matching API, and any
     * other value falls back to all stories.
     */
    public String videosType = "all_videos";
    /**
     * Set once a later page adds clips to actualVideos, and returned to the caller on back.
     */
    public boolean isListUpdated = false;
    /**
     * Unfiltered clips from pages after the first, kept apart from the filtered clips list and
     * returned on back.
     */
    public final ArrayList<StoriesList> actualVideos = new ArrayList<>();

    /**
     * Returns the binding set in onCreate and throws if called before it.
     */
    public final ActivityVideoPlayBinding getBinding() {
        ActivityVideoPlayBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws until the adapter is built, which happens either in onCreate for a non-empty list or
     * when the first page arrives.
     */
    public final VideoClipsRecyclerAdapter getVideoPreviewApater() {
        VideoClipsRecyclerAdapter current = this.videoPreviewApater;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoPreviewApater");
        throw null;
    }

    /**
     * Handles every response from the three observed streams. The status ordinal goes through
     * StatusMapping.CASES: branch 1 marks loading, branch 2 handles data and branch 3 logs an
     * error and clears isLoading. A null response or any other status changes nothing.
     */
    public final void consumeStoriesResponse(ApiResponse<StoriesSearchResponse> responseEvent) {
        boolean z;
        Log.d("isDataLoading", "Consume Response");
        Status i = responseEvent != null ? responseEvent.getStatus() : null;
        int i2 = -1;
        if (i != null) {
            // Ordinal 0 maps to 0 in CASES, so, like a null status, it passes every branch without
            // touching isLoading.
            i2 = StatusMapping.CASES[i.ordinal()];
        }
        String str = this.tag;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 == 3) {
                    this.isLoading = false;
                    Log.d(str, new StringBuilder("getStories ERROR: ")
                            .append(getString(R.string.internet_error_msg)).toString());
                    return;
                }
                return;
            }
            // isLoading is cleared before the checks, so a null meta or a code other than 200
            // still lets the next fetch go out.
            this.isLoading = false;
            Log.d("isDataLoading", "Api Response");
            StoriesSearchResponse storiesSearchResponse = responseEvent.getData();
            Meta meta = storiesSearchResponse != null ? storiesSearchResponse.getMeta() : null;
            // Only meta code 200 is handled; any other code leaves clips and reachedEnd as they
            // were.
            if (meta != null && meta.getCode() == 200) {
                StoriesSearchResponse storiesSearchResponse3 = responseEvent.getData();
                ArrayList<StoriesList> data = storiesSearchResponse3.getData();
                Boolean valueOf = data != null ? Boolean.valueOf(data.isEmpty()) : null;
                Intrinsics.checkNotNull(valueOf);
                // An empty page means there are no more clips: reachedEnd is set and nothing else
                // changes.
                if (valueOf.booleanValue()) {
                    this.reachedEnd = true;
                    return;
                }
                // A page shorter than 5 counts as the last one, judged on the raw size before
                // filtering. For example, 5 returned with 2 still processing shows 3 clips yet
                // leaves reachedEnd false, so the next page is still requested.
                this.reachedEnd = storiesSearchResponse3.getData().size() < 5;
                ArrayList<StoriesList> arrayList = this.clips;
                Boolean valueOf2 = arrayList != null ? Boolean.valueOf(arrayList.isEmpty()) : null;
                Intrinsics.checkNotNull(valueOf2);
                // An empty clips list means this is the first page, because the intent brought no
                // clips. Its filtered clips fill the list, and the adapter is created if needed.
                if (valueOf2.booleanValue()) {
                    Log.d("isDataLoading", "first time");
                    ArrayList<StoriesList> data2 = storiesSearchResponse3.getData();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : data2) {
                        StoriesList story = (StoriesList) obj;
                        // A clip is kept only when it has a path, has a thumbnail and has a
                        // processing_status of "done".
                        if (story.getPath() != null && story.getThumbnail() != null
                                && Intrinsics.areEqual(story.getProcessing_status(), "done")) {
                            arrayList2.add(obj);
                        }
                    }
                    ArrayList<StoriesList> arrayList3 = this.clips;
                    if (arrayList3 != null) {
                        arrayList3.clear();
                    }
                    ArrayList<StoriesList> arrayList4 = this.clips;
                    if (arrayList4 != null) {
                        arrayList4.addAll(arrayList2);
                    }
                    // The adapter is built over this same list once, so it is mutated in place
                    // and never reassigned.
                    if (this.videoPreviewApater == null) {
                        this.videoPreviewApater = new VideoClipsRecyclerAdapter(this, this.clips);
                        getBinding().viewForVideoPlay.viewPager.setAdapter(this.videoPreviewApater);
                    }
                    // This runs whether the adapter was created just now or earlier, so the pager
                    // redraws in both cases.
                    getVideoPreviewApater().notifyDataSetChanged();
                    return;
                }
                // Later pages are filtered the same way and appended at the end, so the pager
                // positions of clips already shown do not move.
                Log.d("isDataLoading", "All data");
                ArrayList<StoriesList> data3 = storiesSearchResponse3.getData();
                ArrayList arrayList5 = new ArrayList();
                for (Object obj2 : data3) {
                    StoriesList story2 = (StoriesList) obj2;
                    if (story2.getPath() != null && story2.getThumbnail() != null
                            && Intrinsics.areEqual(story2.getProcessing_status(), "done")) {
                        arrayList5.add(obj2);
                    }
                }
                ArrayList<StoriesList> arrayList6 = this.clips;
                if (arrayList6 != null) {
                    arrayList6.addAll(arrayList5);
                }
                getVideoPreviewApater().notifyDataSetChanged();
                ArrayList<StoriesList> data4 = storiesSearchResponse3.getData();
                if (data4 != null) {
                    z = data4.isEmpty();
                } else {
                    z = true;
                }
                if (!z) {
                    // actualVideos receives the whole page, including clips the filter dropped
                    // from clips.
                    this.actualVideos.addAll(storiesSearchResponse3.getData());
                    this.isListUpdated = true;
                    return;
                }
                return;
            }
            return;
        }
        // Branch 1 only logs and sets isLoading, which blocks fetchStories until a later success
        // or error clears it.
        Intrinsics.checkNotNullExpressionValue(str, "TAG");
        Log.d(str, "Loading: " + responseEvent.getStatus());
        this.isLoading = true;
    }

    /**
     * Runs only when Globals.isNetworkAvailable(this) holds and no request is in flight. isLoading is set before the
     * call, so repeated scroll triggers do not stack requests.
     */
    public final void fetchStories() {
        Log.e(this.tag, "hitGetStories: called ");
        if (Globals.isNetworkAvailable(this) && !this.isLoading) {
            this.isLoading = true;
            HashMap hashMap = new HashMap();
            // String.valueOf turns a null token into the text "null".
            hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
            ArrayList<StoriesList> arrayList = this.clips;
            // Boolean ^ true negates isEmpty, so valueOf is true when clips has items.
            Boolean valueOf = arrayList != null ? Boolean.valueOf(arrayList.isEmpty()) ^ true : null;
            Intrinsics.checkNotNull(valueOf);
            // With clips present, paging continues from the id of the list's last clip. An empty
            // list requests from the start.
            if (valueOf.booleanValue()) {
                ArrayList<StoriesList> arrayList2 = this.clips;
                Intrinsics.checkNotNull(arrayList2);
                // For example, a list ending with clip id 812 sends starting_point_id "812".
                hashMap.put("starting_point_id", String.valueOf(CollectionsKt.last(arrayList2).getId()));
                ArrayList<StoriesList> arrayList3 = this.clips;
                Intrinsics.checkNotNull(arrayList3);
                Log.d("isDataLoading", String.valueOf(CollectionsKt.last(arrayList3).getId()));
            }
            String str = this.videosType;
            // The hash codes only pre-select a branch. Each branch still checks equals, so a
            // string whose hash matches but whose text differs reaches the default at the end.
            int hashCode = str.hashCode();
            // Pick the API call by the selected video section; unknown types fall back to all stories.
            dispatch:
            {
                if (hashCode != -1420562101) {
                    if (hashCode != -224366505) {
                        if (hashCode == 1618220982 && str.equals("all_videos")) {
                            hashMap.put("filters[section_type]", "all_stories");
                            VideoClipsSearchStoryViewModel model = this.viewModel;
                            if (model == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            model.hitVideoClipsAllStoryApi(hashMap);
                            break dispatch;
                        }
                    } else if (str.equals("contact_videos")) {
                        hashMap.put("filters[section_type]", "contact_stories");
                        VideoClipsSearchStoryViewModel model2 = this.viewModel;
                        if (model2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        model2.hitVideoClipsContactStoryApi(hashMap);
                        break dispatch;
                    }
                } else if (str.equals("my_videos")) {
                    hashMap.put("filters[section_type]", "my_stories");
                    VideoClipsSearchStoryViewModel model3 = this.viewModel;
                    if (model3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    model3.hitVideoClipsMyStoryApi(hashMap);
                    break dispatch;
                }
                // Default for any videosType not matched above: the all-stories API with
                // section_type all_stories.
                hashMap.put("filters[section_type]", "all_stories");
                VideoClipsSearchStoryViewModel model4 = this.viewModel;
                if (model4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                model4.hitVideoClipsAllStoryApi(hashMap);
            }
            Log.d("isDataLoading", "Api Hit");
        }
    }

    /**
     * Saves the current clip's video when z is false and shares it when z is true. A tap within
     * 1000 ms of the last accepted one returns before anything happens; for example, a second tap
     * 400 ms later is dropped.
     */
    public final void downloadOrShareVideo(boolean z) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) {
            return;
        }
        // The playing clip is paused first. lastClickTime is updated only after the debounce check
        // has passed.
        JCVideoPlayerStandard player = getVideoPreviewApater().player;
        if (player != null) {
            player.pauseVideo();
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        String str = null;
        ArrayList<StoriesList> arrayList = this.clips;
        if (arrayList != null) {
            // The clip taken is the one at the pager's current item, so clips and the pager must
            // stay in the same order.
            StoriesList storiesList = arrayList.get(getBinding().viewForVideoPlay.viewPager.getCurrentItem());
            if (storiesList != null) {
                str = storiesList.getPath();
            }
        }
        String videoPath = String.valueOf(str);
        String path;
        // From API 29 the base folder is the app-specific external files dir "WorldNoor"; below
        // that it is a WorldNoor folder at the root of shared external storage. The clip's full
        // path is appended in both cases.
        if (Build.VERSION.SDK_INT >= 29) {
            path = new StringBuilder().append(getExternalFilesDir("WorldNoor"))
                    .append(File.separator).append(videoPath).toString();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.getExternalStorageDirectory());
            String str2 = File.separator;
            path = sb.append(str2).append("WorldNoor").append(str2).append(videoPath).toString();
        }
        // The name is the text after the last '/', so "v/a.mp4" gives "a.mp4". With no slash,
        // lastIndexOf returns -1 and the whole path is kept.
        String fileName = videoPath.substring(videoPath.lastIndexOf('/') + 1);
        File file2 = new File(path);
        String filePath = new StringBuilder().append(file2.getAbsolutePath()).append(File.separator).append(fileName).toString();
        // An already saved file is shared straight away, or reported as downloaded, without
        // calling FileDownloader.downloadFile again.
        if (new File(filePath).exists()) {
            if (z) {
                FileDownloader.shareFile(this, filePath);
                return;
            } else {
                Globals.toast(getApplicationContext(), "file already downloaded");
                return;
            }
        }
        // Otherwise FileDownloader.downloadFile gets the clip path and the share flag, along with
        // a lambda that only returns Unit.
        FileDownloader.downloadFile(this, videoPath, z, () -> Unit.INSTANCE);
    }

    /**
     * With position i, the pager moves to i + 1 unless that equals the adapter's item count. For
     * example, with 4 clips, i = 3 gives 4 and the pager stays where it is.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onPlayNextVideo(int i) {
        Log.e("onPlayNextVideo", String.valueOf(i));
        int i2 = i + 1;
        if (i2 != getVideoPreviewApater().getItemCount()) {
            Log.e("nextVideoPosition", String.valueOf(i2));
            getBinding().viewForVideoPlay.viewPager.setCurrentItem(i2);
        }
    }

    /**
     * Result code -1 is RESULT_OK; for request 4000 the method only logs.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 4000) {
            Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION");
        }
    }

    /**
     * Hands the caller the current clips, the unfiltered later pages, whether any were added and
     * the section, with result -1 (RESULT_OK), before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("results", this.clips);
        bundle.putSerializable("actualVideos", this.actualVideos);
        bundle.putBoolean("isListUpdated", this.isListUpdated);
        bundle.putString("videosType", this.videosType);
        intent.putExtras(bundle);
        setResult(-1, intent);
        super.onBackPressed();
    }

    /**
     * Download and share run only when Globals.checkExternalStoragePermission(this) passes; otherwise the click does nothing.
     */
    public final void onClick(View view) {
        // Back goes through onBackPressed, so the result bundle is still set.
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.backBtn) {
            onBackPressed();
            return;
        }
        if (id != R.id.downloadBtn) {
            if (id == R.id.shareBtn) {
                if (Globals.checkExternalStoragePermission(this)) {
                    downloadOrShareVideo(true);
                    return;
                }
                return;
            }
            return;
        }
        if (Globals.checkExternalStoragePermission(this)) {
            downloadOrShareVideo(false);
        }
    }

    /**
     * 1024 is FLAG_FULLSCREEN and 128 is FLAG_KEEP_SCREEN_ON, both applied to the window before
     * super.onCreate.
     */
    @Override
    public void onCreate(Bundle bundle) {
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        super.onCreate(bundle);
        MyApplication.AppHelper.getAppComponent(this).inject(this);
        // The view model is built by the app component's factory and is scoped to this activity.
        this.viewModel = (VideoClipsSearchStoryViewModel) new ViewModelProvider(this, MyApplication.AppHelper.getAppComponent(this).getViewModelFactory()).get(VideoClipsSearchStoryViewModel.class);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_video_play)");
        this.binding = (ActivityVideoPlayBinding) viewDataBinding;
        // 8 is View.GONE and 0 is View.VISIBLE, so only the pager view stays shown.
        getBinding().viewForVideoPlay.layoutOptions.setVisibility(8);
        getBinding().includeFullScreen.getRoot().setVisibility(8); // the layout's other viewer (VideoPlayActivity's)
        getBinding().viewForVideoPlay.root.setVisibility(0);
        // The intent's list becomes clips itself. A missing extra leaves clips null, which skips
        // both the first fetch and the adapter setup below.
        this.clips = (ArrayList) getIntent().getSerializableExtra("clips_for_slide_show_preview_list");
        this.initialPosition = getIntent().getIntExtra("clips_for_slide_show_preview_position", 0);
        String stringExtra = getIntent().getStringExtra("videos_type");
        if (stringExtra == null) {
            stringExtra = "all_videos";
        }
        this.videosType = stringExtra;
        ArrayList<StoriesList> arrayList = this.clips;
        // Opening on the last clip, or past it, requests the next page at once. For example, with
        // 6 clips, position 5 fetches while position 4 waits for paging. An empty list also
        // fetches, since 0 >= -1.
        if (arrayList != null && this.initialPosition >= arrayList.size() - 1) {
            fetchStories();
        }
        ArrayList<StoriesList> arrayList2 = this.clips;
        // The adapter is built here only for a non-empty list. For an empty list the response
        // handler builds it when the first page arrives.
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            this.videoPreviewApater = new VideoClipsRecyclerAdapter(this, arrayList2);
            getBinding().viewForVideoPlay.viewPager.setAdapter(getVideoPreviewApater());
            getBinding().viewForVideoPlay.viewPager.setCurrentItem(this.initialPosition);
            TextView textView = getBinding().viewForVideoPlay.tvUserName;
            AutherList author = arrayList2.get(this.initialPosition).getAuthor();
            textView.setText(String.valueOf(author != null ? author.getAuthor_name() : null));
            getBinding().viewForVideoPlay.tvPostTime.setText(arrayList2.get(this.initialPosition).getCreated_at());
            // The actions layout is hidden in this preview.
            getBinding().viewForVideoPlay.layoutActions.setVisibility(8);
            AutherList author2 = arrayList2.get(this.initialPosition).getAuthor();
            // String.valueOf turns a missing author or image into "null" before Globals.setImage
            // receives it.
            String strValueOf = String.valueOf(author2 != null ? author2.getProfile_image() : null);
            CircleImageView circleImageView = getBinding().viewForVideoPlay.ivUserPost;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.viewForVideoPlay.ivUserPost");
            Globals.setImage(this, strValueOf, circleImageView);
        }
        // Each page change refreshes the header and may trigger the next fetch through
        // showClipOwner.
        getBinding().viewForVideoPlay.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showClipOwner(position);
            }
        });
        // Five folders are created under WorldNoor at the external storage root. mkdirs does
        // nothing for folders that already exist.
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        String str = sb.append(File.separator).append("WorldNoor").append(File.separator).append("Documents").toString();
        String str2 = Environment.getExternalStorageDirectory().toString() + File.separator + "WorldNoor" + File.separator + "Images";
        String str3 = Environment.getExternalStorageDirectory().toString() + File.separator + "WorldNoor" + File.separator + "Videos";
        String str4 = Environment.getExternalStorageDirectory().toString() + File.separator + "WorldNoor" + File.separator + "Audios";
        String str5 = Environment.getExternalStorageDirectory().toString() + File.separator + "WorldNoor" + File.separator + "Others";
        new File(str).mkdirs();
        new File(str2).mkdirs();
        new File(str3).mkdirs();
        new File(str4).mkdirs();
        new File(str5).mkdirs();
        // All three section streams go to the same handler, so a response from any of them updates
        // clips.
        VideoClipsSearchStoryViewModel model = this.viewModel;
        if (model != null) {
            model.videosClipsAllStoriesResponse().observe(this, this::consumeStoriesResponse);
            VideoClipsSearchStoryViewModel model2 = this.viewModel;
            if (model2 != null) {
                model2.videosClipsContactStoriesResponse().observe(this, this::consumeStoriesResponse);
                VideoClipsSearchStoryViewModel model3 = this.viewModel;
                if (model3 != null) {
                    model3.videosClipsMyStoriesResponse().observe(this, this::consumeStoriesResponse);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /** Shows the owner and time of the clip paged to; reaching the last clip loads the next page. */
    public final void showClipOwner(int position) {
        // A null list or an out-of-range position returns before anything is read.
        if (this.clips == null || position >= this.clips.size()) {
            return;
        }
        StoriesList clip = this.clips.get(position);
        AutherList author = clip.getAuthor();
        getBinding().viewForVideoPlay.tvUserName.setText(String.valueOf(author != null ? author.getAuthor_name() : null));
        getBinding().viewForVideoPlay.tvPostTime.setText(clip.getCreated_at());
        Globals.setImage(this, String.valueOf(author != null ? author.getProfile_image() : null), getBinding().viewForVideoPlay.ivUserPost);
        // Together with isLoading in fetchStories, this keeps a single page request outstanding.
        // Once reachedEnd is set, no further page is requested from here.
        if (!this.reachedEnd && position >= this.clips.size() - 1) {
            fetchStories();
        }
    }

    /**
     * On every pause the adapter's player is released and its reference cleared, so the next
     * playback starts with a fresh player. Nothing happens if the adapter was never built.
     */
    @Override
    public void onPause() {
        super.onPause();
        VideoClipsRecyclerAdapter adapter = this.videoPreviewApater;
        if (adapter == null) {
            return;
        }
        JCVideoPlayerStandard player = adapter.player;
        if (player != null) {
            player.release();
            adapter.player = null;
        }
    }

    // Maps a response status ordinal to the branch handled in consumeStoriesResponse.
    public static final class StatusMapping {
        /**
         * Indexed by Status ordinal. Writing cases[3] needs Status to have at least four
         * constants; ordinal 0 and any ordinal above 3 stay 0, which matches no branch.
         */
        public static final int[] CASES;

        static {
            int[] cases = new int[Status.values().length];
            cases[1] = 1;
            cases[2] = 2;
            cases[3] = 3;
            CASES = cases;
        }
    }
}
