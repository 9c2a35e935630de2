// Stand-in for Google Mobile Ads internals: a receiver of request errors.
package com.google.android.gms.internal.ads;

public interface Sd {

    void d(zzapq error);
}
