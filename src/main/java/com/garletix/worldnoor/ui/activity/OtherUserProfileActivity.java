package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.microsoft.clarity.gk.a0;
import com.microsoft.clarity.wk.x6;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

/**
 * Hosts one fragment in otherProfileContainer and passes it the four intent extras, unchanged and
 * under the same keys.
 */
public final class OtherUserProfileActivity extends BaseActivity implements a0 {

    public OtherUserProfileActivity() {
        // Allocates a view cache that is never stored.
        new LinkedHashMap<>();
    }

    @Override
    public final void e2() {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_other_user_profile);
        // A missing "otherUserId" extra gives -1, and the fragment gets that -1 as well; the three
        // flags default to false.
        int otherUserId = getIntent().getIntExtra("otherUserId", -1);
        boolean isFriendRequest = getIntent().getBooleanExtra("friend_request", false);
        boolean isFriend = getIntent().getBooleanExtra("friends", false);
        boolean shouldHideFriendLayout = getIntent().getBooleanExtra("should_hide_friend_layout", false);
        // Each flag is logged at error level under the "checking_friend_status" tag, one line per
        // flag, in the form "request: true".
        StringBuilder sb = new StringBuilder();
        sb.append("request: ");
        sb.append(isFriendRequest);
        k.g(sb.toString(), "msg");
        if (k.b(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("checking_friend_status", sb.toString());
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("friends: ");
        sb2.append(isFriend);
        k.g(sb2.toString(), "msg");
        if (k.b(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("checking_friend_status", sb2.toString());
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("shouldHide: ");
        sb3.append(shouldHideFriendLayout);
        k.g(sb3.toString(), "msg");
        if (k.b(Boolean.TRUE, Boolean.TRUE)) {
            Log.e("checking_friend_status", sb3.toString());
        }
        x6 profileFragment = new x6(true);
        profileFragment.J = this;
        Bundle arguments = new Bundle();
        // These argument keys are the same strings as the intent extras above, so a renamed key
        // must change in both places.
        arguments.putInt("otherUserId", otherUserId);
        arguments.putBoolean("friend_request", isFriendRequest);
        arguments.putBoolean("friends", isFriend);
        arguments.putBoolean("should_hide_friend_layout", shouldHideFriendLayout);
        profileFragment.setArguments(arguments);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
        transaction.e(profileFragment, R.id.otherProfileContainer);
        transaction.g();
    }
}
