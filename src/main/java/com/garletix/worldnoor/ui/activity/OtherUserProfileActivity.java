/*
 * Hosts another user's profile. onCreate reads the target user id and three friendship flags from
 * the launching intent, logs each flag, and passes all four to a new ProfileParentFragment placed
 * in otherProfileContainer. A missing id arrives as -1 and a missing flag as false, so the
 * fragment's arguments always hold every key. goBack lets callers take the same path as the system
 * back button.
 */
package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.ui.fragment.ProfileParentFragment;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OtherUserProfileActivity extends BaseActivity {

    public OtherUserProfileActivity() {
        // Allocates a view cache that is never stored.
        new LinkedHashMap<>();
    }

    public final void goBack() {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_other_user_profile);
        // -1 marks an absent id; it is passed on as-is and not checked here.
        int otherUserId = getIntent().getIntExtra("otherUserId", -1);
        boolean isFriendRequest = getIntent().getBooleanExtra("friend_request", false);
        boolean isFriend = getIntent().getBooleanExtra("friends", false);
        boolean shouldHideFriendLayout = getIntent().getBooleanExtra("should_hide_friend_layout", false);
        StringBuilder sb = new StringBuilder();
        sb.append("request: ");
        sb.append(isFriendRequest);
        Intrinsics.checkNotNullParameter(sb.toString(), "msg");
        // The condition compares TRUE with TRUE, so each of the three messages is always logged at
        // error level under the tag checking_friend_status.
        if (Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("checking_friend_status", sb.toString());
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("friends: ");
        sb2.append(isFriend);
        Intrinsics.checkNotNullParameter(sb2.toString(), "msg");
        if (Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("checking_friend_status", sb2.toString());
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("shouldHide: ");
        sb3.append(shouldHideFriendLayout);
        Intrinsics.checkNotNullParameter(sb3.toString(), "msg");
        if (Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("checking_friend_status", sb3.toString());
        }
        ProfileParentFragment profileFragment = new ProfileParentFragment();
        Bundle arguments = new Bundle();
        // The argument keys reuse the intent extra names, so the same names carry the values from
        // intent to fragment.
        arguments.putInt("otherUserId", otherUserId);
        arguments.putBoolean("friend_request", isFriendRequest);
        arguments.putBoolean("friends", isFriend);
        arguments.putBoolean("should_hide_friend_layout", shouldHideFriendLayout);
        profileFragment.setArguments(arguments);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in the container; commit only schedules the
        // transaction, so the fragment attaches after onCreate returns.
        transaction.replace(R.id.otherProfileContainer, profileFragment);
        transaction.commit();
    }
}
