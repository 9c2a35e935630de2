// Stand-in for AndroidX Fragment internals: the active fragments, by their who.
package fragment;

import androidx.fragment.app.Fragment;
import java.util.HashMap;

public final class FragmentStore {

    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findActiveFragment(String who) {
        return active.get(who);
    }
}
