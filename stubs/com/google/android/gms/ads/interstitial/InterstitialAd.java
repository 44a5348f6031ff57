// Stand-in for Google Mobile Ads' interstitial ad: no registry here serves the ads SDK, and an
// ad service is not rebuilt. A load always completes, later on the main thread, and showing the
// ad only logs that it was shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static final String TAG = "Ads";

    /**
     * Context, unit ID and request are ignored, so no failure callback ever comes, unlike the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void show(Activity activity) {
        Log.i(TAG, "Interstitial ad shown");
    }
}
