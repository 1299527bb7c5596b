package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): told when a full-screen ad closes. */
public abstract class FullScreenContentCallback {
    /**
     * The SDK's callback has more events than dismissal.
     */
    public void onAdDismissedFullScreenContent() {
    }
}
