// Stand-in for AndroidX Fragment internals: the fragment manager's requests and store.
package fragment;

import java.util.ArrayDeque;

public class FragmentCoordinator {

    public final ArrayDeque<LaunchedRequest> launchedRequests = new ArrayDeque<>();
    public final FragmentStore               fragmentStore    = new FragmentStore();
}
