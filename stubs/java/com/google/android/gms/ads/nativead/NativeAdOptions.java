// Local stand-in for Google Mobile Ads' NativeAdOptions (play-services-ads, not resolvable from
// the registry).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
