// Stand-in for Google Mobile Ads' flags (the ads SDK is not served here): every flag is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Q7 {
    /** Whether the SDK may initialize on a background thread. */
    public static final Q7 Kb = new Q7(false);

    public final Object value;

    public Q7(Object value) {
        this.value = value;
    }

    /** Loads the flags for the context. */
    public static void a(Context context) {
    }
}
