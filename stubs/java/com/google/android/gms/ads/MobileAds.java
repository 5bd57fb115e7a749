// Local stand-in for Google Mobile Ads' MobileAds (play-services-ads), which cannot be resolved
// from the registry. Ads are not rebuilt: initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
