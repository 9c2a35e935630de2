// Stand-in for Google Mobile Ads' initialization listener (the ads SDK is not served here).
package com.google.android.gms.ads.internal.client;

public class InitializationListener {
    public final int kind;
    public final MobileAdsSettingManager manager;

    public InitializationListener(int kind, MobileAdsSettingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
