// Stand-in for Google Mobile Ads' full-screen content callback wrapper (the ads SDK is not served here).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenContentCallbackWrapper {
    private final FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Tells the callback that the ad was closed. */
    public void onAdDismissedFullScreenContent() {
        callback.onAdDismissedFullScreenContent();
    }
}
