// Stand-in for Google Mobile Ads' MediaView (the ads SDK is not served here): holds its remote delegate.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.a9;

public class MediaView {
    public a9 delegate;
}
