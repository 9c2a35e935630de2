// Stand-in for Google Mobile Ads internals: receives a loaded response or an error.
package com.google.android.gms.internal.ads;

import adsdata.LoadedResponse;

public interface Hj {

    void H1(LoadedResponse response);

    void A1(wA error);
}
