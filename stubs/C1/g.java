// Stand-in for Google Mobile Ads' AdSize (the ads SDK is not served here).
package C1;

public final class g {
    /** The standard banner, 320 x 50 dp. */
    public static final g h = new g(320, 50);

    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
