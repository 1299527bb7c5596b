/*
 * Receives the Mobile Ads SDK's start-up result and only writes a debug log line under the tag
 * TAG; the status passed in is not read.
 */
package player;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Told when the Mobile Ads SDK has started. */
public class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("TAG", "Mobile Ads initialized.");
    }
}
