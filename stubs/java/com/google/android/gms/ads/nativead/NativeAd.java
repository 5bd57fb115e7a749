// Local stand-in for Google Mobile Ads' NativeAd (play-services-ads, not resolvable from the
// registry). Ads are not rebuilt, so no instance is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
