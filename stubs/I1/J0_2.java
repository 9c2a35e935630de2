// Stand-in for a Google Mobile Ads internal that prepares ad formats for a context (the ads SDK is not served here).
package I1;

import android.content.Context;

public class J0_2 {
    public final Context context;

    public J0_2(Context context) {
        this.context = context;
    }
}
