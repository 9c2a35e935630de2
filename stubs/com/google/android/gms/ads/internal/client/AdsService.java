// Stand-in for Google Mobile Ads' remote ads service (the ads SDK is not served here): each call does nothing unless an implementation says otherwise.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ra;

public interface AdsService {
    default void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
    }

    default void setInitializationListener(InitializationListener listener) throws RemoteException {
    }

    default void setAdapterCreator(Ra adapterCreator) throws RemoteException {
    }
}
