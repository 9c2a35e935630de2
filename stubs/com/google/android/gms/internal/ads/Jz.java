// Stand-in for Google Mobile Ads internals: a listener for request errors.
package com.google.android.gms.internal.ads;

public interface Jz {

    void d(zzapq error);
}
