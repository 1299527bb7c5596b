package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): every load succeeds at once,
 * and showing an ad toasts "Ad" and reports it closed.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        // Succeeds synchronously, unlike the SDK's asynchronous load.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Toast.makeText(activity, "Ad", Toast.LENGTH_SHORT).show();
        // The SDK reports this only when the user closes the ad.
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
