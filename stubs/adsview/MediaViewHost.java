// Stand-in for Google Mobile Ads internals: the media view and its remote delegate.
package adsview;

import com.google.android.gms.internal.ads.a9;

public class MediaViewHost {

    public a9 delegate;
}
