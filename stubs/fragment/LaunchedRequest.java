// Stand-in for AndroidX Fragment internals: a launched request and the fragment that made it.
package fragment;

public final class LaunchedRequest {

    public final String fragmentWho;

    public LaunchedRequest(String fragmentWho) {
        this.fragmentWho = fragmentWho;
    }
}
