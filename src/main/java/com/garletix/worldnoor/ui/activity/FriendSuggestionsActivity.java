/*
 * Lists friend suggestions and lets the user send, cancel or remove them. onCreate wires up three
 * view models, loads the suggestions through NewsFeedViewModel when the network is up, and binds
 * friendSuggestions to a FriendsSuggestionAdapter that calls back into this activity.
 * consumeSuggestions refills the shared list from the suggested_contacts of the notifications
 * response. Row actions go to SendFriendRequestViewModel or RejectFriendRequestViewModel, and
 * consumeActionResponse shows an alert only when a result fails. Tapping a row opens
 * OtherUserProfileActivity; the list itself changes only in consumeSuggestions.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityFriendSuggestionsBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.listener.FriendSuggestionClickListener;
import com.garletix.worldnoor.model.BasicResponseModel;
import com.garletix.worldnoor.model.NotificationsResponse;
import com.garletix.worldnoor.model.SendFriendRequestResponse;
import com.garletix.worldnoor.ui.adapter.FriendsSuggestionAdapter;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel;
import com.garletix.worldnoor.viewmodel.RejectFriendRequestViewModel;
import com.garletix.worldnoor.viewmodel.SendFriendRequestViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.FriendSuggestionModel;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists friend suggestions and forwards per-row actions from the FriendSuggestionClickListener callbacks to the view models.
 */
public final class FriendSuggestionsActivity extends BaseActivity implements FriendSuggestionClickListener {
    public static final int DEFAULT_VALUE;
    public SendFriendRequestViewModel requestViewModel;
    public RejectFriendRequestViewModel rejectRequestViewModel;
    public NewsFeedViewModel viewModel;
    public boolean isLoading;
    public boolean isRefreshing;
    public ViewModelFactory viewModeFactory;
    public ActivityFriendSuggestionsBinding binding;
    public FriendsSuggestionAdapter friendsSuggestionAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, and notifyDataSetChanged makes the adapter pick up the changes.
     */
    public final ArrayList<FriendSuggestionModel> friendSuggestions = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void sendFriendRequest(int uId, int position) {
        String id = String.valueOf(uId);
        requestViewModel.hitSendFriendRequestApi(userParams(id));
    }

    /** The token and the user a request is sent to or taken back from. */
    private HashMap<String, String> userParams(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        params.put("user_id", id);
        return params;
    }

    @Override
    public final void removeSuggestion(int uId) {
        String id = String.valueOf(uId);
        // Unlike cancelFriendRequest, this path sends the token and the id under "remove_id".
        HashMap<String, String> params = new HashMap<>();
        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        params.put("remove_id", id);
        rejectRequestViewModel.hitRemoveSuggestion(params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; setContentView then installs its root.
        ActivityFriendSuggestionsBinding inflated = ActivityFriendSuggestionsBinding.inflate(layoutInflater, null, false);
        this.binding = inflated;
        // The binding must be created before setContentView, because its root view is the content.
        setContentView(getBinding().getRoot());
        // Injects the view model factory
        viewModeFactory = MyApplication.Companion.getAppComponent(this).getViewModelFactory();
        requestViewModel = new ViewModelProvider(this, viewModeFactory).get(SendFriendRequestViewModel.class);
        viewModeFactory = MyApplication.Companion.getAppComponent(this).getViewModelFactory();
        rejectRequestViewModel = new ViewModelProvider(this, viewModeFactory).get(RejectFriendRequestViewModel.class);
        requestViewModel.sendFriendRequestViewModel().observe(this, this::consumeActionResponse);
        // A second get for the same class returns the instance already held in this activity's
        // ViewModelStore.
        rejectRequestViewModel = new ViewModelProvider(this, viewModeFactory).get(RejectFriendRequestViewModel.class);
        viewModel = new ViewModelProvider(this, viewModeFactory).get(NewsFeedViewModel.class);
        // Reject and remove results share this LiveData, and consumeActionResponse handles them
        // the same way as send results.
        rejectRequestViewModel.rejectFriendRequestsResponse().observe(this, this::consumeActionResponse);
        viewModel.friendRequestsResponse().observe(this, this::consumeSuggestions);
        ActivityFriendSuggestionsBinding currentBinding = getBinding();
        currentBinding.ivBack.setOnClickListener(view -> finish());
        // Loads suggestions only when the network is available
        if (Globals.isNetworkAvailable(this)) {
            Globals.showProgressDialog(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
            viewModel.hitFriendRequests(params);
        }
        kotlin.jvm.functions.Function1<FriendSuggestionModel, kotlin.Unit> adapterCallback = this::openProfile;
        // LiveData delivers to these observers only once the activity is started, after onCreate
        // returns, so the adapter exists before consumeSuggestions can run.
        this.friendsSuggestionAdapter = new FriendsSuggestionAdapter(false, this, friendSuggestions, this, adapterCallback);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(friendsSuggestionAdapter);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The suggestions come whole in one answer, so scrolling has nothing more to load.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {});
    }

    /** The notifications answer carries the suggestions (suggested_contacts). */
    private void consumeSuggestions(ApiResponse<NotificationsResponse> response) {
        // LOADING returns early so the progress dialog shown before the request stays up until a
        // final status arrives.
        if (response.getStatus() == Status.LOADING) return;
        Globals.hideProgressDialog();
        NotificationsResponse data = response.getData();
        // A missing body or a meta code other than 200 shows the server message, or the error text
        // when there is no body, and leaves the current list unchanged.
        if (data == null || data.getMeta().getCode() != 200) {
            Globals.showAlertMessage(this, data != null ? data.getMeta().getMessage() : String.valueOf(response.getError()));
            return;
        }
        friendSuggestions.clear();
        // A successful answer without suggested_contacts leaves the list empty.
        if (data.getData() != null && data.getData().getSuggested_contacts() != null) friendSuggestions.addAll(data.getData().getSuggested_contacts());
        friendsSuggestionAdapter.notifyDataSetChanged();
    }

    /** A request sent, taken back or a suggestion removed: only a refusal is shown. */
    private void consumeActionResponse(ApiResponse<?> response) {
        Object data = response.getData();
        // For example, a SendFriendRequestResponse with code 200 yields null, so nothing is shown,
        // while code 400 yields its meta message; a BasicResponseModel behaves the same way.
        String message = data instanceof SendFriendRequestResponse ? (((SendFriendRequestResponse) data).getMeta().getCode() == 200 ? null : ((SendFriendRequestResponse) data).getMeta().getMessage())
                : data instanceof BasicResponseModel && ((BasicResponseModel) data).getMeta().getCode() != 200 ? ((BasicResponseModel) data).getMeta().getMessage() : null;
        // An ERROR status replaces any message from the body with the error text.
        if (response.getStatus() == Status.ERROR) message = String.valueOf(response.getError());
        if (message != null) Globals.showAlertMessage(this, message);
    }

    /**
     * Returns Unit because the adapter takes a Kotlin Function1; the suggestion's string id must
     * parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    private kotlin.Unit openProfile(FriendSuggestionModel suggestion) {
        startActivity(new Intent(this, OtherUserProfileActivity.class).putExtra("otherUserId", Integer.parseInt(suggestion.getId())));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void cancelFriendRequest(int uId, int position) {
        String id = String.valueOf(uId);
        // Uses the same token and user_id parameters as sendFriendRequest, but goes through the
        // reject endpoint.
        rejectRequestViewModel.hitRejectFriendRequests(userParams(id));
    }

    public final ActivityFriendSuggestionsBinding getBinding() {
        return binding;
    }
}
