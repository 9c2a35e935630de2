// Stand-in for AndroidX DataStore internals: the state after a failed read.
package state;

public final class ReadErrorState extends StoreState {

    /**
     * Holds no read exception, unlike DataStore's ReadException state.
     */
    public ReadErrorState(int version) {
        super(version);
    }
}
