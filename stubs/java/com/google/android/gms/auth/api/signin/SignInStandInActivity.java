/*
 * Stand-in for Google's account picker (the sign-in screen of Google Play services, which this host lacks): it signs in
 * the account that the setting worldnoor.google.account names, "First Last <address>" or just an address, e.g.
 * -Dworldnoor.google.account="Ann Lee <ann@gmail.test>". Its id is made from the address, so the same address is the
 * same Google account each time. Without the setting it answers as a user who closes the picker (12501, cancelled).
 * It answers at once with the extras GoogleSignIn.getSignedInAccountFromIntent reads, as Google's picker does.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignInStandInActivity extends Activity {
    /** Google's status codes for a closed picker and a failed sign-in (GoogleSignInStatusCodes). */
    static final int SIGN_IN_CANCELLED = 12501, SIGN_IN_FAILED = 12500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String setting = System.getProperty("worldnoor.google.account", "").trim();
        if (setting.isEmpty()) {
            Log.w("GoogleSignIn", "no account: set worldnoor.google.account to \"First Last <address>\"");
            setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(SIGN_IN_CANCELLED)));
        } else {
            try {
                GoogleSignInAccount account = account(setting);
                GoogleSignIn.signedIn = account;
                Log.i("GoogleSignIn", "signed in " + account.getEmail() + " (" + account.getId() + ")");
                setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
            } catch (Exception e) {
                Log.e("GoogleSignIn", "unreadable worldnoor.google.account: " + setting, e);
                setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(SIGN_IN_FAILED)));
            }
        }
        finish();
    }

    /** "Ann Lee <ann@gmail.test>": display name "Ann Lee", given name "Ann", family name "Lee". */
    static GoogleSignInAccount account(String setting) throws Exception {
        Matcher m = Pattern.compile("^(.*?)\\s*<([^>]+)>$").matcher(setting);
        String name = m.matches() ? m.group(1) : "", email = (m.matches() ? m.group(2) : setting).trim().toLowerCase();
        if (!email.contains("@")) throw new IllegalArgumentException("no address");
        String id = String.valueOf(UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE);
        int space = name.lastIndexOf(' ');
        JSONObject json = new JSONObject().put("id", id).put("email", email).put("obfuscatedIdentifier", id)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("grantedScopes", new JSONArray().put("email").put("profile"));
        if (!name.isEmpty()) json.put("displayName", name).put("givenName", space > 0 ? name.substring(0, space) : name)
                .put("familyName", space > 0 ? name.substring(space + 1) : "");
        return GoogleSignInAccount.zab(json.toString()); // the library's own reading of an account it stored
    }
}
