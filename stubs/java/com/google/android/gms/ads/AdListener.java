// Local stand-in for Google Mobile Ads' AdListener (play-services-ads, not resolvable from the
// registry). Plain: ads are not rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
