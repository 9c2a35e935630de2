// Stand-in for Google Mobile Ads' initialization task (the ads SDK is not served here).
package I1;

public class K0_2 implements Runnable {
    private final M0_2 manager;
    public final int kind;

    public K0_2(M0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.b();
    }
}
