// Stand-in for Play Billing library internals: reads a response code from a result intent, and logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class s_2 {

    // The billing response code.
    public final int a;

    private s_2(int a) {
        this.a = a;
    }

    /**
     * RESPONSE_CODE of the intent's extras (0, OK, when absent); 6, ERROR, without intent or extras.
     */
    public static s_2 e(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            i(tag, "Got null intent or extras!");
            return new s_2(6);
        }
        return new s_2(extras.getInt("RESPONSE_CODE"));
    }

    public static void i(String tag, String message) {
        Log.w(tag, message);
    }
}
