// Stand-in for Google Mobile Ads' initialization listener (the ads SDK is not served here).
package I1;

public class L0_2 {
    public final int kind;
    public final M0_2 manager;

    public L0_2(int kind, M0_2 manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
