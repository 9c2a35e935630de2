// Stand-in for Google Mobile Ads' interstitial ad (the ads SDK is not served here): showing it closes it at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import I1.L_2;
import I1.t_2;

public class pa {
    private t_2 callback;

    /** The remote service of the ad. */
    public final L_2 c = new L_2() {
        @Override
        public void J3(t_2 callback) {
            pa.this.callback = callback;
        }
    };

    /** Shows the ad. */
    public void b(Activity activity) {
        if (callback != null) {
            callback.a();
        }
    }
}
