// Stand-in for Google Mobile Ads' client settings holder (the ads SDK is not served here).
package I1;

import com.google.android.gms.internal.ads.Q7;

public final class s_2 {
    /** Reads the value of a flag. */
    public static final class Flags {
        public Object a(Q7 flag) {
            return flag.value;
        }
    }

    public static final s_2 e = new s_2();

    public final Flags c = new Flags();
}
