// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (the ads SDK is not served here): told about the loaded ad.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
