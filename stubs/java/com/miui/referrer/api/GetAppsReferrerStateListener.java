package com.miui.referrer.api;

/**
 * Local stand-in for the Xiaomi GetApps referrer library (not served): the served AppsFlyer SDK names this
 * listener type during init. Nothing here calls it.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
