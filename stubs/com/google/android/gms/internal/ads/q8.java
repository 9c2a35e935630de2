// Stand-in for Google Mobile Ads' thread settings (the ads SDK is not served here): both are off, so initialization runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class q8 {
    public static final q8 a = new q8(false);
    public static final q8 b = new q8(false);

    private final Object value;

    public q8(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
