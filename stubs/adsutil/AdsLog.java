// Stand-in for Google Mobile Ads internals: the SDK's logger.
package adsutil;

import android.util.Log;

public final class AdsLog {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
