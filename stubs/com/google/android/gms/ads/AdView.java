// Stand-in for Google Mobile Ads' AdView (the ads SDK is not served here).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
