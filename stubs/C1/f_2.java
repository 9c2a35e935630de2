// Stand-in for Google Mobile Ads' AdRequest (the ads SDK is not served here).
package C1;

public class f_2 {
    public final e_2 builder;

    public f_2(e_2 builder) {
        this.builder = builder;
    }
}
