// Stand-in for Google Mobile Ads' mediation adapter creator (the ads SDK is not served here).
package com.google.android.gms.internal.ads;

public class Ra {
}
