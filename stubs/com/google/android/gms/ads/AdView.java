// Stand-in for Google Mobile Ads' banner view: a plain view that a layout can hold. It fetches
// and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Only logs; the SDK's loadAd also requires the ad size and unit ID to be set first.
        Log.i("Ads", "Banner ad requested");
    }
}
