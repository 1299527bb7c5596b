package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the init callback. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
