/*
 * Shows the splash layout, requests an interstitial through InterstitialLoadCallback and, 5000 ms
 * later, runs ActivityTask with mode 12.
 */
package com.Dev.hashemcode;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.H.Anam.Mechatronics.mohdabdo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import player.InterstitialLoadCallback;

public class splash extends AppCompatActivity {


    public InterstitialAd interstitialAd;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

     /////////////////////////////////////////////////////admob//////////////////////////////////////////

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load finishes later through the callback, so the check below sees only whatever the
        // field holds at this moment.
        InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest,
                new InterstitialLoadCallback(this, 1));

        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

/////////////////////////////////////////////////////admob//////////////////////////////////////////
         new Handler().postDelayed(new ActivityTask(12, this),500*10);

    }

}
