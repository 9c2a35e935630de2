// Stand-in for Google Play services internals: a registry of listeners.
package registry;

import java.util.ArrayList;
import java.util.List;

import listeners.KindedListener;

public class ListenerRegistry {

    public final List<KindedListener> listeners = new ArrayList<>();

    public void addListener(KindedListener listener) {
        listeners.add(listener);
    }
}
