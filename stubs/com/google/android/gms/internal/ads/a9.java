// Stand-in for Google Mobile Ads internals: the remote delegate of a media view.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface a9 {

    void S2(ObjectWrapper scaleType) throws RemoteException;
}
