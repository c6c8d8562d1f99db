// Stand-in for the Mobile Ads banner (not rebuilt here): a solid placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFCC80);
    }

    /**
     * Empty here; the real AdView requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
