// Stand-in for Google Mobile Ads' MobileAds (the ads SDK is not served here).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * This does nothing here, unlike the SDK, which starts initializing.
     */
    public static void initialize(Context context) {
    }
}
