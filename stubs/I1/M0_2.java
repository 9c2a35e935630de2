// Stand-in for Google Mobile Ads' settings manager (the ads SDK is not served here): initialization succeeds at once.
package I1;

import android.content.Context;

public class M0_2 {
    private static final M0_2 INSTANCE = new M0_2();

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final L_2 f = new L_2() {
    };
    private Context context;

    public static M0_2 c() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Finishes the initialization. */
    public void b() {
        synchronized (a) {
            c = false;
            d = true;
        }
    }

    /** The ad unit ids to use: banner, then interstitial (Google's published test units). */
    public String[] getAdUnitIds() {
        return new String[] {"ca-app-pub-3940256099942544/6300978111", "ca-app-pub-3940256099942544/1033173712"};
    }
}
