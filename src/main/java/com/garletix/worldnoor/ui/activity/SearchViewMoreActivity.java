/*
 * Shows the full, paged result list for one search category (posts, people, pages or groups),
 * chosen by the "search_type" intent extra and run for the "search_query" extra. onCreate injects
 * the view model factory, builds four view models and observes their responses, sets up the
 * toolbar and text-to-speech, reads the extras and then calls init. init attaches the matching
 * adapter and a PaginationScrollListener and requests the first page. loadSearchResults and
 * consumeSearchResponse share the four lists and the isLoading, isLastPage and isLoadingMore flags
 * with that listener, so each reply either replaces or extends its list. People rows send friend
 * requests, or take them back after confirmation, with selectedPosition tying the tap to the
 * response; post rows send reactions, open details and download files.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.garletix.worldnoor.api.APIHelper;
import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivitySearchViewMoreBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.helper.DownloadHelper;
import com.garletix.worldnoor.helper.FileOpener;
import com.garletix.worldnoor.listener.MediaDownloadListener;
import com.garletix.worldnoor.listener.ReactClick;
import com.garletix.worldnoor.listener.TextToSpeechListener;
import com.garletix.worldnoor.model.BasicResponseModel;
import com.garletix.worldnoor.model.CreateConversationResponse;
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
import com.garletix.worldnoor.viewmodel.PageFeedFragmentViewModel;
import com.garletix.worldnoor.viewmodel.RejectFriendRequestViewModel;
import com.garletix.worldnoor.viewmodel.SearchAllViewModel;
import com.garletix.worldnoor.viewmodel.SendFriendRequestViewModel;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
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
import java.util.LinkedHashMap;

public final class SearchViewMoreActivity extends BaseActivity implements View.OnClickListener, AdapterForSearchPeoples.ClickListener, ReactClick, MediaDownloadListener, TextToSpeechListener {
    public final String TAG;
    public String searchQuery;
    /**
     * Row in peopleList that is waiting for a friend-request response. It is -1 until a row is
     * tapped, and the response observers ignore any value outside the list's bounds.
     */
    public int selectedPosition;
    public AdapterForSearchGroup adapterForSearchGroup;
    public AdapterForSearchPages adapterForSearchPages;
    public AdapterForSearchPeoples adapterForSearchPeoples;
    public AdapterForSearchPosts adapterForSearchPosts;
    /**
     * The four result lists are handed to the adapters in init and filled in place by
     * consumeSearchResponse, so the adapters see new rows without being rebuilt; only the list
     * matching searchType ever receives data.
     */
    public final ArrayList<NewsFeedData> postList;
    public final ArrayList<Users> peopleList;
    public final ArrayList<Page> pageList;
    public final ArrayList<Group> groupList;
    /**
     * True while the latest search response has status LOADING; PaginationScrollListener reads it
     * to hold off another request.
     */
    public boolean isLoading;
    /**
     * Set when a page comes back with fewer than 20 rows, which stops the scroll listener from
     * asking for more.
     */
    public boolean isLastPage;
    /**
     * Set by the scroll listener before a next-page request and cleared when that reply or an
     * error arrives; consumeSearchResponse uses it to decide between clearing and appending.
     */
    public boolean isLoadingMore;
    /**
     * One of the four "search_type_*" keys matched by the switches in init, loadSearchResults and
     * consumeSearchResponse; any other value makes all three skip the list.
     */
    public String searchType;
    public SearchAllViewModel viewModel;
    /**
     * Filled by the injector and again in onCreate; every view model here is created through this
     * factory.
     */
    public ViewModelFactory viewModeFactory;
    /**
     * Holds the PageFeedFragmentViewModel that sends post and comment reactions and reports their
     * counts.
     */
    public PageFeedFragmentViewModel pageFeedViewHolder;
    public SendFriendRequestViewModel requestViewModel;
    public RejectFriendRequestViewModel rejectRequestViewModel;
    public ActivitySearchViewMoreBinding binding;
    /**
     * Created in onCreate, then shut down and cleared in onDestroy.
     */
    private TextToSpeech textToSpeech;

    public SearchViewMoreActivity() {
        new LinkedHashMap<>();
        this.TAG = "SearchViewMoreActivity";
        this.searchQuery = "";
        this.selectedPosition = -1;
        this.postList = new ArrayList<>();
        this.peopleList = new ArrayList<>();
        this.pageList = new ArrayList<>();
        this.groupList = new ArrayList<>();
        this.searchType = "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewDataBinding b = DataBindingUtil.setContentView(this, R.layout.activity_search_view_more);
        Intrinsics.checkNotNullExpressionValue(b, "setContentView(this, R.l\u2026ctivity_search_view_more)");
        this.binding = (ActivitySearchViewMoreBinding) b;

        // Dependency injection from the application component
        MyApplication.Companion.getAppComponent(this).inject(this);
        // The chained assignment stores the factory in the field and also keeps it in a local,
        // which is why the next line needs no null check; the later view models re-read the field.
        ViewModelFactory factory = this.viewModeFactory = MyApplication.Companion.getAppComponent(this).getViewModelFactory();

        // View models come from this activity's ViewModelStore, so the same instances are returned
        // after a configuration change.
        this.viewModel = new ViewModelProvider(getViewModelStore(), factory).get(SearchAllViewModel.class);
        ViewModelFactory factory2 = this.viewModeFactory;
        if (factory2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModeFactory");
            throw null;
        }
        this.pageFeedViewHolder = new ViewModelProvider(getViewModelStore(), factory2).get(PageFeedFragmentViewModel.class);
        ViewModelFactory factory3 = this.viewModeFactory;
        if (factory3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModeFactory");
            throw null;
        }
        this.requestViewModel = new ViewModelProvider(getViewModelStore(), factory3).get(SendFriendRequestViewModel.class);
        ViewModelFactory factory4 = this.viewModeFactory;
        if (factory4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModeFactory");
            throw null;
        }
        this.rejectRequestViewModel = new ViewModelProvider(getViewModelStore(), factory4).get(RejectFriendRequestViewModel.class);

        SendFriendRequestViewModel requestModel = this.requestViewModel;
        if (requestModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestViewModel");
            throw null;
        }
        // Each observer is bound to this activity's lifecycle, so responses arrive only while it
        // is at least started, and the observers are removed when it is destroyed.
        requestModel.sendFriendRequestViewModel().observe(this, this::consumeSendRequestResponse);

        RejectFriendRequestViewModel rejectModel = this.rejectRequestViewModel;
        if (rejectModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rejectRequestViewModel");
            throw null;
        }
        rejectModel.rejectFriendRequestsResponse().observe(this, this::consumeRejectResponse);

        SearchAllViewModel viewmodel = this.viewModel;
        if (viewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewmodel.searchAllViewModel().observe(this, this::consumeSearchResponse);

        PageFeedFragmentViewModel pageModel = this.pageFeedViewHolder;
        if (pageModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageFeedViewHolder");
            throw null;
        }
        pageModel.reactResponse().observe(this, this::consumeReactResponse);

        getSharedPrefsHelper().getApplicationLanguage();

        // Toolbar setup
        ActivitySearchViewMoreBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar gets a white title showing the search string and a back icon whose click
        // calls onBackPressed.
        int color = getResource().getColor(R.color.colorWhite);
        dataBinding.toolbar.setTitleTextColor(color);
        dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String title = getResource().getString(R.string.search);
        dataBinding.toolbar.setTitle(title);
        dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dataBinding.toolbar.setNavigationIcon(R.drawable.jc_back);
        dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dataBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The init callback only logs the engine status; neither speak overload below uses this
        // engine.
        this.textToSpeech = new TextToSpeech(this, status -> D.d(TAG, "text to speech ready: " + status));

        BaseBundle extras = getIntent().getExtras();
        // String.valueOf turns a missing extra into the text "null". That value matches no search
        // type, so init attaches no adapter and loadSearchResults sends nothing.
        this.searchType = String.valueOf(extras != null ? extras.getString("search_type") : null);
        BaseBundle extras1 = getIntent().getExtras();
        this.searchQuery = String.valueOf(extras1 != null ? extras1.getString("search_query") : null);

        // Runs after the extras are read, because init branches on searchType and its first
        // request sends searchQuery.
        init();
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity goes away; clearing the field means
        // shutdown runs at most once per engine.
        if (this.textToSpeech != null) {
            this.textToSpeech.shutdown();
            this.textToSpeech = null;
        }
        super.onDestroy();
    }

    public final void init() {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // All four adapters are built on every run, but only the one for searchType is attached
        // below; each wraps the list field it will display.
        this.adapterForSearchGroup = new AdapterForSearchGroup(applicationContext, this.groupList);

        ActivitySearchViewMoreBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The posts adapter also receives this RecyclerView, in addition to the list and the
        // listeners.
        RecyclerView recyclerView = dataBinding.rvViewAll;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvViewAll");

        // Opens the post dialog for a clicked post
        final class PostClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
                NewsFeedData data = (NewsFeedData) item;
                Intrinsics.checkNotNullParameter(data, "it");
                openPost(data);
                return Unit.INSTANCE;
            }

            public PostClickHandler() {
                super(1);
            }
        }
        // The activity is passed in several listener roles, which is why it implements AdapterForSearchPeoples.b, m1, h0
        // and x1.
        AdapterForSearchPosts postsAdapter = new AdapterForSearchPosts(this, this, this.postList, recyclerView, this, new PostClickHandler());
        this.adapterForSearchPosts = postsAdapter;
        // Registers the activity for the adapter's speech callbacks, which do nothing in this
        // activity.
        postsAdapter.setTextToSpeechListener(this);

        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        this.adapterForSearchPages = new AdapterForSearchPages(applicationContext2, this.pageList);
        Context applicationContext3 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
        this.adapterForSearchPeoples = new AdapterForSearchPeoples(applicationContext3, this, this.peopleList);
        // The same layout manager goes to the RecyclerView and to the PaginationScrollListener
        // added at the end of init.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dataBinding.rvViewAll.setLayoutManager(linearLayoutManager);

        // Java switches on a String by equals. An unmatched type falls to default and leaves the
        // RecyclerView without an adapter.
        switch (searchType) {
            case "search_type_posts": {
                dataBinding = this.binding;
                if (dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AdapterForSearchPosts adapter = this.adapterForSearchPosts;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterForSearchPosts");
                    throw null;
                }
                dataBinding.rvViewAll.setAdapter(adapter);
                break;
            }
            case "search_type_people": {
                dataBinding = this.binding;
                if (dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AdapterForSearchPeoples adapter = this.adapterForSearchPeoples;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterForSearchPeoples");
                    throw null;
                }
                dataBinding.rvViewAll.setAdapter(adapter);
                // Only the people view listens to friend socket events, because
                // onFriendSocketEvent updates rows in peopleList.
                MainActivity.friendSocketLiveData.observe(this, this::onFriendSocketEvent);
                break;
            }
            case "search_type_pages": {
                dataBinding = this.binding;
                if (dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AdapterForSearchPages adapter = this.adapterForSearchPages;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterForSearchPages");
                    throw null;
                }
                dataBinding.rvViewAll.setAdapter(adapter);
                break;
            }
            case "search_type_groups": {
                dataBinding = this.binding;
                if (dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AdapterForSearchGroup adapter = this.adapterForSearchGroup;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterForSearchGroup");
                    throw null;
                }
                dataBinding.rvViewAll.setAdapter(adapter);
                break;
            }
            default:
                break;
        }

        dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Added after the adapter and before the first load, so every later page is requested
        // through this listener.
        dataBinding.rvViewAll.addOnScrollListener(new PaginationScrollListener(linearLayoutManager, this));
        // Passing false sends no starting_point_id, and because isLoadingMore is still false, the
        // reply replaces the list.
        loadSearchResults(false);
    }

    /**
     * Builds the request map for searchType and passes it to SearchAllViewModel.hitSearchAll. All
     * four branches send token, query and per_page 20 and differ only in which id marks the last
     * loaded row. The reply comes back through the consumeSearchResponse observer.
     */
    public final void loadSearchResults(boolean loadMore) {
        switch (searchType) {
            case "search_type_groups": {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                hashMap.put("query", this.searchQuery);
                hashMap.put("per_page", "20");
                // Continue after the last loaded item
                if (loadMore) {
                    ArrayList<Group> list = this.groupList;
                    // Requires a non-empty groupList when loadMore is true. Example: if the last
                    // loaded group has id 57, the next request carries starting_point_id "57".
                    hashMap.put("starting_point_id", String.valueOf(list.get(list.size() - 1).getId()));
                }
                SearchAllViewModel viewmodel = this.viewModel;
                if (viewmodel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewmodel.hitSearchAll(hashMap);
                break;
            }

            case "search_type_people": {
                HashMap hashMap = new HashMap<>();
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                hashMap.put("query", this.searchQuery);
                hashMap.put("per_page", "20");
                if (loadMore) {
                    ArrayList<Users> list = this.peopleList;
                    // People pages continue from the last user's user_id rather than an id field.
                    hashMap.put("starting_point_id", String.valueOf(list.get(list.size() - 1).getUser_id()));
                }
                SearchAllViewModel viewmodel = this.viewModel;
                if (viewmodel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewmodel.hitSearchAll(hashMap);
                break;
            }

            case "search_type_pages": {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                hashMap.put("query", this.searchQuery);
                hashMap.put("per_page", "20");
                if (loadMore) {
                    ArrayList<Page> list = this.pageList;
                    // Pages continue from the id of the last loaded page.
                    hashMap.put("starting_point_id", String.valueOf(list.get(list.size() - 1).getId()));
                }
                SearchAllViewModel viewmodel = this.viewModel;
                if (viewmodel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewmodel.hitSearchAll(hashMap);
                break;
            }

            case "search_type_posts": {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                hashMap.put("query", this.searchQuery);
                hashMap.put("per_page", "20");
                if (loadMore) {
                    ArrayList<NewsFeedData> list = this.postList;
                    // Posts continue from the post_id of the last loaded post.
                    hashMap.put("starting_point_id", String.valueOf(list.get(list.size() - 1).getPost_id()));
                }
                SearchAllViewModel viewmodel = this.viewModel;
                if (viewmodel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewmodel.hitSearchAll(hashMap);
                break;
            }

            // An unknown searchType sends no request, so the list stays empty.
            default:
                break;
        }
    }

    /**
     * Sends a like or dislike for the post at position. The hitReact call runs only when Globals.isNetworkAvailable(this)
     * returns true; otherwise the noInternet text goes to Globals.showSnackBarMsg with the root view and nothing is
     * sent.
     */
    public final void sendReaction(int position, String reactionType) {
        ActivitySearchViewMoreBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = dataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        Runnable reactionAction = () -> hitReact(position, reactionType);
        if (Globals.isNetworkAvailable(this)) {
            reactionAction.run();
        } else {
            String string = getString(R.string.noInternet);
            Intrinsics.checkNotNullExpressionValue(string, "this.getString(R.string.noInternet)");
            Globals.showSnackBarMsg(view, string);
        }
    }

    /**
     * Handles a tap on a people row. If isInviteAction is true and alreadyInvited is false, it
     * opens a single conversation with the user's id. Otherwise a row with no pending request gets
     * a friend request, and a pending row gets a confirmation dialog whose OK takes the request
     * back. Both request paths store position in selectedPosition so the response observer can
     * update that row.
     */
    @Override
    public final void onUserClicked(int position, int userId, boolean isInviteAction, boolean alreadyInvited, boolean isRequestPending, Users users) {
        String tag = this.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        D.d(tag, "Clicked on position: " + position);

        if (isInviteAction && !alreadyInvited) {
            // When users is null, the invite path does nothing, not even show the progress dialog.
            if (users != null) {
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.add(Integer.valueOf(users.getUser_id()));
                // The progress dialog is shown before the call; conversationCallback hides it on
                // both response and failure.
                Globals.showProgressDialog(this);
                // Sends a one-element user id list with type "single" and null for the last two
                // arguments.
                APIHelper.instance.createConversation(String.valueOf(getSharedPrefsHelper().getToken()), new ArrayList<>(arrayList), "single", null, null)
                        .enqueue(conversationCallback);
            }
        } else {
            if (!isRequestPending) {
                // userId goes out as the user_id parameter; the users object plays no part on this
                // path.
                String tokenJson = String.valueOf(userId);
                SendFriendRequestViewModel viewmodel = this.requestViewModel;
                if (viewmodel != null) {
                    viewmodel.hitSendFriendRequestApi(friendRequestParams(tokenJson));
                    // Recorded after the request is handed off; on success
                    // consumeSendRequestResponse marks this row as asked.
                    this.selectedPosition = position;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("requestViewModel");
                    throw null;
                }
            } else {
                // Set before the dialog, so the reject response updates the tapped row even though
                // the request is sent only later, on OK.
                this.selectedPosition = position;
                String string = getString(R.string.request_pending_1);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.request_pending_1)");

                // Rejects the pending request once confirmed
                final class RejectRequestAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        String requestUserId = String.valueOf(userId);
                        RejectFriendRequestViewModel rejectModel = SearchViewMoreActivity.this.rejectRequestViewModel;
                        if (rejectModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rejectRequestViewModel");
                            throw null;
                        }
                        rejectModel.hitRejectFriendRequests(friendRequestParams(requestUserId));
                        return Unit.INSTANCE;
                    }

                    public RejectRequestAction() {
                        super(0);
                    }
                }
                // OK runs RejectRequestAction; the cancel button has no listener and only
                // dismisses the dialog.
                new AlertDialog.Builder(this).setMessage(string).setPositiveButton(android.R.string.ok, (d, w) -> new RejectRequestAction().invoke()).setNegativeButton(android.R.string.cancel, null).show();
            }
        }
    }

    /**
     * There is nothing to stop, because neither speak overload starts speech in this activity.
     */
    @Override
    public final void stopSpeaking(int position) {
    }

    /**
     * Takes no action in this activity apart from the null check on its argument.
     */
    @Override
    public final void speak(String messageToSpeak, int position) {
        Intrinsics.checkNotNullParameter(messageToSpeak, "messageToSpeak");
    }

    /**
     * Uses the same gate as sendReaction, but runs hitReactComment instead of hitReact.
     */
    @Override
    public final void onReactComment(int position, int commentID, String reactionType) {
        ActivitySearchViewMoreBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = dataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");

        Runnable action = () -> hitReactComment(position, commentID, reactionType);
        if (Globals.isNetworkAvailable(this)) {
            action.run();
        } else {
            String string = getString(R.string.noInternet);
            Intrinsics.checkNotNullExpressionValue(string, "this.getString(R.string.noInternet)");
            Globals.showSnackBarMsg(view, string);
        }
    }

    @Override
    public final void onDownloadFile(String fileUrl, boolean openFile) {
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");

        Boolean logEnabled = Boolean.TRUE;
        if (Intrinsics.areEqual(logEnabled, logEnabled)) {
            Log.e("OnClick", "onDownloadFile");
        }
        // If the storage permission check fails, the method returns without any message.
        if (Globals.checkExternalStoragePermission(this)) {
            String folderPath;
            // From API 29 the folder lies under the app-specific external files dir "WorldNoor".
            // Older versions start from the external storage directory, followed by "WorldNoor".
            if (Build.VERSION.SDK_INT >= 29) {
                // Appending a File to the builder uses its path; if getExternalFilesDir returns
                // null, folderPath becomes the text "null".
                folderPath = new StringBuilder().append(getExternalFilesDir("WorldNoor")).toString();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(android.os.Environment.getExternalStorageDirectory().getAbsolutePath());
                String separator = File.separator;
                folderPath = sb.append(separator).append("WorldNoor").toString();
            }
            // Example: "files/docs/report.pdf" gives "report.pdf". A URL without '/' makes
            // lastIndexOf return -1, so the whole string is used.
            String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
            File file = new File(folderPath);
            // The name after fileUrl's last '/' is appended below folderPath. A download from
            // another path cannot be found by this check.
            String absolutePath = file.getAbsolutePath() + File.separator + fileName;

            // An existing file is opened when openFile is set, and otherwise only reported as
            // already downloaded. A missing file goes to DownloadHelper.downloadFile.
            if (new File(absolutePath).exists()) {
                if (openFile) {
                    FileOpener.openFile(this, absolutePath);
                } else {
                    Globals.toast(this, "file already downloaded");
                }
            } else {
                // DownloadHelper gets the full URL and two nulls; openFile has no effect on this
                // path.
                DownloadHelper.INSTANCE.downloadFile(this, fileUrl, null, null);
            }
        }
    }

    /**
     * Maps the tapped like or dislike view to its reaction type and sends it for the post at
     * position; any other view id is ignored.
     */
    @Override
    public final void reactClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.tbDisLike:
                sendReaction(position, "dislike_simple_dislike");
                break;
            case R.id.tbLike:
                sendReaction(position, "like_simple_like");
                break;
            default:
                break;
        }
    }

    /**
     * Like the other speak overload, this only null-checks its arguments.
     */
    @Override
    public final void speak(String msg, String language, int position) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(language, "language");
    }

    /**
     * Only logs, and only when resultCode is RESULT_OK (-1) and requestCode is 4000; no other
     * result is handled here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1 && requestCode == 4000 && Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION");
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        // onBackPressed runs first, then Globals.hideSoftKeyboard gets the clicked view.
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
            Globals.hideSoftKeyboard(this, v);
        }
    }

    /**
     * Lookup table sized by Status.values(). Indices 1 to 3 map to themselves, and
     * every other index keeps the int default 0.
     */
    public static final class SearchTypeMap {
        public static final int[] ordinalMap;

        static {
            int[] mapping = new int[Status.values().length];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            ordinalMap = mapping;
        }
    }

    public static final int STABLE = 0;
    /**
     * Adds the page of the searched type to its list (a first page replaces the list). A page of
     * fewer than 20 ends paging.
     */
    private void consumeSearchResponse(ApiResponse<SearchAllResponse> response) {
        // Any status other than LOADING clears isLoading, so the scroll listener may ask again
        // once a reply or an error arrives.
        isLoading = response.getStatus() == Status.LOADING;
        if (response.getStatus() == Status.ERROR) {
            // Clearing isLoadingMore on error means the next reply replaces the list unless the
            // listener sets the flag again.
            isLoadingMore = false;
            Globals.toast(this, String.valueOf(response.getError() == null ? null : response.getError().getMessage()));
            return;
        }
        // A success without data, or any status not handled above, changes nothing else and leaves
        // isLoadingMore as it was.
        if (response.getStatus() != Status.SUCCESS || response.getData() == null || response.getData().getData() == null) {
            return;
        }
        ArrayList list;
        ArrayList page;
        RecyclerView.Adapter adapter;
        // Picks the list, the matching page from the reply and the adapter for searchType; the raw
        // types let one code path serve all four categories.
        switch (searchType) {
            case "search_type_posts":
                list = postList; page = response.getData().getData().getPosts(); adapter = adapterForSearchPosts;
                break;
            case "search_type_people":
                list = peopleList; page = response.getData().getData().getUsers(); adapter = adapterForSearchPeoples;
                break;
            case "search_type_pages":
                list = pageList; page = response.getData().getData().getPages(); adapter = adapterForSearchPages;
                break;
            case "search_type_groups":
                list = groupList; page = response.getData().getData().getGroups(); adapter = adapterForSearchGroup;
                break;
            default:
                return;
        }
        // Example: a first reply of 20 posts replaces the list; a next-page reply of 20 brings it
        // to 40 with isLastPage false; a final reply of 7 brings it to 47 and sets isLastPage.
        if (!isLoadingMore) {
            list.clear();
        }
        list.addAll(page);
        // The 20 matches the per_page value sent by loadSearchResults. A final page of exactly 20
        // rows leaves isLastPage false until a short or empty page comes back.
        isLastPage = page.size() < 20;
        isLoadingMore = false;
        adapter.notifyDataSetChanged();
    }

    /** A sent request marks the tapped person as asked. */
    private void consumeSendRequestResponse(ApiResponse<SendFriendRequestResponse> response) {
        // The bounds check skips the default -1 and any position no longer in peopleList, for
        // example after a new first page made the list shorter.
        if (response.getStatus() == Status.SUCCESS && selectedPosition >= 0 && selectedPosition < peopleList.size()) {
            peopleList.get(selectedPosition).setAlready_sent_friend_req(true);
            adapterForSearchPeoples.notifyItemChanged(selectedPosition);
        }
    }

    /** A taken-back request lets the person be asked again. */
    private void consumeRejectResponse(ApiResponse<BasicResponseModel> response) {
        // A successful reject clears the same flag that a successful send sets, on the row stored
        // in selectedPosition.
        if (response.getStatus() == Status.SUCCESS && selectedPosition >= 0 && selectedPosition < peopleList.size()) {
            peopleList.get(selectedPosition).setAlready_sent_friend_req(false);
            adapterForSearchPeoples.notifyItemChanged(selectedPosition);
        }
    }

    /** Puts the counts the server sends back on the reacted post. */
    private void consumeReactResponse(ApiResponse<ReactResponse> response) {
        if (response.getStatus() != Status.SUCCESS || response.getData() == null || response.getData().getData() == null) {
            return;
        }
        // Scans every post, so all entries sharing the post_id are updated; the returned counts
        // are cast to int.
        for (int index = 0; index < postList.size(); index++) {
            NewsFeedData post = postList.get(index);
            // A reply without post_counts leaves the matching post unchanged.
            if (post.getPost_id() == response.getData().getData().getPost_id() && response.getData().getData().getPost_counts() != null) {
                post.setSimple_like_count((int) response.getData().getData().getPost_counts().getSimple_like_count());
                post.setSimple_dislike_count((int) response.getData().getData().getPost_counts().getSimple_dislike_count());
                adapterForSearchPosts.notifyItemChanged(index);
            }
        }
    }

    /** A friend event from the socket updates the row of the user it names. */
    private void onFriendSocketEvent(FriendSocketEventResponseModel event) {
        for (int index = 0; index < peopleList.size(); index++) {
            Users user = peopleList.get(index);
            // A row matches when its user is either the sender or the receiver of the event.
            if (user.getUser_id() == event.getSender_user_id() || user.getUser_id() == event.getTo_id()) {
                // Example: "accepted" sets friend to true and sent to false; "sent" sets friend to
                // false and sent to true; any other status clears both.
                user.set_my_friend("accepted".equals(event.getFriend_status()));
                user.setAlready_sent_friend_req("sent".equals(event.getFriend_status()));
                adapterForSearchPeoples.notifyItemChanged(index);
            }
        }
    }

    /**
     * Opens CommentDetailActivity with the post serialized to JSON by Gson, flagged as not coming
     * from notifications and with notification post id -1.
     */
    private void openPost(NewsFeedData post) {
        Intent intent = new Intent(this, CommentDetailActivity.class);
        intent.putExtra("coming_from_notifications", false);
        intent.putExtra("notification_post_id", -1);
        intent.putExtra("newsFeedDataObject", new Gson().toJson(post));
        // indexOf compares with equals and returns -1 if the post is no longer in postList.
        intent.putExtra("position", postList.indexOf(post));
        startActivity(intent);
    }

    /**
     * position indexes postList and must be in range; the reply reaches consumeReactResponse
     * through the observer registered in onCreate.
     */
    private void hitReact(int position, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        map.put("post_id", String.valueOf(postList.get(position).getPost_id()));
        map.put("type", type);
        pageFeedViewHolder.hitReactApi(map);
    }

    /**
     * The request carries the comment id and the reaction type, with the same token as the post
     * reaction.
     */
    private void hitReactComment(int position, int commentId, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        map.put("comment_id", String.valueOf(commentId));
        map.put("type", type);
        pageFeedViewHolder.hitReactCommentApi(map);
    }

    /**
     * Builds the token and user_id map used both to send and to take back a friend request.
     */
    private HashMap<String, String> friendRequestParams(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        map.put("user_id", userId);
        return map;
    }

    /**
     * Handles the reply to the conversation request from onUserClicked. Both paths hide the
     * progress dialog; a response with a body shows its meta message, and a failure shows the
     * exception's message.
     */
    private final retrofit2.Callback<CreateConversationResponse> conversationCallback = new retrofit2.Callback<CreateConversationResponse>() {
        @Override
        public void onResponse(retrofit2.Call<CreateConversationResponse> call, retrofit2.Response<CreateConversationResponse> response) {
            Globals.hideProgressDialog();
            if (response.body() != null) {
                Globals.toast(SearchViewMoreActivity.this, response.body().getMeta().getMessage());
            }
        }

        @Override
        public void onFailure(retrofit2.Call<CreateConversationResponse> call, Throwable t) {
            Globals.hideProgressDialog();
            Globals.toast(SearchViewMoreActivity.this, t.getMessage());
        }
    };
}
