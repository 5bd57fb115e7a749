/*
 * Stand-in for Google Sign-In's entry point (com.google.android.gms:play-services-auth, GoogleSignIn). The served library
 * hands every sign-in to Google Play services, which this host lacks: its client then only answers "not implemented"
 * (ApiException 12500). Here the sign-in intent opens SignInStandInActivity, which answers with the account that the
 * setting worldnoor.google.account names; the answer is read back the way the library reads it.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The account of the last sign-in in this process, until a client signs out. */
    static GoogleSignInAccount signedIn;

    private GoogleSignIn() { }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Activity activity, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Context context, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(@NonNull Context context) {
        return signedIn;
    }

    /** The sign-in screen's answer: its account, or an ApiException with the status it gave (12501: cancelled). */
    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        if (data == null) return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
        Status status = data.getParcelableExtra("googleSignInStatus");
        if (account == null) return Tasks.forException(new ApiException(status != null ? status : Status.RESULT_INTERNAL_ERROR));
        return Tasks.forResult(account);
    }
}
