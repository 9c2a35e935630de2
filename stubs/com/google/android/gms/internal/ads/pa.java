// Stand-in for Google Mobile Ads' interstitial ad (the ads SDK is not served here): showing it closes it at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.internal.client.AdsService;
import com.google.android.gms.ads.internal.client.FullScreenContentCallbackWrapper;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class pa extends InterstitialAd {
    private FullScreenContentCallbackWrapper callback;

    /** The remote service of the ad. */
    public final AdsService c = new AdsService() {
        @Override
        public void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) {
            pa.this.callback = callback;
        }
    };

    @Override
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
