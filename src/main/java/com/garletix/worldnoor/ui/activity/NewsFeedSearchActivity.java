package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.adapters.GroupAdapter;
import com.microsoft.clarity.adapters.PageAdapter;
import com.microsoft.clarity.adapters.PeopleAdapter;
import com.microsoft.clarity.adapters.PostFeedAdapter;
import com.microsoft.clarity.consumers.SearchErrorConsumer;
import com.microsoft.clarity.consumers.SearchStateConsumer;
import com.microsoft.clarity.consumers.SearchSuccessConsumer;
import com.microsoft.clarity.core.PostStateObserver;
import com.microsoft.clarity.core.RejectStateObserver;
import com.microsoft.clarity.core.RequestStateObserver;
import com.microsoft.clarity.core.SearchResultObserver;
import com.microsoft.clarity.databinding.NewsFeedSearchBinding;
import com.microsoft.clarity.enums.EnumUtils;
import com.microsoft.clarity.files.FileOpener;
import com.microsoft.clarity.injection.AppComponent;
import com.microsoft.clarity.injection.ResourcesProvider;
import com.microsoft.clarity.injection.ViewModelFactory;
import com.microsoft.clarity.listeners.FeedPageListener;
import com.microsoft.clarity.listeners.MessageListener;
import com.microsoft.clarity.listeners.SpeechListener;
import com.microsoft.clarity.logging.AppLogger;
import com.microsoft.clarity.network.ContactsRepository;
import com.microsoft.clarity.search.FeedPageAction;
import com.microsoft.clarity.search.FriendSocketObserver;
import com.microsoft.clarity.search.HashtagClickListener;
import com.microsoft.clarity.search.NavigationClickListener;
import com.microsoft.clarity.search.PageFeedObserver;
import com.microsoft.clarity.search.PostItemClickListener;
import com.microsoft.clarity.search.PostItemLongClickListener;
import com.microsoft.clarity.search.PostReactionAction;
import com.microsoft.clarity.search.SearchTextWatcher;
import com.microsoft.clarity.search.ToggleBlockCallback;
import com.microsoft.clarity.storage.FileChecker;
import com.microsoft.clarity.text.FileNameUtils;
import com.microsoft.clarity.text.StringBuilderUtils;
import com.microsoft.clarity.utils.NetworkUtils;
import com.microsoft.clarity.utils.SharedPrefsHelper;
import com.microsoft.clarity.viewmodels.CreatePostViewModel;
import com.microsoft.clarity.viewmodels.PageFeedViewModel;
import com.microsoft.clarity.viewmodels.RejectRequestViewModel;
import com.microsoft.clarity.viewmodels.RequestViewModel;
import com.microsoft.clarity.viewmodels.SearchViewModel;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Search screen that shows matching posts, people, pages and groups, and handles their row
 * actions. It is also the listener for the people and feed adapters and for speech and message
 * callbacks.
 */
public final class NewsFeedSearchActivity extends BaseActivity implements View.OnClickListener, PeopleAdapter.PeopleActionListener, FeedPageListener, MessageListener, SpeechListener {

    public NewsFeedSearchBinding binding;
    public final String tag = NewsFeedSearchActivity.class.getSimpleName();
    public SearchViewModel viewModel;
    public CreatePostViewModel createPostViewModel;
    public RequestViewModel requestViewModel;
    public RejectRequestViewModel rejectRequestViewModel;
    public PageFeedViewModel pageFeedViewHolder;
    public PostFeedAdapter feedAdapter;
    public PeopleAdapter adapterForSearchPeoples;
    public GroupAdapter adapterForSearchGroup;
    public PageAdapter adapterForSearchPages;
    public ViewModelFactory viewModelFactory;
    public String searchQuery = "";
    /**
     * Stays -1 until a people action records the tapped row; the request and reject branches set
     * it, the block branch does not.
     */
    public int selectedPosition = -1;
    /**
     * Set on every post action tap, including taps on views that trigger no reaction.
     */
    public int clickedPosition;
    /**
     * These four lists are final, so the references handed to the adapters in init never change;
     * contents must be changed in place.
     */
    public final ArrayList<NewsFeedData> newsFeedList = new ArrayList<>();
    public final ArrayList<Users> usersList = new ArrayList<>();
    public final ArrayList<Page> pagesList = new ArrayList<>();
    public final ArrayList<Group> groupsList = new ArrayList<>();
    public Timer searchTimer = new Timer();
    /**
     * Start offset for highlightMatch, which searches from the first character.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Only assigned in onCreate after init(); getHashtagAdapter throws if it is read earlier.
     */
    public ArrayAdapter<com.microsoft.clarity.fh.a> hashtagAdapter;

    /**
     * Unknown view ids fall through with no effect. The Kotlin parameter check throws if v is
     * null.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            // The view passed in is also used as the window token source for hiding the keyboard
            // after the back press.
            case R.id.backBtn: {
                onBackPressed();
                NetworkUtils.hideKeyboard(this, v);
                break;
            }
            case R.id.clearEtImg: {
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
     * Passes the result category and searchQuery as it stands at click time; later edits to the
     * query do not reach an activity that is already open.
     */
    public final void openViewMore(String str) {
        Intent i1 = new Intent(this, SearchViewMoreActivity.class);
        i1.putExtra("search_type", str);
        i1.putExtra("search_query", searchQuery);
        startActivity(i1);
    }

    /**
     * Order matters: the binding must exist before any view access, and the injected fields must
     * be set before getViewModelFactory, which throws while viewModelFactory is null.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_news_feed_search);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ctivity_news_feed_search)");
        binding = (NewsFeedSearchBinding) contentView;
        
        // Injection is done by hand from the application component, so resources, prefs and the
        // factory are available only after these lines.
        AppComponent component = (AppComponent) MyApplication.Companion.getAppComponent(this);
        resources = ResourcesProvider.provideResources(component.appModule);
        sharedPrefsHelper = (SharedPrefsHelper) component.sharedPrefsHelperProvider.get();
        AppDatabase database = (AppDatabase) component.databaseProvider.get();
        viewModelFactory = (ViewModelFactory) component.viewModelFactory();
        
        binding.etSearch.requestFocus();
        
        ViewModelFactory modelFactory = getViewModelFactory();
        // Whether built from getViewModelStore() or from this, every provider uses this activity's
        // store, so all view models share its scope and survive configuration changes.
        viewModel = new ViewModelProvider(getViewModelStore(), modelFactory).get(SearchViewModel.class);
        
        ViewModelFactory factory = getViewModelFactory();
        createPostViewModel = new ViewModelProvider(this, factory).get(CreatePostViewModel.class);
        
        ViewModelFactory factory2 = getViewModelFactory();
        pageFeedViewHolder = new ViewModelProvider(getViewModelStore(), factory2).get(PageFeedViewModel.class);
        
        // Every observer is bound to this activity's lifecycle, so each is removed when the
        // activity is destroyed.
        viewModel.searchLiveData.observe(this, new SearchResultObserver(2, this));
        
        createPostViewModel.postLiveData.observe(this, new PostStateObserver(2, this));
        
        ViewModelFactory factory4 = getViewModelFactory();
        requestViewModel = new ViewModelProvider(getViewModelStore(), factory4).get(RequestViewModel.class);
        RequestViewModel requestViewModel = this.requestViewModel;
        if (requestViewModel != null) {
            RequestStateObserver requestStateObserver = new RequestStateObserver(2, this);
            requestViewModel.requestLiveData.observe(this, requestStateObserver);
            
            ViewModelFactory factory5 = getViewModelFactory();
            rejectRequestViewModel = new ViewModelProvider(this, factory5).get(RejectRequestViewModel.class);
            RejectRequestViewModel rejectRequestViewModel = this.rejectRequestViewModel;
            if (rejectRequestViewModel != null) {
                RejectStateObserver rejectStateObserver = new RejectStateObserver(1, this);
                rejectRequestViewModel.rejectLiveData.observe(this, rejectStateObserver);
                
                PageFeedViewModel pageFeedViewHolder = this.pageFeedViewHolder;
                if (pageFeedViewHolder != null) {
                    PageFeedObserver pageFeedObserver = new PageFeedObserver(0, this);
                    pageFeedViewHolder.pageFeedLiveData.observe(this, pageFeedObserver);
                    
                    // The friend socket LiveData is static on MainActivity; observing with this
                    // lifecycle keeps it from holding this activity after destroy.
                    MainActivity.friendSocketLiveData.observe(this, new FriendSocketObserver(0, this));
                    // String.valueOf turns a null country into the text "null" rather than passing
                    // null on.
                    String country = getSharedPrefsHelper().getCountry();
                    NetworkUtils.setCountry(String.valueOf(country));
                    NewsFeedSearchBinding newsFeedSearchBinding = this.binding;
                    // Each else branch below throws, so the return after it is never reached; a
                    // missing binding or view model aborts onCreate.
                    if (newsFeedSearchBinding != null) {
                        newsFeedSearchBinding.toolbar.setTitleTextColor(requireResources().getColor(R.color.colorWhite));
                        NewsFeedSearchBinding binding = this.binding;
                        if (binding != null) {
                            binding.toolbar.setTitle(getString(R.string.search));
                            NewsFeedSearchBinding binding2 = this.binding;
                            if (binding2 != null) {
                                binding2.toolbar.setNavigationIcon(R.drawable.jc_back);
                                NewsFeedSearchBinding binding3 = this.binding;
                                if (binding3 != null) {
                                    binding3.toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
                                    // init() must run after the binding is set, because it reads
                                    // this.binding and throws otherwise.
                                    init();
                                    // Created before getHashtagAdapter is called on the next
                                    // lines, which would throw if the field were still unset.
                                    hashtagAdapter = new com.microsoft.clarity.ok.a<>(this);
                                    NewsFeedSearchBinding binding4 = this.binding;
                                    if (binding4 != null) {
                                        binding4.etSearch.setHashtagAdapter(getHashtagAdapter());
                                        NewsFeedSearchBinding binding5 = this.binding;
                                        if (binding5 != null) {
                                            TextView textView = binding5.etSearch;
                                            Intrinsics.checkNotNullExpressionValue(textView, "binding.etSearch");
                                            // The text watcher and hashtag listener are attached
                                            // last, so they fire only once the adapters from
                                            // init() exist.
                                            textView.addTextChangedListener(new SearchTextWatcher(this));
                                            NewsFeedSearchBinding binding6 = this.binding;
                                            if (binding6 != null) {
                                                HashtagClickListener hashtagClickListener = new HashtagClickListener(0, this);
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
     * Throws while hashtagAdapter is unset, so it must not be called before onCreate assigns it.
     */
    public final ArrayAdapter<com.microsoft.clarity.fh.a> getHashtagAdapter() {
        ArrayAdapter<com.microsoft.clarity.fh.a> arrayAdapter = this.hashtagAdapter;
        if (arrayAdapter != null) {
            return arrayAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hashtagAdapter");
        return null;
    }

    /**
     * Wires the view-more and clear buttons, then gives each result list its adapter and layout
     * manager. Every else branch throws for the unset field named in it.
     */
    public final void init() {
        NewsFeedSearchBinding newsFeedSearchBinding = this.binding;
        if (newsFeedSearchBinding != null) {
            newsFeedSearchBinding.clearEtImg.setOnClickListener(this);
            NewsFeedSearchBinding binding = this.binding;
            if (binding != null) {
                binding.tvViewMorePages.setOnClickListener(this);
                NewsFeedSearchBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.tvViewMoreGroups.setOnClickListener(this);
                    NewsFeedSearchBinding binding3 = this.binding;
                    if (binding3 != null) {
                        binding3.tvViewMorePosts.setOnClickListener(this);
                        NewsFeedSearchBinding binding4 = this.binding;
                        if (binding4 != null) {
                            binding4.tvViewMorePeoples.setOnClickListener(this);
                            Context applicationContext = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            // The group, page and people adapters get the application context; the
                            // feed adapter below gets the activity itself.
                            adapterForSearchGroup = new GroupAdapter(applicationContext, groupsList);
                            Context applicationContext2 = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                            adapterForSearchPages = new PageAdapter(applicationContext2, pagesList);
                            Context applicationContext3 = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                            adapterForSearchPeoples = new PeopleAdapter(applicationContext3, this, usersList);
                            NewsFeedSearchBinding binding5 = this.binding;
                            if (binding5 != null) {
                                // Each RecyclerView gets a new LinearLayoutManager, because
                                // RecyclerView refuses a layout manager that is already attached
                                // to another view.
                                binding5.rvSearchGroups.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                NewsFeedSearchBinding binding6 = this.binding;
                                if (binding6 != null) {
                                    GroupAdapter adapter = adapterForSearchGroup;
                                    androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = null;
                                    if (adapter != null) {
                                        binding6.rvSearchGroups.setAdapter(adapter);
                                        NewsFeedSearchBinding binding7 = this.binding;
                                        if (binding7 != null) {
                                            binding7.rvSearchPages.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                            NewsFeedSearchBinding binding8 = this.binding;
                                            if (binding8 != null) {
                                                PageAdapter adapter3 = adapterForSearchPages;
                                                if (adapter3 != null) {
                                                    binding8.rvSearchPages.setAdapter(adapter3);
                                                    NewsFeedSearchBinding binding9 = this.binding;
                                                    if (binding9 != null) {
                                                        binding9.rvSearchPeoples.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                                        NewsFeedSearchBinding binding10 = this.binding;
                                                        if (binding10 != null) {
                                                            PeopleAdapter adapter4 = adapterForSearchPeoples;
                                                            if (adapter4 != null) {
                                                             binding10.rvSearchPeoples.setAdapter(adapter4);
                                                                NewsFeedSearchBinding binding11 = this.binding;
                                                                if (binding11 != null) {
                                                                    binding11.rvSearchResults.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                                                    SharedPrefsHelper prefsHelper = getSharedPrefsHelper();
                                                                    // Click and long-click listeners are set on the feed
                                                                    // adapter before it is attached to rvSearchPosts.
                                                                    feedAdapter = new PostFeedAdapter(this, prefsHelper);
                                                                    PostFeedAdapter feedAdapter = this.feedAdapter;
                                                                    if (feedAdapter != null) {
                                                                        feedAdapter.itemClickListener = new PostItemClickListener(this);
                                                                        PostFeedAdapter feedAdapter2 = this.feedAdapter;
                                                                        if (feedAdapter2 != null) {
                                                                            feedAdapter2.itemLongClickListener = new PostItemLongClickListener(this);
                                                                            NewsFeedSearchBinding binding12 = this.binding;
                                                                            if (binding12 != null) {
                                                                                binding12.rvSearchPosts.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                                                                NewsFeedSearchBinding binding13 = this.binding;
                                                                                if (binding13 != null) {
                                                                                    RecyclerView recyclerView = binding13.rvSearchPosts;
                                                                                    PostFeedAdapter adapter5 = feedAdapter;
                                                                                    if (adapter5 != null) {
                                                                                        adapter2 = adapter5;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
                                                                                    }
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
     * Fires one search request. Its outcome goes to consumers bound to the view model rather than
     * to this activity.
     */
    public final void searchRemote(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The form field named "token" carries the current user id as text.
        hashMap.put("token", String.valueOf(getSharedPrefsHelper().getUserId()));
        hashMap.put("query", str);
        SearchViewModel searchViewModel = viewModel;
        com.microsoft.clarity.qo.k single = searchViewModel.repository.apiService.search("application/json", "Bearer <API_TOKEN>",
                hashMap).j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
        // The state, success and error consumers all receive the view model, so their effects land
        // there and reach the screen through searchLiveData.
        SearchStateConsumer stateConsumer = new SearchStateConsumer(9, searchViewModel);
        com.microsoft.clarity.fo.e request = new com.microsoft.clarity.qo.d<>(single, stateConsumer);
        SearchSuccessConsumer successConsumer = new SearchSuccessConsumer(11, searchViewModel);
        SearchErrorConsumer errorConsumer = new SearchErrorConsumer(11, searchViewModel);
        com.microsoft.clarity.no.f observer = new com.microsoft.clarity.no.f<>(successConsumer, errorConsumer);
        request.d(observer);
        // Kept by the view model so the request can be disposed with it
        searchViewModel.disposables.b(observer);
    }

    /**
     * Builds a local target path for the file named by str. If it already exists, it is opened or
     * a toast is shown; otherwise a permission-checked download starts.
     */
    public final void downloadFile(String str, boolean openAfterDownload) {
        String filePath;
        // API 29 and above use the app-specific external directory. If getExternalFilesDir returns
        // null, StringBuilder appends the text "null".
        if (Build.VERSION.SDK_INT >= 29) {
            filePath = new StringBuilder().append(getExternalFilesDir("WorldNoor")).append(File.separator).append(str).toString();
        } else {
            // Below API 29 the path starts at the root directory returned by appendRootDir,
            // followed by a fixed "WorldNoor" folder.
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendRootDir(builder);
            String separator = File.separator;
            filePath = builder.append(separator).append("WorldNoor").append(separator).append(str).toString();
        }
        final File file = new File(filePath);
        final String mVideoFileName = FileNameUtils.getFileName(str);
        // The existence check appends the derived file name under filePath, so str forms part of
        // the directory path as well as supplying the name.
        String str2 = file.getAbsolutePath() + File.separator + mVideoFileName;
        // With openAfterDownload true an existing file is opened directly; otherwise the user is
        // only told it is already there.
        if (FileChecker.exists(str2)) {
            if(openAfterDownload)
            {
               FileOpener.openFile(this, str2);
            }
            else
            {
                NetworkUtils.showToast(this, "file already downloaded");
            }
        } else {
            // NoOpCallback is passed as the completion action, so nothing extra runs here when the
            // download path finishes.
            NetworkUtils.downloadWithPermission(this, str, openAfterDownload, this, NoOpCallback.INSTANCE);
        }
    }

    /**
     * Hides the keyboard, then sends the reaction only when the network is up. Offline, a snackbar
     * is shown on the root view and the built action is never invoked.
     */
    public final void sendPostReaction(int i, String str) {
        NetworkUtils.hideKeyboard(this, binding.llSearchHeadePosts);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        PostReactionAction postReactionAction = new PostReactionAction(this, i, str);
        if (NetworkUtils.isNetworkAvailable(this)) {
            postReactionAction.invoke();
            return;
        }
        String string = getString(R.string.noInternet);
        Intrinsics.checkNotNullExpressionValue(string, "this.getString(R.string.noInternet)");
        NetworkUtils.showSnackbar(root, string);
    }

    /**
     * Status changes are accepted and ignored.
     */
    @Override
    public final void onStatusChanged(int i) {
    }

    /**
     * Message and speech callbacks only enforce non-null arguments, throwing on null, and
     * otherwise do nothing.
     */
    @Override
    public final void onMessageReceived(int i, String msg, String language) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(language, "language");
    }

    @Override
    public final void onMessageToSpeak(int i, String messageToSpeak) {
        Intrinsics.checkNotNullParameter(messageToSpeak, "messageToSpeak");
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory2 = viewModelFactory;
        if (viewModelFactory2 != null) {
            return viewModelFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModeFactory");
        return null;
    }

    /**
     * Only a result of -1 (RESULT_OK) for request code 4000 is logged. The Boolean comparison is
     * always true, so those two codes alone decide.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 4000 && Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION");
        }
    }

    // Switch mapping over the ordinals of a five-value enum
    public static final class IndexTable {
        public static final int[] indexMap;

        static {
            // The array is sized from createArray(5), so valid indices are 0 to 4.
            int[] map = new int[EnumUtils.createArray(5).length];
            // Ordinals 1 to 3 map to themselves; 0 and 4 keep Java's default of 0.
            map[1] = 1;
            map[2] = 2;
            map[3] = 3;
            indexMap = map;
        }
    }

    /**
     * The log line always runs. The download starts only if storage permission is already granted;
     * otherwise this call does nothing further.
     */
    @Override
    public final void onFileDownloadRequested(String fileUrl, boolean basePath) {
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Boolean valueOf = Boolean.TRUE;
        if (Intrinsics.areEqual(valueOf, valueOf)) {
            Log.e("OnClick", "onDownloadFile");
        }
        if (NetworkUtils.checkStoragePermission(this)) {
            downloadFile(fileUrl, basePath);
        }
    }

    /**
     * Three mutually exclusive branches chosen by the flags. With z set and z2 clear it toggles a
     * block; otherwise, with z3 clear it sends a request for id i2; otherwise it confirms and then
     * rejects for i2.
     */
    @Override
    public final void onPeopleAction(int i, final int i2, final boolean z, boolean z2, boolean z3, final Users users) {
        String CURRENT_POSITION;
        CURRENT_POSITION = this.tag;
        Intrinsics.checkNotNullExpressionValue(CURRENT_POSITION, "TAG");
        AppLogger.debug(CURRENT_POSITION, "Clicked on position: " + i);
        // A null users value ends the call with no dialog and no request, even though this branch
        // was chosen.
        if (z && !z2) {
            if (users != null) {
                ArrayList arrayList = new ArrayList();
                // Block uses the id carried by users; the other branches use i2 and ignore users.
                arrayList.add(Integer.valueOf(users.getUser_id()));
                // The progress dialog is shown before the request starts; ToggleBlockCallback
                // receives the result.
                NetworkUtils.showProgressDialog(this);
                ContactsRepository contactsRepository = ContactsRepository.INSTANCE;
                ContactsRepository.toggleBlock(contactsRepository, String.valueOf(getSharedPrefsHelper().getUserId()), arrayList).v(new ToggleBlockCallback(this));
                return;
            }
            return;
        }
        if (!z3) {
            String valueOf = String.valueOf(i2);
            RequestViewModel requestViewModel = this.requestViewModel;
            if (requestViewModel != null) {
                requestViewModel.sendRequest(valueOf);
                // The position is recorded only after sendRequest has been called, so an
                // uninitialised view model leaves selectedPosition unchanged.
                this.selectedPosition = i;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("requestViewModel");
            return;
        }
        // Recorded before the dialog is shown, so it is set even if the user backs out.
        this.selectedPosition = i;
        String string = getString(R.string.request_pending_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.request_pending_1)");
        // Defers the reject call so the confirm dialog decides whether it runs. It reads the view
        // model at invoke time and throws if it is unset.
        final class RejectRequestAction extends Lambda implements Function0 {
            RejectRequestAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                String valueOf = String.valueOf(i2);
                RejectRequestViewModel rejectRequestViewModel = NewsFeedSearchActivity.this.rejectRequestViewModel;
                if (rejectRequestViewModel != null) {
                    rejectRequestViewModel.rejectRequest(valueOf);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rejectRequestViewModel");
                return null;
            }
        }
        NetworkUtils.showConfirmDialog(this, string, new RejectRequestAction(), true, 4);
    }

    /**
     * Only the like and dislike views send a reaction; every other id just updates
     * clickedPosition.
     */
    @Override
    public final void onPostActionClick(View view, int i, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.clickedPosition = i;
        int id2 = view.getId();
        if (id2 != R.id.llLike) {
            if (id2 == R.id.tbDisLike) {
                sendPostReaction(i, "dislike_simple_dislike");
                return;
            }
            return;
        }
        // A like with no reaction type falls back to "like_simple_like"; dislike always sends
        // "dislike_simple_dislike".
        if (str == null) {
            str = "like_simple_like";
        }
        sendPostReaction(i, str);
    }

    /**
     * Same pattern as sendPostReaction: hide the keyboard, run the action only when online,
     * otherwise show a snackbar.
     */
    @Override
    public final void fetchFeedPage(int i, String str) {
        NetworkUtils.hideKeyboard(this, binding.llSearchHeadePosts);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        FeedPageAction feedPageAction = new FeedPageAction(this, i, str);
        if (NetworkUtils.isNetworkAvailable(this)) {
            feedPageAction.invoke();
            return;
        }
        String string = getString(R.string.noInternet);
        Intrinsics.checkNotNullExpressionValue(string, "this.getString(R.string.noInternet)");
        NetworkUtils.showSnackbar(root, string);
    }

    /**
     * Colours the first case-sensitive match of str2 in str. For example, "Hello World" with
     * "World" gives start 6 and end 11.
     */
    public final SpannableString highlightMatch(String str, String str2) {
        SpannableString spannableString = new SpannableString(str);
        // indexOf returns -1 when there is no match, and setSpan rejects a negative start, so str2
        // must occur in str.
        int startIndex = StringsKt.indexOf(str, str2, DEFAULT_INDEX, false);
        int length = str2.length() + startIndex;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.theme_gold_new)), startIndex, length, 33);
        return spannableString;
    }

}
