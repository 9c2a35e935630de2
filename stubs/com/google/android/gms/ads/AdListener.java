// Stand-in for Google Mobile Ads' AdListener (the ads SDK is not served here): told about the result of a load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
