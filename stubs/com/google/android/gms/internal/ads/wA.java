// Stand-in for Google Mobile Ads internals: an error with a message and a code.
package com.google.android.gms.internal.ads;

public class wA {

    public final String message;
    public final int    code;

    public wA(String message, int code) {
        this.message = message;
        this.code    = code;
    }
}
