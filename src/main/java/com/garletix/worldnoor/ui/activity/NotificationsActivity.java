/*
 * Opens a screen that sends FriendRequestsViewModel a request of type simple_notifications and
 * shows a FriendsRequestFragment in the layout's container. onCreate binds
 * activity_friends_request, injects, gets the view model and attaches an empty observer to its
 * response. It then sends the request with the token header and replaces the container's content
 * with a new fragment. Back only finishes the activity.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.databinding.ActivityFriendsRequestBinding;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.ui.fragment.FriendsRequestFragment;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.viewmodel.FriendRequestsViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public final String className = NotificationsActivity.class.getName();
    public FriendRequestsViewModel viewModel;
    @Inject
    public ViewModelFactory viewModeFactory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding bnd = DataBindingUtil.setContentView(this, R.layout.activity_friends_request);
        Intrinsics.checkNotNullExpressionValue(bnd, "setContentView(this, R.l…activity_friends_request)");
        ActivityFriendsRequestBinding binding = (ActivityFriendsRequestBinding) bnd;
        Context appContext = MyApplication.appContext;
        // Injection runs before the provider reads viewModeFactory.
        MyApplication.AppHelper.getAppComponent(this).inject(this);
        viewModel = new ViewModelProvider(this, viewModeFactory).get(FriendRequestsViewModel.class);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The list itself is shown by the fragment below, which loads it again.
        viewModel.friendRequestsResponse().observe(this, response -> { });
        // Unlike the leaderboard and point screens, this request is sent without a Globals.isNetworkAvailable check
        // first, so there is no noInternet branch.
        HashMap headers = new HashMap();
        String token = String.valueOf(getSharedPrefsHelper().getToken());
        headers.put("token", token);
        // The friend-requests call is reused here, with type set to simple_notifications.
        headers.put("type", "simple_notifications");
        FriendRequestsViewModel notificationsViewModel = viewModel;
        if (notificationsViewModel != null) {
            notificationsViewModel.hitFriendRequests(headers);
            FriendsRequestFragment friendRequest = new FriendsRequestFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // replace removes any fragment already in R.id.container before adding the new one,
            // and commit schedules the change instead of running it at once.
            transaction.replace(R.id.container, friendRequest);
            transaction.commit();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // Calls finish directly rather than the superclass, so a back press just closes this
        // activity.
        finish();
    }
}
