// Stand-in for AndroidX Fragment internals: the active fragments, by their who.
package fragment;

import java.util.HashMap;

public final class FragmentStore {

    public final HashMap<String, Object> active = new HashMap<>();

    public Object findActiveFragment(String who) {
        return active.get(who);
    }
}
