// Stand-in for Google Mobile Ads' InterstitialAd loader (the ads SDK is not served here): a load hands an ad over at once, with no network.
package N1;

import android.content.Context;

import C1.f_2;
import com.google.android.gms.internal.ads.pa;

public abstract class a_2 {
    /** Told about the loaded ad. */
    public abstract static class LoadCallback {
        public void onAdLoaded(pa ad) {
        }
    }

    public static void a(Context context, String adUnitId, f_2 request, LoadCallback callback) {
        callback.onAdLoaded(new pa());
    }
}
