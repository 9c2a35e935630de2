// Stand-in for Google Mobile Ads' internal log (the ads SDK is not served here).
package M1;

import android.util.Log;

public final class l_2 {
    private static final String TAG = "Ads";

    private l_2() {
    }

    public static void c(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
