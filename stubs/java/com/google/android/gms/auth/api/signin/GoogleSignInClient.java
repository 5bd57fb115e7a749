/*
 * Stand-in for Google Sign-In's client (com.google.android.gms:play-services-auth, GoogleSignInClient): see GoogleSignIn.
 * Its sign-in intent opens SignInStandInActivity (declared in the manifest) in place of Google's account picker.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    @NonNull
    public Intent getSignInIntent() {
        return new Intent(context, SignInStandInActivity.class);
    }

    @NonNull
    public Task<Void> signOut() {
        GoogleSignIn.signedIn = null;
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> revokeAccess() {
        return signOut();
    }
}
