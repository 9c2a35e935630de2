// Stand-in for Google Mobile Ads' background executors (the ads SDK is not served here): each runs its task at once.
package com.google.android.gms.ads.internal.util.client;

import java.util.concurrent.Executor;

public final class AdsExecutors {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;

    private AdsExecutors() {
    }
}
