// Stand-in for Google Mobile Ads' InterstitialAd (the ads SDK is not served here): a load hands an ad over at once, with no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.pa;

public abstract class InterstitialAd {
    /**
     * This ignores its arguments and calls back before returning, while the SDK loads
     * asynchronously.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new pa());
    }

    /** Shows the ad. */
    public abstract void show(Activity activity);
}
