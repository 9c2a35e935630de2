// Stand-in for AndroidX Fragment internals: a launched request and the fragment that made it.
package fragment;

public final class LaunchedRequest {

    public final String fragmentWho;
    public final int    requestCode;

    public LaunchedRequest(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }
}
