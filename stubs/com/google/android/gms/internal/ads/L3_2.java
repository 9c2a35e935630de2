// Stand-in for Google Mobile Ads internals: a callback for a future's success or failure.
package com.google.android.gms.internal.ads;

public interface L3_2 {

    void o(Object response);

    void s(Throwable error);
}
