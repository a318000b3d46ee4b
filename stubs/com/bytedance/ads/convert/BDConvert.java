// Stand-in for the ad-conversion SDK (not served by any registry): it only records that it was started.
package com.bytedance.ads.convert;

import android.content.Context;

public class BDConvert {

    public static final BDConvert e = new BDConvert();

    private Context context;

    /** Starts conversion tracking for the app. */
    public void h(Context context) {
        this.context = context.getApplicationContext();
    }
}
