// Stand-in for Google Mobile Ads' full-screen content callback wrapper (the ads SDK is not served here).
package I1;

public class t_2 {
    /** Told when the full-screen ad is closed. */
    public abstract static class Callback {
        public void onAdDismissedFullScreenContent() {
        }
    }

    private final Callback callback;

    public t_2(Callback callback) {
        this.callback = callback;
    }

    /** Tells the callback that the ad was closed. */
    public void a() {
        callback.onAdDismissedFullScreenContent();
    }
}
