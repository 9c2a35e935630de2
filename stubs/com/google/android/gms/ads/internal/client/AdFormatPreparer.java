// Stand-in for a Google Mobile Ads internal that prepares ad formats for a context (the ads SDK is not served here).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class AdFormatPreparer {
    public final Context context;

    public AdFormatPreparer(Context context) {
        this.context = context;
    }
}
