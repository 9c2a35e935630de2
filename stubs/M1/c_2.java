// Stand-in for Google Mobile Ads' background executors (the ads SDK is not served here): each runs its task at once.
package M1;

import java.util.concurrent.Executor;

public final class c_2 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;

    private c_2() {
    }
}
