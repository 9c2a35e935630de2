// Stand-in for AndroidX DataStore internals: the state of a store, with its data version.
package state;

public abstract class StoreState {

    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
