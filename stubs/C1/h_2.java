// Stand-in for Google Mobile Ads' AdView (the ads SDK is not served here).
package C1;

import android.content.Context;

public class h_2 extends j {

    public h_2(Context context) {
        super(context);
    }
}
