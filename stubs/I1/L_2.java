// Stand-in for Google Mobile Ads' remote ads service (the ads SDK is not served here): each call does nothing unless an implementation says otherwise.
package I1;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ra;

public interface L_2 {

    /** Sets the full-screen content callback. */
    default void J3(t_2 callback) throws RemoteException {
    }

    default void U0(L0_2 listener) throws RemoteException {
    }

    default void T0(Ra adapterCreator) throws RemoteException {
    }
}
