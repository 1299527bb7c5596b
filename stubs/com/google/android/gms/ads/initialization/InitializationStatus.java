package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the state handed to the init listener. */
public class InitializationStatus {
}
