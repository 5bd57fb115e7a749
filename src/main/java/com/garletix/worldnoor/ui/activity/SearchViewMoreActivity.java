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

import com.microsoft.clarity.a2.n0;
import com.microsoft.clarity.a2.t;
import com.microsoft.clarity.a6.t0;
import com.microsoft.clarity.ar.a0;
import com.microsoft.clarity.bk.q;
import com.microsoft.clarity.bk.w2;
import com.microsoft.clarity.bk.x;
import com.microsoft.clarity.dk.e0;
import com.microsoft.clarity.e8.d0;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.fo.e;
import com.microsoft.clarity.gk.h0;
import com.microsoft.clarity.gk.m1;
import com.microsoft.clarity.gk.x1;
import com.microsoft.clarity.hi.l;
import com.microsoft.clarity.hj.g;
import com.microsoft.clarity.il.l4;
import com.microsoft.clarity.il.r2;
import com.microsoft.clarity.il.r4;
import com.microsoft.clarity.il.x4;
import com.microsoft.clarity.mj.d3;
import com.microsoft.clarity.mk.a5;
import com.microsoft.clarity.mk.m6;
import com.microsoft.clarity.mk.o6;
import com.microsoft.clarity.mk.p2;
import com.microsoft.clarity.mk.p6;
import com.microsoft.clarity.mk.q6;
import com.microsoft.clarity.mk.r6;
import com.microsoft.clarity.mp.y;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.no.f;
import com.microsoft.clarity.qo.d;
import com.microsoft.clarity.rk.b0;
import com.microsoft.clarity.rk.i;
import com.microsoft.clarity.rk.k;
import com.microsoft.clarity.rk.n;
import com.microsoft.clarity.wk.w6;
import com.microsoft.clarity.wk.z;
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

/**
 * Shows the full result list for one search type, chosen by the "search_type" extra, with the
 * "search_query" extra as the query text. Only the adapter matching that type is attached, and
 * only that type is requested.
 */
public final class SearchViewMoreActivity extends BaseActivity implements View.OnClickListener, n.b, m1, h0, x1 {
    public final String TAG;
    public String searchQuery;
    public int selectedPosition;
    public i adapterForSearchGroup;
    public k adapterForSearchPages;
    public n adapterForSearchPeoples;
    public b0 adapterForSearchPosts;
    public final ArrayList<NewsFeedData> postList;
    public final ArrayList<Users> peopleList;
    public final ArrayList<Page> pageList;
    public final ArrayList<Group> groupList;
    public boolean isLoading;
    public boolean isLastPage;
    public boolean isLoadingMore;
    public String searchType;
    public r4 viewModel;
    public f0 viewModeFactory;
    public r2 pageFeedViewHolder;
    public x4 requestViewModel;
    public l4 rejectRequestViewModel;
    public d3 binding;

    /**
     * selectedPosition stays -1 until a row is clicked in i(). searchType and searchQuery stay
     * empty until onCreate reads the intent extras.
     */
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

        ViewDataBinding b = com.microsoft.clarity.c1.e.d(this, R.layout.activity_search_view_more);
        com.microsoft.clarity.zp.k.f(b, "setContentView(this, R.l\u2026ctivity_search_view_more)");
        this.binding = (d3) b;

        // Dependency injection from the application component
        Context appContext = MyApplication.appContext;
        s component = (s) MyApplication.Companion.getAppComponent(this);
        injectedModule = o.a(component.a_4);
        injectedDependency = component.d.get();
        AppDatabase database = component.e.get();
        f0 factory = this.viewModeFactory = component.a();

        // All four view models come from this activity's ViewModelStore through one factory, so a
        // configuration change hands back the same instances.
        this.viewModel = new ViewModelProvider(getViewModelStore(), factory).get(r4.class);
        f0 factory2 = this.viewModeFactory;
        if (factory2 == null) {
            com.microsoft.clarity.zp.k.n("viewModeFactory");
            throw null;
        }
        this.pageFeedViewHolder = new ViewModelProvider(getViewModelStore(), factory2).get(r2.class);
        f0 factory3 = this.viewModeFactory;
        if (factory3 == null) {
            com.microsoft.clarity.zp.k.n("viewModeFactory");
            throw null;
        }
        this.requestViewModel = new ViewModelProvider(getViewModelStore(), factory3).get(x4.class);
        f0 factory4 = this.viewModeFactory;
        if (factory4 == null) {
            com.microsoft.clarity.zp.k.n("viewModeFactory");
            throw null;
        }
        this.rejectRequestViewModel = new ViewModelProvider(getViewModelStore(), factory4).get(l4.class);

        // Every observer is registered here, before init() sends the first search request at the
        // end of onCreate.
        x4 requestModel = this.requestViewModel;
        if (requestModel == null) {
            com.microsoft.clarity.zp.k.n("requestViewModel");
            throw null;
        }
        requestModel.c.e(this, new com.microsoft.clarity.mh.b(2, this));

        l4 rejectModel = this.rejectRequestViewModel;
        if (rejectModel == null) {
            com.microsoft.clarity.zp.k.n("rejectRequestViewModel");
            throw null;
        }
        rejectModel.d.e(this, new com.microsoft.clarity.bk.s(2, this));

        r4 viewmodel = this.viewModel;
        if (viewmodel == null) {
            com.microsoft.clarity.zp.k.n("viewModel");
            throw null;
        }
        viewmodel.d.e(this, new com.microsoft.clarity.bk.t(1, this));

        r4 viewmodel2 = this.viewModel;
        if (viewmodel2 == null) {
            com.microsoft.clarity.zp.k.n("viewModel");
            throw null;
        }
        viewmodel2.e.e(this, new p2(2, this));

        r4 viewmodel3 = this.viewModel;
        if (viewmodel3 == null) {
            com.microsoft.clarity.zp.k.n("viewModel");
            throw null;
        }
        viewmodel3.g.e(this, new com.microsoft.clarity.mk.b(2, this));

        r4 viewmodel4 = this.viewModel;
        if (viewmodel4 == null) {
            com.microsoft.clarity.zp.k.n("viewModel");
            throw null;
        }
        viewmodel4.f.e(this, new com.microsoft.clarity.mk.c(1, this));

        r2 pageModel = this.pageFeedViewHolder;
        if (pageModel == null) {
            com.microsoft.clarity.zp.k.n("pageFeedViewHolder");
            throw null;
        }
        pageModel.e.e(this, new x(2, this));

        getSharedPrefsHelper().b();

        // Toolbar setup
        d3 dataBinding = this.binding;
        if (dataBinding == null) {
            com.microsoft.clarity.zp.k.n("binding");
            throw null;
        }
        int color = requireResources().getColor(R.color.colorWhite);
        dataBinding.P.setTitleTextColor(color);
        dataBinding = this.binding;
        if (dataBinding == null) {
            com.microsoft.clarity.zp.k.n("binding");
            throw null;
        }
        String title = requireResources().getString(R.string.search);
        dataBinding.P.setTitle(title);
        dataBinding = this.binding;
        if (dataBinding == null) {
            com.microsoft.clarity.zp.k.n("binding");
            throw null;
        }
        dataBinding.P.setNavigationIcon(R.drawable.jc_back);
        dataBinding = this.binding;
        if (dataBinding == null) {
            com.microsoft.clarity.zp.k.n("binding");
            throw null;
        }
        dataBinding.P.setNavigationOnClickListener(new com.microsoft.clarity.dk.p(1, this));

        new TextToSpeech(this, new m6(this));

        // String.valueOf turns a missing extra into the text "null". A missing search_type then
        // matches no case in init or loadSearchResults, and a missing search_query is sent as the
        // query "null".
        BaseBundle extras = getIntent().getExtras();
        this.searchType = String.valueOf(extras != null ? extras.getString("search_type") : null);
        BaseBundle extras1 = getIntent().getExtras();
        this.searchQuery = String.valueOf(extras1 != null ? extras1.getString("search_query") : null);

        // This must run after searchType is read, because init uses it to pick the adapter and the
        // request.
        init();
    }

    /**
     * Builds all four adapters, attaches the one for searchType, adds paging and loads the first
     * page. An unknown type leaves the list with no adapter, and the first load sends nothing.
     */
    public final void init() {
        Context applicationContext = getApplicationContext();
        com.microsoft.clarity.zp.k.f(applicationContext, "applicationContext");
        this.adapterForSearchGroup = new i(applicationContext, this.groupList);

        d3 dataBinding = this.binding;
        if (dataBinding == null) {
            com.microsoft.clarity.zp.k.n("binding");
            throw null;
        }
        RecyclerView recyclerView = dataBinding.O;
        com.microsoft.clarity.zp.k.f(recyclerView, "binding.rvViewAll");

        // Opens the post dialog for a clicked post
        final class PostClickHandler extends com.microsoft.clarity.zp.l implements com.microsoft.clarity.yp.l {
            @Override
            public final Object invoke(Object item) {
                NewsFeedData data = (NewsFeedData) item;
                com.microsoft.clarity.zp.k.g(data, "it");
                new com.microsoft.clarity.wk.i(2, data)
                        .D2(SearchViewMoreActivity.this.getSupportFragmentManager(), "dialog");
                return y.a;
            }

            public PostClickHandler() {
                super(1);
            }
        }
        // The activity is passed in several listener roles, which is why it implements n.b, m1, h0
        // and x1.
        b0 postsAdapter = new b0(this, this, this.postList, recyclerView, this, new PostClickHandler());
        this.adapterForSearchPosts = postsAdapter;
        postsAdapter.E = this;

        Context applicationContext2 = getApplicationContext();
        com.microsoft.clarity.zp.k.f(applicationContext2, "applicationContext");
        this.adapterForSearchPages = new k(applicationContext2, this.pageList);
        Context applicationContext3 = getApplicationContext();
        com.microsoft.clarity.zp.k.f(applicationContext3, "applicationContext");
        this.adapterForSearchPeoples = new n(applicationContext3, this, this.peopleList);
        // This same manager instance is given to PaginationScrollListener below, so the listener
        // works from the positions of this list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        dataBinding = this.binding;
        if (dataBinding == null) {
            com.microsoft.clarity.zp.k.n("binding");
            throw null;
        }
        dataBinding.O.setLayoutManager(linearLayoutManager);

        switch (searchType) {
            case "search_type_posts": {
                dataBinding = this.binding;
                if (dataBinding == null) {
                    com.microsoft.clarity.zp.k.n("binding");
                    throw null;
                }
                b0 adapter = this.adapterForSearchPosts;
                if (adapter == null) {
                    com.microsoft.clarity.zp.k.n("adapterForSearchPosts");
                    throw null;
                }
                dataBinding.O.setAdapter(adapter);
                break;
            }
            case "search_type_people": {
                dataBinding = this.binding;
                if (dataBinding == null) {
                    com.microsoft.clarity.zp.k.n("binding");
                    throw null;
                }
                n adapter = this.adapterForSearchPeoples;
                if (adapter == null) {
                    com.microsoft.clarity.zp.k.n("adapterForSearchPeoples");
                    throw null;
                }
                dataBinding.O.setAdapter(adapter);
                // Friend socket updates are observed only in people mode, the only mode whose rows
                // carry friend and invite actions.
                MainActivity.friendSocketLiveData.e(this, new a5(1, this));
                break;
            }
            case "search_type_pages": {
                dataBinding = this.binding;
                if (dataBinding == null) {
                    com.microsoft.clarity.zp.k.n("binding");
                    throw null;
                }
                k adapter = this.adapterForSearchPages;
                if (adapter == null) {
                    com.microsoft.clarity.zp.k.n("adapterForSearchPages");
                    throw null;
                }
                dataBinding.O.setAdapter(adapter);
                break;
            }
            case "search_type_groups": {
                dataBinding = this.binding;
                if (dataBinding == null) {
                    com.microsoft.clarity.zp.k.n("binding");
                    throw null;
                }
                i adapter = this.adapterForSearchGroup;
                if (adapter == null) {
                    com.microsoft.clarity.zp.k.n("adapterForSearchGroup");
                    throw null;
                }
                dataBinding.O.setAdapter(adapter);
                break;
            }
            default:
                break;
        }

        dataBinding = this.binding;
        if (dataBinding == null) {
            com.microsoft.clarity.zp.k.n("binding");
            throw null;
        }
        // The first load passes loadMore false, so no starting_point_id is sent. Later pages come
        // from the scroll listener with loadMore true.
        dataBinding.O.addOnScrollListener(new PaginationScrollListener(linearLayoutManager, this));
        loadSearchResults(false);
    }

    /**
     * Every type sends the same parameters: token, query and a fixed per_page of 20. With
     * loadMore, starting_point_id is taken from an item already in that type's list. Groups and
     * pages use getId, people use getUser_id and posts use getPost_id.
     */
    public final void loadSearchResults(boolean loadMore) {
        switch (searchType) {
            case "search_type_groups": {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().i()));
                hashMap.put("query", this.searchQuery);
                hashMap.put("per_page", "20");
                // Continue after the last loaded item
                if (loadMore) {
                    ArrayList<Group> list = this.groupList;
                    // list.get throws on an empty ArrayList whatever the index. So loadMore must
                    // only be used once groupList holds items, and the same holds for the other
                    // three lists.
                    hashMap.put("starting_point_id", String.valueOf(list.get(a0.l(list)).getId()));
                }
                r4 viewmodel = this.viewModel;
                if (viewmodel == null) {
                    com.microsoft.clarity.zp.k.n("viewModel");
                    throw null;
                }
                g repository = viewmodel.a_4;
                repository.getClass();
                // Each type calls its own endpoint on repository.a_4 (j for groups, L for pages,
                // C0 for posts), with its own mapper and success and error handlers on the view
                // model.
                com.microsoft.clarity.qo.k request = repository.a_4.j("application/json",
                        "Bearer API_TOKEN_PLACEHOLDER", hashMap).j(com.microsoft.clarity.xo.a.a_4)
                        .g(com.microsoft.clarity.go.a.a());
                com.microsoft.clarity.j0.b mapper = new com.microsoft.clarity.j0.b(10, viewmodel);
                e single = new d<>(request, mapper);
                com.microsoft.clarity.il.d onSuccess = new com.microsoft.clarity.il.d(viewmodel, 9);
                com.microsoft.clarity.il.e onError = new com.microsoft.clarity.il.e(viewmodel, 8);
                f observer = new f<>(onSuccess, onError);
                single.d(observer);
                viewmodel.b.b(observer);
                break;
            }

            case "search_type_people": {
                HashMap hashMap = new HashMap<>();
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().i()));
                hashMap.put("query", this.searchQuery);
                hashMap.put("per_page", "20");
                if (loadMore) {
                    ArrayList<Users> list = this.peopleList;
                    hashMap.put("starting_point_id", String.valueOf(list.get(a0.l(list)).getUser_id()));
                }
                r4 viewmodel = this.viewModel;
                if (viewmodel == null) {
                    com.microsoft.clarity.zp.k.n("viewModel");
                    throw null;
                }
                // People results go through viewmodel.b instead of an inline chain like the other
                // three types.
                viewmodel.b(hashMap);
                break;
            }

            case "search_type_pages": {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().i()));
                hashMap.put("query", this.searchQuery);
                hashMap.put("per_page", "20");
                if (loadMore) {
                    ArrayList<Page> list = this.pageList;
                    hashMap.put("starting_point_id", String.valueOf(list.get(a0.l(list)).getId()));
                }
                r4 viewmodel = this.viewModel;
                if (viewmodel == null) {
                    com.microsoft.clarity.zp.k.n("viewModel");
                    throw null;
                }
                g repository = viewmodel.a_4;
                repository.getClass();
                com.microsoft.clarity.qo.k request = repository.a_4.L("application/json",
                        "Bearer API_TOKEN_PLACEHOLDER", hashMap).j(com.microsoft.clarity.xo.a.a_4)
                        .g(com.microsoft.clarity.go.a.a());
                z mapper = new z(11, viewmodel);
                e single = new d<>(request, mapper);
                com.microsoft.clarity.hi.a onSuccess = new com.microsoft.clarity.hi.a(12, viewmodel);
                d0 onError = new d0(11, viewmodel);
                f observer = new f<>(onSuccess, onError);
                single.d(observer);
                viewmodel.b.b(observer);
                break;
            }

            case "search_type_posts": {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().i()));
                hashMap.put("query", this.searchQuery);
                hashMap.put("per_page", "20");
                if (loadMore) {
                    ArrayList<NewsFeedData> list = this.postList;
                    hashMap.put("starting_point_id", String.valueOf(list.get(a0.l(list)).getPost_id()));
                }
                r4 viewmodel = this.viewModel;
                if (viewmodel == null) {
                    com.microsoft.clarity.zp.k.n("viewModel");
                    throw null;
                }
                g repository = viewmodel.a_4;
                repository.getClass();
                com.microsoft.clarity.qo.k request = repository.a_4.C0("application/json",
                        "Bearer API_TOKEN_PLACEHOLDER", hashMap).j(com.microsoft.clarity.xo.a.a_4)
                        .g(com.microsoft.clarity.go.a.a());
                w2 mapper = new w2(9, viewmodel);
                e single = new d<>(request, mapper);
                w6 onSuccess = new w6(8, viewmodel);
                l onError = new l(10, viewmodel);
                f observer = new f<>(onSuccess, onError);
                single.d(observer);
                viewmodel.b.b(observer);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Sends a like or dislike for the post at position. The p6 action runs only when r.y(this)
     * returns true; otherwise the noInternet text goes to r.S with the root view and nothing is
     * sent.
     */
    public final void sendReaction(int position, String reactionType) {
        d3 dataBinding = this.binding;
        if (dataBinding == null) {
            com.microsoft.clarity.zp.k.n("binding");
            throw null;
        }
        View view = dataBinding.getRoot();
        com.microsoft.clarity.zp.k.f(view, "binding.root");
        p6 reactionAction = new p6(this, position, reactionType);
        boolean ignored = r.a_4;
        if (r.y(this)) {
            reactionAction.invoke();
        } else {
            String string = getString(R.string.noInternet);
            com.microsoft.clarity.zp.k.f(string, "this.getString(R.string.noInternet)");
            r.S(view, string);
        }
    }

    @Override
    public final void i(int position, int userId, boolean isInviteAction, boolean alreadyInvited, boolean isRequestPending, Users users) {
        String tag = this.TAG;
        com.microsoft.clarity.zp.k.f(tag, "TAG");
        com.microsoft.clarity.e2.a.d(tag, "Clicked on position: " + position);

        // A row with isInviteAction set but alreadyInvited also true falls through to the request
        // branch. An invite with a null users does nothing.
        if (isInviteAction && !alreadyInvited) {
            if (users != null) {
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.add(Integer.valueOf(users.getUser_id()));
                boolean ignored = r.a_4;
                r.R(this);
                com.microsoft.clarity.hj.a.b(com.microsoft.clarity.hj.a.b, String.valueOf(getSharedPrefsHelper().i()), arrayList)
                        .v(new o6(this));
            }
        } else {
            if (!isRequestPending) {
                // Despite its name, tokenJson holds the clicked user's id as text.
                String tokenJson = String.valueOf(userId);
                x4 viewmodel = this.requestViewModel;
                if (viewmodel != null) {
                    viewmodel.b(tokenJson);
                    this.selectedPosition = position;
                } else {
                    com.microsoft.clarity.zp.k.n("requestViewModel");
                    throw null;
                }
            } else {
                // The position is recorded before the prompt is shown, whether or not the reject
                // is later carried out.
                this.selectedPosition = position;
                boolean ignored = r.a_4;
                String string = getString(R.string.request_pending_1);
                com.microsoft.clarity.zp.k.f(string, "getString(R.string.request_pending_1)");

                // Rejects the pending request once confirmed
                final class RejectRequestAction extends com.microsoft.clarity.zp.l implements com.microsoft.clarity.yp.a {
                    @Override
                    public final Object invoke() {
                        String requestUserId = String.valueOf(userId);
                        l4 rejectModel = SearchViewMoreActivity.this.rejectRequestViewModel;
                        if (rejectModel == null) {
                            com.microsoft.clarity.zp.k.n("rejectRequestViewModel");
                            throw null;
                        }
                        rejectModel.b(requestUserId);
                        return y.a;
                    }

                    public RejectRequestAction() {
                        super(0);
                    }
                }
                r.P(this, string, new RejectRequestAction(), true, 4);
            }
        }
    }

    @Override
    public final void z1(int position) {
    }

    /**
     * N0, L0 and z1 take no action in this activity apart from the k.g calls on their arguments.
     */
    @Override
    public final void N0(int position, String messageToSpeak) {
        com.microsoft.clarity.zp.k.g(messageToSpeak, "messageToSpeak");
    }

    /**
     * Uses the same gate as sendReaction, but runs the q6 action instead of p6.
     */
    @Override
    public final void M1(int position, String reactionType) {
        d3 dataBinding = this.binding;
        if (dataBinding == null) {
            com.microsoft.clarity.zp.k.n("binding");
            throw null;
        }
        View view = dataBinding.getRoot();
        com.microsoft.clarity.zp.k.f(view, "binding.root");

        q6 action = new q6(this, position, reactionType);
        boolean ignored = r.a_4;
        if (r.y(this)) {
            action.invoke();
        } else {
            String string = getString(R.string.noInternet);
            com.microsoft.clarity.zp.k.f(string, "this.getString(R.string.noInternet)");
            r.S(view, string);
        }
    }

    @Override
    public final void k(String fileUrl, boolean openFile) {
        com.microsoft.clarity.zp.k.g(fileUrl, "fileUrl");

        Boolean logEnabled = Boolean.TRUE;
        // Both sides are Boolean.TRUE, so this log line is always written.
        if (com.microsoft.clarity.zp.k.b(logEnabled, logEnabled)) {
            Log.e("OnClick", "onDownloadFile");
        }
        boolean ignored = r.a_4;
        if (r.c(this)) {
            String folderPath;
            // From API 29 the folder lies under the app-specific external files dir "WorldNoor".
            // Older versions start from the path t.f writes, followed by "WorldNoor".
            if (Build.VERSION.SDK_INT >= 29) {
                folderPath = com.microsoft.clarity.d9.g.e(new StringBuilder().append(getExternalFilesDir("WorldNoor")),
                        File.separator, fileUrl);
            } else {
                StringBuilder sb = new StringBuilder();
                t.f(sb);
                String separator = File.separator;
                folderPath = t0.a(sb, separator, "WorldNoor", separator, fileUrl);
            }
            String fileName = n0.p(fileUrl);
            File file = new File(folderPath);
            // fileUrl itself is part of folderPath, and the name n0.p derives from fileUrl is
            // appended below it. A download from another path cannot be found by this check.
            String absolutePath = q.g(new StringBuilder().append(file.getAbsolutePath()), File.separator, fileName);

            // An existing file is opened when openFile is set, and otherwise only reported as
            // already downloaded. A missing file is passed to r.U together with openFile.
            if (com.microsoft.clarity.df.e.d(absolutePath)) {
                if (openFile) {
                    e0.g(this, absolutePath);
                } else {
                    r.V(this, "file already downloaded");
                }
            } else {
                r.U(this, fileUrl, openFile, this, r6.m);
            }
        }
    }

    @Override
    public final void b0(View view, int position, String reaction) {
        com.microsoft.clarity.zp.k.g(view, "view");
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

    @Override
    public final void L0(int position, String msg, String language) {
        com.microsoft.clarity.zp.k.g(msg, "msg");
        com.microsoft.clarity.zp.k.g(language, "language");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Request 4000 with that result only writes a log line.
        if (resultCode == -1 && requestCode == 4000 && com.microsoft.clarity.zp.k.b(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION");
        }
    }

    @Override
    public void onClick(View v) {
        com.microsoft.clarity.zp.k.g(v, "v");

        // onBackPressed runs first, then r.u gets the clicked view.
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
            boolean ignored = r.a_4;
            r.u(this, v);
        }
    }

    /**
     * Lookup table sized by com.microsoft.clarity.z.g.c(5). Indices 1 to 3 map to themselves, and
     * every other index keeps the int default 0.
     */
    public static final class SearchTypeMap {
        public static final int[] ordinalMap;

        static {
            int[] mapping = new int[com.microsoft.clarity.z.g.c(5).length];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            ordinalMap = mapping;
        }
    }

    public static final int STABLE = 0;
}
