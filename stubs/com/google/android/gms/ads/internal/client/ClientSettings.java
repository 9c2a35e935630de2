// Stand-in for Google Mobile Ads' client settings holder (the ads SDK is not served here).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Q7;

public final class ClientSettings {
    /** Reads the value of a flag. */
    public static final class Flags {
        public Object get(Q7 flag) {
            return flag.value;
        }
    }

    public static final ClientSettings INSTANCE = new ClientSettings();

    public final Flags flags = new Flags();
}
