// Stand-in for Google Mobile Ads' AdFormat (the ads SDK is not served here).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER
}
