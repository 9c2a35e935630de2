// Stand-in for Google Mobile Ads' AdRequest.Builder (the ads SDK is not served here).
package C1;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
