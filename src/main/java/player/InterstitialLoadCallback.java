/*
 * Stores a freshly loaded interstitial in the interstitialAd field of the activity that asked for
 * it, which is where that activity later finds it to show it.
 */
package player;

import com.Dev.hashemcode.MainActivity;
import com.Dev.hashemcode.splash;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Hands a loaded interstitial to its owner: MainActivity (0) or splash (1). */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Object owner;
    public final int kind;

    public InterstitialLoadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Only 0 selects MainActivity; every other kind casts owner to splash, so a mismatched
        // pair throws ClassCastException.
        if (kind == 0) {
            ((MainActivity) owner).interstitialAd = interstitialAd;
        } else {
            ((splash) owner).interstitialAd = interstitialAd;
        }
    }
}
