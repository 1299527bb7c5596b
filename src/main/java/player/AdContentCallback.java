/*
 * Reacts only to dismissal, and every instance behaves the same whatever kind it was given.
 * Nulling the field means a closed ad is not kept around to be shown again.
 */
package player;

import com.Dev.hashemcode.MainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Clears MainActivity's interstitial once it is closed; maybeShowAd loads the next one. */
public class AdContentCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    /** The program hands in 1 for kind, the only kind there is. */
    public AdContentCallback(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
    }
}
