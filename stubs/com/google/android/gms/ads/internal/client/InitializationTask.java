// Stand-in for Google Mobile Ads' initialization task (the ads SDK is not served here).
package com.google.android.gms.ads.internal.client;

public class InitializationTask implements Runnable {
    private final MobileAdsSettingManager manager;
    public final int kind;

    public InitializationTask(MobileAdsSettingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.finishInitialization();
    }
}
