// Stand-in for the Mobile Ads interstitial (not rebuilt here): loads at once, show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Only logs here; the real one shows a full-screen ad.
     */
    public void show() {
        Log.i("InterstitialAd", "show");
        mLoaded = false;
    }
}
