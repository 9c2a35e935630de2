// Stand-in for AndroidX DataStore internals: the state after a successful read.
package state;

public final class DataState extends StoreState {

    /**
     * Holds no data value or hash code, unlike DataStore's Data state.
     */
    public DataState(int version) {
        super(version);
    }
}
