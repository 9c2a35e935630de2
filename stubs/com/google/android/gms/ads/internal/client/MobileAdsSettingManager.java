// Stand-in for Google Mobile Ads' settings manager (the ads SDK is not served here): initialization succeeds at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final Object settingManagerLock = new Object();
    public final AdsService service = new AdsService() {
    };
    private Context context;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Finishes the initialization. */
    public void finishInitialization() {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
    }

    /** The ad unit ids to use: banner, then interstitial (Google's published test units). */
    public String[] getAdUnitIds() {
        return new String[] {"ca-app-pub-3940256099942544/6300978111", "ca-app-pub-3940256099942544/1033173712"};
    }
}
