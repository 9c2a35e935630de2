// Stand-in for kotlinx.coroutines flow internals: a state cell updated by compare-and-set.
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MutableStateCell {

    public static final AtomicReferenceFieldUpdater<MutableStateCell, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(MutableStateCell.class, Object.class, "state");

    private volatile Object state;

    public MutableStateCell(Object initial) {
        state = initial;
    }

    // Compares by identity, as the field updater does.
    public boolean compareAndUpdate(Object expected, Object update) {
        return STATE.compareAndSet(this, expected, update);
    }
}
