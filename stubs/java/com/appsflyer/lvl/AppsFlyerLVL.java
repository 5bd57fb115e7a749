package com.appsflyer.lvl;

import android.content.Context;

/**
 * Local stand-in for AppsFlyer's licence-verification add-on (not served), which the served AppsFlyer SDK
 * calls during init. No licence server is reachable here: every check is refused.
 */
public class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence check refused: no licence server"));
    }
}
