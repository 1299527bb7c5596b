package com.google.android.gms.ads.interstitial;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): receives a loaded interstitial. */
public abstract class InterstitialAdLoadCallback {
    /**
     * No onAdFailedToLoad here, unlike the SDK.
     */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
