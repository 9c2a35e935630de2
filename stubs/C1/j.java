// Stand-in for Google Mobile Ads' banner view (the ads SDK is not served here): a load succeeds at once, with no network.
package C1;

import android.content.Context;
import android.widget.FrameLayout;

public class j extends FrameLayout {
    /** Told about the result of a load. */
    public abstract static class AdListener {
        public void onAdLoaded() {
        }
    }

    private g adSize;
    private String adUnitId;
    private AdListener listener;

    public j(Context context) {
        super(context);
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(f_2 request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Releases the banner: it tells no listener of a load any more. */
    public void destroy() {
        listener = null;
    }
}
