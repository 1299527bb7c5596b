package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the banner size. */
public final class AdSize {
    /**
     * No 320x50 dimensions, unlike the SDK.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
