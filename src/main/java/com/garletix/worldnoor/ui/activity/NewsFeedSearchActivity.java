/*
 * Runs a search screen that queries posts, people, groups and pages at once. Text typed into
 * etSearch is trimmed and, 500 ms after the last change, sent with the session token to
 * SearchAllViewModel. The observed answer refills four shared lists that back four RecyclerView
 * adapters. Taps on people rows send, confirm-and-reject or open conversations, and the replies
 * update the row recorded in selectedPosition. Like and dislike taps go through
 * PageFeedFragmentViewModel, whose reply rewrites the post's counts. onCreate must inject the
 * factory before any view model is fetched, and init must build the adapters before results can
 * arrive.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.api.APIHelper;
import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityNewsFeedSearchBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.helper.DownloadHelper;
import com.garletix.worldnoor.helper.FileOpener;
import com.garletix.worldnoor.listener.MediaDownloadListener;
import com.garletix.worldnoor.listener.ReactClick;
import com.garletix.worldnoor.listener.TextToSpeechListener;
import com.garletix.worldnoor.model.BasicResponseModel;
import com.garletix.worldnoor.model.CreateConversationResponse;
import com.garletix.worldnoor.model.CreatePostResponse;
import com.garletix.worldnoor.model.FriendSocketEventResponseModel;
import com.garletix.worldnoor.model.ReactResponse;
import com.garletix.worldnoor.model.SearchAllResponse;
import com.garletix.worldnoor.model.SendFriendRequestResponse;
import com.garletix.worldnoor.ui.adapter.AdapterForSearchGroup;
import com.garletix.worldnoor.ui.adapter.AdapterForSearchPages;
import com.garletix.worldnoor.ui.adapter.AdapterForSearchPeoples;
import com.garletix.worldnoor.ui.adapter.AdapterForSearchPosts;
import com.garletix.worldnoor.utils.D;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.utils.SharedPrefsHelper;
import com.garletix.worldnoor.viewmodel.CreatePostViewModel;
import com.garletix.worldnoor.viewmodel.PageFeedFragmentViewModel;
import com.garletix.worldnoor.viewmodel.RejectFriendRequestViewModel;
import com.garletix.worldnoor.viewmodel.SearchAllViewModel;
import com.garletix.worldnoor.viewmodel.SendFriendRequestViewModel;
import com.google.gson.Gson;
import com.hendraanggrian.widget.Hashtag;
import com.hendraanggrian.widget.HashtagArrayAdapter;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.Group;
import com.garletix.worldnoor.model.NewsFeedData;
import com.garletix.worldnoor.model.Page;
import com.garletix.worldnoor.model.Users;
import com.garletix.worldnoor.utils.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NewsFeedSearchActivity extends BaseActivity implements View.OnClickListener, AdapterForSearchPeoples.ClickListener, ReactClick, MediaDownloadListener, TextToSpeechListener {

    /**
     * Set once in onCreate from the inflated layout; every later view access in this class reads
     * it.
     */
    public ActivityNewsFeedSearchBinding binding;
    public final String tag = NewsFeedSearchActivity.class.getSimpleName();
    /**
     * Search view model: searchRemote feeds it parameters, and its LiveData, observed in onCreate,
     * delivers results to consumeSearchResponse.
     */
    public SearchAllViewModel viewModel;
    public CreatePostViewModel createPostViewModel;
    public SendFriendRequestViewModel requestViewModel;
    public RejectFriendRequestViewModel rejectRequestViewModel;
    /**
     * Sends post and comment reactions; its reactResponse LiveData delivers updated counts to
     * consumeReactResponse.
     */
    public PageFeedFragmentViewModel pageFeedViewHolder;
    public AdapterForSearchPosts feedAdapter;
    public AdapterForSearchPeoples adapterForSearchPeoples;
    public AdapterForSearchGroup adapterForSearchGroup;
    public AdapterForSearchPages adapterForSearchPages;
    /**
     * Filled by the injection call in onCreate; getViewModelFactory throws if it is read first.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Holds the trimmed field text as last written by the watcher; openViewMore forwards it, so a
     * view-more tap before any typing sends an empty query.
     */
    public String searchQuery = "";
    /**
     * Stays -1 until a people action records the tapped row; the request and reject branches set
     * it, the conversation branch does not.
     */
    public int selectedPosition = -1;
    /**
     * Adapter position of the last like or dislike tap, written by reactClick.
     */
    public int clickedPosition;
    /**
     * The four result lists are handed to their adapters by reference, so consumeSearchResponse
     * clears and refills them in place rather than replacing them.
     */
    public final ArrayList<NewsFeedData> newsFeedList = new ArrayList<>();
    public final ArrayList<Users> usersList = new ArrayList<>();
    public final ArrayList<Page> pagesList = new ArrayList<>();
    public final ArrayList<Group> groupsList = new ArrayList<>();
    /**
     * Replaced on every text change, because a cancelled Timer cannot schedule again; onDestroy
     * cancels the current one.
     */
    public Timer searchTimer = new Timer();
    /**
     * Start offset passed to the substring search in highlightMatch.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onCreate after init and attached to etSearch for hashtag suggestions.
     */
    public ArrayAdapter<Hashtag> hashtagAdapter;

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            case R.id.backBtn: {
                onBackPressed();
                Globals.hideSoftKeyboard(this, v);
                break;
            }
            case R.id.clearEtImg: {
                // Emptying the field fires searchTextWatcher, which hides this button and cancels
                // any pending search but leaves the last results on screen.
                binding.etSearch.setText("");
                break;
            }
            case R.id.tvViewMoreGroups: {
                openViewMore("search_type_groups");
                break;
            }
            case R.id.tvViewMorePages: {
                openViewMore("search_type_pages");
                break;
            }
            case R.id.tvViewMorePosts: {
                openViewMore("search_type_posts");
                break;
            }
            case R.id.tvViewMorePeoples: {
                openViewMore("search_type_people");
                break;
            }
        }
    }

    /**
     * Starts SearchViewMoreActivity with a type key and the current query; for example, tapping
     * tvViewMorePages with "cat" typed sends "search_type_pages" and "cat".
     */
    public final void openViewMore(String str) {
        Intent i1 = new Intent(this, SearchViewMoreActivity.class);
        i1.putExtra("search_type", str);
        i1.putExtra("search_query", searchQuery);
        startActivity(i1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Order matters: bind the layout, inject, fetch view models (they need the injected
        // factory), attach observers, style the toolbar, run init to build adapters, then add
        // hashtag support and the text watcher. Each field just assigned is null-checked, and a
        // null ends in an uninitialized-property exception naming it.
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_news_feed_search);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ctivity_news_feed_search)");
        binding = (ActivityNewsFeedSearchBinding) contentView;
        
        // Must precede the first getViewModelFactory call, which throws while viewModelFactory is
        // still null.
        MyApplication.Companion.getAppComponent(this).inject(this);
        
        binding.etSearch.requestFocus();
        
        ViewModelFactory modelFactory = getViewModelFactory();
        // Both getViewModelStore() and this resolve to the activity's own store, so these view
        // models live as long as the activity and survive configuration changes.
        viewModel = new ViewModelProvider(getViewModelStore(), modelFactory).get(SearchAllViewModel.class);
        
        ViewModelFactory factory = getViewModelFactory();
        createPostViewModel = new ViewModelProvider(this, factory).get(CreatePostViewModel.class);
        
        ViewModelFactory factory2 = getViewModelFactory();
        pageFeedViewHolder = new ViewModelProvider(getViewModelStore(), factory2).get(PageFeedFragmentViewModel.class);
        
        // Observing with this as owner delivers results only while the activity is started and
        // drops the observer when it is destroyed.
        viewModel.searchAllViewModel().observe(this, this::consumeSearchResponse);
        
        createPostViewModel.createPostResponse().observe(this, this::consumePostResponse);
        
        ViewModelFactory factory4 = getViewModelFactory();
        requestViewModel = new ViewModelProvider(getViewModelStore(), factory4).get(SendFriendRequestViewModel.class);
        SendFriendRequestViewModel requestViewModel = this.requestViewModel;
        if (requestViewModel != null) {
            Observer<ApiResponse<SendFriendRequestResponse>> requestStateObserver = this::consumeSendRequestResponse;
            requestViewModel.sendFriendRequestViewModel().observe(this, requestStateObserver);
            
            ViewModelFactory factory5 = getViewModelFactory();
            rejectRequestViewModel = new ViewModelProvider(this, factory5).get(RejectFriendRequestViewModel.class);
            RejectFriendRequestViewModel rejectRequestViewModel = this.rejectRequestViewModel;
            if (rejectRequestViewModel != null) {
                Observer<ApiResponse<BasicResponseModel>> rejectStateObserver = this::consumeRejectResponse;
                rejectRequestViewModel.rejectFriendRequestsResponse().observe(this, rejectStateObserver);
                
                PageFeedFragmentViewModel pageFeedViewHolder = this.pageFeedViewHolder;
                if (pageFeedViewHolder != null) {
                    Observer<ApiResponse<ReactResponse>> pageFeedObserver = this::consumeReactResponse;
                    pageFeedViewHolder.reactResponse().observe(this, pageFeedObserver);
                    
                    // The socket LiveData is a static in MainActivity; binding it to this
                    // lifecycle keeps this screen's people rows in step with friend events while
                    // it is open.
                    MainActivity.friendSocketLiveData.observe(this, this::onFriendSocketEvent);
                    ActivityNewsFeedSearchBinding newsFeedSearchBinding = this.binding;
                    if (newsFeedSearchBinding != null) {
                        newsFeedSearchBinding.toolbar.setTitleTextColor(getResource().getColor(R.color.colorWhite));
                        ActivityNewsFeedSearchBinding binding = this.binding;
                        if (binding != null) {
                            binding.toolbar.setTitle(getString(R.string.search));
                            ActivityNewsFeedSearchBinding binding2 = this.binding;
                            if (binding2 != null) {
                                binding2.toolbar.setNavigationIcon(R.drawable.jc_back);
                                ActivityNewsFeedSearchBinding binding3 = this.binding;
                                if (binding3 != null) {
                                    binding3.toolbar.setNavigationOnClickListener(view -> onBackPressed());
                                    // Must run before any search result can be delivered, because
                                    // the response handlers call notify methods on the adapters it
                                    // creates.
                                    init();
                                    hashtagAdapter = new HashtagArrayAdapter<>(this);
                                    ActivityNewsFeedSearchBinding binding4 = this.binding;
                                    if (binding4 != null) {
                                        binding4.etSearch.setHashtagAdapter(getHashtagAdapter());
                                        ActivityNewsFeedSearchBinding binding5 = this.binding;
                                        if (binding5 != null) {
                                            TextView textView = binding5.etSearch;
                                            Intrinsics.checkNotNullExpressionValue(textView, "binding.etSearch");
                                            // Added last, after all adapters exist, so the first
                                            // debounced search cannot reach an adapter that has
                                            // not been built.
                                            textView.addTextChangedListener(searchTextWatcher);
                                            ActivityNewsFeedSearchBinding binding6 = this.binding;
                                            if (binding6 != null) {
                                                // A tapped hashtag inside the field is passed as
                                                // text to openHashtag, which opens its detail
                                                // screen.
                                                com.hendraanggrian.widget.SocialAutoCompleteTextView.OnSocialClickListener hashtagClickListener = (view, text) -> openHashtag(text.toString());
                                                binding6.etSearch.setOnHashtagClickListener(hashtagClickListener);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pageFeedViewHolder");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rejectRequestViewModel");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requestViewModel");
    }

    /**
     * Throws if called before onCreate has created the hashtag adapter.
     */
    public final ArrayAdapter<Hashtag> getHashtagAdapter() {
        ArrayAdapter<Hashtag> arrayAdapter = this.hashtagAdapter;
        if (arrayAdapter != null) {
            return arrayAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hashtagAdapter");
        return null;
    }

    /**
     * Registers the view-more click targets, builds the group, page and people adapters over the
     * shared lists using the application context, gives each RecyclerView a vertical linear
     * layout, then builds the post adapter with this activity as its listeners.
     */
    public final void init() {
        ActivityNewsFeedSearchBinding newsFeedSearchBinding = this.binding;
        if (newsFeedSearchBinding != null) {
            newsFeedSearchBinding.clearEtImg.setOnClickListener(this);
            ActivityNewsFeedSearchBinding binding = this.binding;
            if (binding != null) {
                binding.tvViewMorePages.setOnClickListener(this);
                ActivityNewsFeedSearchBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.tvViewMoreGroups.setOnClickListener(this);
                    ActivityNewsFeedSearchBinding binding3 = this.binding;
                    if (binding3 != null) {
                        binding3.tvViewMorePosts.setOnClickListener(this);
                        ActivityNewsFeedSearchBinding binding4 = this.binding;
                        if (binding4 != null) {
                            binding4.tvViewMorePeoples.setOnClickListener(this);
                            Context applicationContext = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            adapterForSearchGroup = new AdapterForSearchGroup(applicationContext, groupsList);
                            Context applicationContext2 = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                            adapterForSearchPages = new AdapterForSearchPages(applicationContext2, pagesList);
                            Context applicationContext3 = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                            // Passing this as the ClickListener routes people-row taps to
                            // onUserClicked.
                            adapterForSearchPeoples = new AdapterForSearchPeoples(applicationContext3, this, usersList);
                            ActivityNewsFeedSearchBinding binding5 = this.binding;
                            if (binding5 != null) {
                                binding5.rvSearchGroups.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                ActivityNewsFeedSearchBinding binding6 = this.binding;
                                if (binding6 != null) {
                                    AdapterForSearchGroup adapter = adapterForSearchGroup;
                                    androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = null;
                                    if (adapter != null) {
                                        binding6.rvSearchGroups.setAdapter(adapter);
                                        ActivityNewsFeedSearchBinding binding7 = this.binding;
                                        if (binding7 != null) {
                                            binding7.rvSearchPages.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                            ActivityNewsFeedSearchBinding binding8 = this.binding;
                                            if (binding8 != null) {
                                                AdapterForSearchPages adapter3 = adapterForSearchPages;
                                                if (adapter3 != null) {
                                                    binding8.rvSearchPages.setAdapter(adapter3);
                                                    ActivityNewsFeedSearchBinding binding9 = this.binding;
                                                    if (binding9 != null) {
                                                        binding9.rvSearchPeoples.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                                        ActivityNewsFeedSearchBinding binding10 = this.binding;
                                                        if (binding10 != null) {
                                                            AdapterForSearchPeoples adapter4 = adapterForSearchPeoples;
                                                            if (adapter4 != null) {
                                                             binding10.rvSearchPeoples.setAdapter(adapter4);
                                                                ActivityNewsFeedSearchBinding binding11 = this.binding;
                                                                if (binding11 != null) {
                                                                    // rvSearchResults receives only a layout manager
                                                                    // here; no adapter is attached to it in this method.
                                                                    binding11.rvSearchResults.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                                                    SharedPrefsHelper prefsHelper = getSharedPrefsHelper();
                                                                    // The post adapter takes this activity in three
                                                                    // listener roles plus a lambda that opens a post's
                                                                    // detail screen and returns Unit to satisfy the
                                                                    // Kotlin function type.
                                                                    feedAdapter = new AdapterForSearchPosts(this, this, newsFeedList, binding.rvSearchPosts, this, post -> { openPost(post); return Unit.INSTANCE; });
                                                                    AdapterForSearchPosts feedAdapter = this.feedAdapter;
                                                                    if (feedAdapter != null) {
                                                                        feedAdapter.setTextToSpeechListener(this);
                                                                        AdapterForSearchPosts feedAdapter2 = this.feedAdapter;
                                                                        if (feedAdapter2 != null) {
                                                                            
                                                                            ActivityNewsFeedSearchBinding binding12 = this.binding;
                                                                            if (binding12 != null) {
                                                                                binding12.rvSearchPosts.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                                                                ActivityNewsFeedSearchBinding binding13 = this.binding;
                                                                                if (binding13 != null) {
                                                                                    RecyclerView recyclerView = binding13.rvSearchPosts;
                                                                                    AdapterForSearchPosts adapter5 = feedAdapter;
                                                                                    if (adapter5 != null) {
                                                                                        adapter2 = adapter5;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
                                                                                    }
                                                                                // adapter2 holds the post adapter by this point, so
                                                                                // rvSearchPosts is bound to it.
                                                                                recyclerView.setAdapter(adapter2);
                                                                                return;
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                }
                                                                                return;
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
                                                                        }
                                                                        return;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
                                                                    }
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                }
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("adapterForSearchPeoples");
                                                            }
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        }
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    }
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapterForSearchPages");
                                                }
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        }
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapterForSearchGroup");
                                    }
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }

    /**
     * Sends the token and query to the search view model; nothing is returned here, and the answer
     * arrives later through the LiveData observed in onCreate.
     */
    public final void searchRemote(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        hashMap.put("query", str);
        SearchAllViewModel searchViewModel = viewModel;
        searchViewModel.hitSearchAll(hashMap);
    }

    /**
     * Picks a WorldNoor folder by API level: on 29 and above the app's external files directory,
     * below that a WorldNoor folder at the external storage root. The file name is everything
     * after the last '/', so "a/b/clip.mp4" gives "clip.mp4" and a string with no '/' is used
     * whole. An existing file is opened or reported; otherwise DownloadHelper is started and
     * openAfterDownload is not passed on.
     */
    public final void downloadFile(String str, boolean openAfterDownload) {
        String filePath;
        if (Build.VERSION.SDK_INT >= 29) {
            // Appending the File to a StringBuilder yields its path string.
            filePath = new StringBuilder().append(getExternalFilesDir("WorldNoor")).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(android.os.Environment.getExternalStorageDirectory().getAbsolutePath());
            String separator = File.separator;
            filePath = builder.append(separator).append("WorldNoor").toString();
        }
        final File file = new File(filePath);
        final String mVideoFileName = str.substring(str.lastIndexOf('/') + 1);
        // The existence check appends the derived file name under the folder held in filePath.
        String str2 = file.getAbsolutePath() + File.separator + mVideoFileName;
        if (new File(str2).exists()) {
            if(openAfterDownload)
            {
               FileOpener.openFile(this, str2);
            }
            else
            {
                Globals.toast(this, "file already downloaded");
            }
        } else {
            DownloadHelper.INSTANCE.downloadFile(this, str, null, null);
        }
    }

    /**
     * Hides the keyboard, then reacts to the post at index i only when a network is available;
     * without one it shows the no-internet snackbar on the root view and sends nothing.
     */
    public final void sendPostReaction(int i, String str) {
        Globals.hideSoftKeyboard(this, binding.llSearchHeadePosts);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // i is an index into newsFeedList, which hitReact reads to find the post id.
        Runnable postReactionAction = () -> hitReact(i, str);
        if (Globals.isNetworkAvailable(this)) {
            postReactionAction.run();
            return;
        }
        String string = getString(R.string.noInternet);
        Intrinsics.checkNotNullExpressionValue(string, "this.getString(R.string.noInternet)");
        Globals.showSnackBarMsg(root, string);
    }

    @Override
    public final void stopSpeaking(int i) {
    }

    @Override
    public final void speak(String msg, String language, int i) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(language, "language");
    }

    @Override
    public final void speak(String messageToSpeak, int i) {
        Intrinsics.checkNotNullParameter(messageToSpeak, "messageToSpeak");
    }

    /**
     * Throws an uninitialized-property exception if injection has not yet set viewModelFactory.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory2 = viewModelFactory;
        if (viewModelFactory2 != null) {
            return viewModelFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModeFactory");
        return null;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 4000 && Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION");
        }
    }

    // Switch mapping over the ordinals of a five-value enum
    public static final class IndexTable {
        /**
         * Ordinals 1 to 3 map to themselves; ordinal 0 and any later ordinals keep the array
         * default 0.
         */
        public static final int[] indexMap;

        static {
            int[] map = new int[Status.values().length];
            map[1] = 1;
            map[2] = 2;
            map[3] = 3;
            indexMap = map;
        }
    }

    @Override
    public final void onDownloadFile(String fileUrl, boolean basePath) {
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Boolean valueOf = Boolean.TRUE;
        if (Intrinsics.areEqual(valueOf, valueOf)) {
            Log.e("OnClick", "onDownloadFile");
        }
        if (Globals.checkExternalStoragePermission(this)) {
            downloadFile(fileUrl, basePath);
        }
    }

    /**
     * Three mutually exclusive branches chosen by the flags. With z set and z2 clear it starts a
     * conversation; otherwise, with z3 clear it sends a request for id i2; otherwise it confirms and then
     * rejects for i2.
     */
    @Override
    public final void onUserClicked(int i, final int i2, final boolean z, boolean z2, boolean z3, final Users users) {
        String CURRENT_POSITION;
        CURRENT_POSITION = this.tag;
        Intrinsics.checkNotNullExpressionValue(CURRENT_POSITION, "TAG");
        // Logs the adapter position i under this activity's tag.
        D.d(CURRENT_POSITION, "Clicked on position: " + i);
        if (z && !z2) {
            // With a null users this branch ends without any request or dialog.
            if (users != null) {
                ArrayList arrayList = new ArrayList();
                // The conversation uses the id carried by users; the other branches use i2 and ignore users.
                arrayList.add(Integer.valueOf(users.getUser_id()));
                // The progress dialog is shown before the request starts; conversationCallback
                // receives the result.
                Globals.showProgressDialog(this);
                APIHelper.instance.createConversation(String.valueOf(getSharedPrefsHelper().getToken()), arrayList, "single", null, null).enqueue(conversationCallback);
                return;
            }
            return;
        }
        if (!z3) {
            // The request is addressed to i2 as a decimal string in the user_id parameter.
            String valueOf = String.valueOf(i2);
            SendFriendRequestViewModel requestViewModel = this.requestViewModel;
            if (requestViewModel != null) {
                requestViewModel.hitSendFriendRequestApi(friendRequestParams(valueOf));
                // Recorded so consumeSendRequestResponse can mark this row once the request
                // succeeds.
                this.selectedPosition = i;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("requestViewModel");
            return;
        }
        // Set before the dialog opens, so it stays set even if the user cancels; a later reject
        // reply then updates this row.
        this.selectedPosition = i;
        String string = getString(R.string.request_pending_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.request_pending_1)");
        // Runs the reject call only from the OK button; the cancel button has a null listener and
        // just closes the dialog.
        final class RejectRequestAction extends Lambda implements Function0 {
            RejectRequestAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                String valueOf = String.valueOf(i2);
                RejectFriendRequestViewModel rejectRequestViewModel = NewsFeedSearchActivity.this.rejectRequestViewModel;
                if (rejectRequestViewModel != null) {
                    rejectRequestViewModel.hitRejectFriendRequests(friendRequestParams(valueOf));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rejectRequestViewModel");
                return null;
            }
        }
        new AlertDialog.Builder(this).setMessage(string).setPositiveButton(android.R.string.ok, (d, w) -> new RejectRequestAction().invoke()).setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public final void reactClick(View view, int i) {
        String str = null;
        Intrinsics.checkNotNullParameter(view, "view");
        this.clickedPosition = i;
        int id2 = view.getId();
        if (id2 != R.id.tbLike) {
            if (id2 == R.id.tbDisLike) {
                sendPostReaction(i, "dislike_simple_dislike");
                return;
            }
            return;
        }
        if (str == null) {
            str = "like_simple_like";
        }
        sendPostReaction(i, str);
    }

    @Override
    public final void onReactComment(int i, int commentID, String str) {
        Globals.hideSoftKeyboard(this, binding.llSearchHeadePosts);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        Runnable feedPageAction = () -> hitReactComment(i, commentID, str);
        if (Globals.isNetworkAvailable(this)) {
            feedPageAction.run();
            return;
        }
        String string = getString(R.string.noInternet);
        Intrinsics.checkNotNullExpressionValue(string, "this.getString(R.string.noInternet)");
        Globals.showSnackBarMsg(root, string);
    }

    /**
     * Colours the first case-sensitive occurrence of str2 in str, searching from index 0. For
     * "Hello world" and "wor" the start is 6 and the end 9, so "wor" is coloured. Flag 33 is
     * SPAN_EXCLUSIVE_EXCLUSIVE. str2 must occur in str, since a start of -1 falls outside the
     * text.
     */
    public final SpannableString highlightMatch(String str, String str2) {
        SpannableString spannableString = new SpannableString(str);
        int startIndex = StringsKt.indexOf(str, str2, DEFAULT_INDEX, false);
        int length = str2.length() + startIndex;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.theme_gold_new)), startIndex, length, 33);
        return spannableString;
    }

    /**
     * Waits 500 ms after the last keystroke, then searches for the text typed so far; clearing the
     * field hides the clear button and sends nothing.
     */
    public final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimming makes "  cat " search as "cat" and treats whitespace-only text as empty.
            searchQuery = editable.toString().trim();
            binding.clearEtImg.setVisibility(searchQuery.isEmpty() ? View.GONE : View.VISIBLE);
            // Cancelling the old timer drops the search scheduled by the previous change, so only
            // text left unchanged for 500 ms is sent.
            searchTimer.cancel();
            searchTimer = new Timer();
            if (searchQuery.isEmpty()) {
                return;
            }
            // Copied at scheduling time so later typing cannot change the query this task sends.
            final String query = searchQuery;
            searchTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread; runOnUiThread moves the
                    // search call to the main thread.
                    runOnUiThread(() -> searchRemote(query));
                }
            }, 500);
        }
    };

    @Override
    public void onDestroy() {
        // Cancels any pending search so no task fires after the activity is gone.
        searchTimer.cancel();
        super.onDestroy();
    }

    /** Fills the four result lists from one search/all answer. */
    private void consumeSearchResponse(ApiResponse<SearchAllResponse> response) {
        // An error shows its message as a toast; when the error object is absent the text shown is
        // "null".
        if (response.getStatus() == Status.ERROR) {
            Globals.toast(this, String.valueOf(response.getError() == null ? null : response.getError().getMessage()));
            return;
        }
        // Loading states and empty payloads are ignored, leaving the previous results on screen.
        if (response.getStatus() != Status.SUCCESS || response.getData() == null || response.getData().getData() == null) {
            return;
        }
        // Refilling in place keeps the list objects shared with the adapters, which the notify
        // calls below then redraw.
        newsFeedList.clear();
        newsFeedList.addAll(response.getData().getData().getPosts());
        usersList.clear();
        usersList.addAll(response.getData().getData().getUsers());
        groupsList.clear();
        groupsList.addAll(response.getData().getData().getGroups());
        pagesList.clear();
        pagesList.addAll(response.getData().getData().getPages());
        feedAdapter.notifyDataSetChanged();
        adapterForSearchPeoples.notifyDataSetChanged();
        adapterForSearchGroup.notifyDataSetChanged();
        adapterForSearchPages.notifyDataSetChanged();
        // Only the posts header is toggled by emptiness; the other sections keep their visibility.
        binding.llSearchHeadePosts.setVisibility(newsFeedList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void consumePostResponse(ApiResponse<CreatePostResponse> response) {
        // Any finished state, success or error, closes the progress dialog.
        if (response.getStatus() != Status.LOADING) {
            Globals.hideProgressDialog();
        }
    }

    /** A sent request marks the tapped person as asked. */
    private void consumeSendRequestResponse(ApiResponse<SendFriendRequestResponse> response) {
        // The bounds check covers the initial -1 and a position that no longer fits after a new
        // search shrank the list.
        if (response.getStatus() == Status.SUCCESS && selectedPosition >= 0 && selectedPosition < usersList.size()) {
            usersList.get(selectedPosition).setAlready_sent_friend_req(true);
            adapterForSearchPeoples.notifyItemChanged(selectedPosition);
        }
    }

    /** A taken-back request lets the person be asked again. */
    private void consumeRejectResponse(ApiResponse<BasicResponseModel> response) {
        // Same bounds rule as for sent requests; on success the request flag is cleared on the
        // recorded row.
        if (response.getStatus() == Status.SUCCESS && selectedPosition >= 0 && selectedPosition < usersList.size()) {
            usersList.get(selectedPosition).setAlready_sent_friend_req(false);
            adapterForSearchPeoples.notifyItemChanged(selectedPosition);
        }
    }

    /** Puts the counts the server sends back on the reacted post. */
    private void consumeReactResponse(ApiResponse<ReactResponse> response) {
        if (response.getStatus() != Status.SUCCESS || response.getData() == null || response.getData().getData() == null) {
            return;
        }
        // Every post with the returned id is updated, not just the first; the returned counts are
        // narrowed to int.
        for (int index = 0; index < newsFeedList.size(); index++) {
            NewsFeedData post = newsFeedList.get(index);
            if (post.getPost_id() == response.getData().getData().getPost_id() && response.getData().getData().getPost_counts() != null) {
                post.setSimple_like_count((int) response.getData().getData().getPost_counts().getSimple_like_count());
                post.setSimple_dislike_count((int) response.getData().getData().getPost_counts().getSimple_dislike_count());
                feedAdapter.notifyItemChanged(index);
            }
        }
    }

    /** A friend event from the socket updates the row of the user it names. */
    private void onFriendSocketEvent(FriendSocketEventResponseModel event) {
        // Matches rows where the user is either the sender or the recipient. Status "accepted"
        // sets the friend flag and clears the request flag, "sent" does the reverse, and any other
        // status clears both.
        for (int index = 0; index < usersList.size(); index++) {
            Users user = usersList.get(index);
            if (user.getUser_id() == event.getSender_user_id() || user.getUser_id() == event.getTo_id()) {
                user.set_my_friend("accepted".equals(event.getFriend_status()));
                user.setAlready_sent_friend_req("sent".equals(event.getFriend_status()));
                adapterForSearchPeoples.notifyItemChanged(index);
            }
        }
    }

    /** A tapped hashtag opens the posts that carry it. */
    private void openHashtag(String hashtag) {
        // Passes the tag text under "hash_tag_value" to HashtagDetailsActivity.
        startActivity(new Intent(this, HashtagDetailsActivity.class).putExtra("hash_tag_value", hashtag));
    }

    private void openPost(NewsFeedData post) {
        // Sends the post as Gson JSON plus its index in newsFeedList, which is -1 if indexOf finds
        // no equal entry; the notification extras mark it as not opened from a notification.
        Intent intent = new Intent(this, CommentDetailActivity.class);
        intent.putExtra("coming_from_notifications", false);
        intent.putExtra("notification_post_id", -1);
        intent.putExtra("newsFeedDataObject", new Gson().toJson(post));
        intent.putExtra("position", newsFeedList.indexOf(post));
        startActivity(intent);
    }

    private void hitReact(int position, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        // position must be a valid index into newsFeedList, which is read to get the post id.
        map.put("post_id", String.valueOf(newsFeedList.get(position).getPost_id()));
        map.put("type", type);
        pageFeedViewHolder.hitReactApi(map);
    }

    private void hitReactComment(int position, int commentId, String type) {
        // Only the comment id and reaction type are sent with the token; the reply arrives through
        // the view model's LiveData.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        map.put("comment_id", String.valueOf(commentId));
        map.put("type", type);
        pageFeedViewHolder.hitReactCommentApi(map);
    }

    /**
     * Shared by the send and reject calls; both send the token and the target user id.
     */
    private HashMap<String, String> friendRequestParams(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        map.put("user_id", userId);
        return map;
    }

    /**
     * Both outcomes close the progress dialog opened in onUserClicked; a non-null body shows the
     * server's meta message, and a failure shows the throwable's message.
     */
    private final retrofit2.Callback<CreateConversationResponse> conversationCallback = new retrofit2.Callback<CreateConversationResponse>() {
        @Override
        public void onResponse(retrofit2.Call<CreateConversationResponse> call, retrofit2.Response<CreateConversationResponse> response) {
            Globals.hideProgressDialog();
            if (response.body() != null) {
                Globals.toast(NewsFeedSearchActivity.this, response.body().getMeta().getMessage());
            }
        }

        @Override
        public void onFailure(retrofit2.Call<CreateConversationResponse> call, Throwable t) {
            Globals.hideProgressDialog();
            Globals.toast(NewsFeedSearchActivity.this, t.getMessage());
        }
    };
}
