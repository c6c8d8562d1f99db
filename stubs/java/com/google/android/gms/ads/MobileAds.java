// Stand-in for the Mobile Ads SDK (not rebuilt here): no ad service, no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here, unlike the real one, which starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
