// Stand-in for AndroidX DataStore internals: the state of a closed store; no version is newer.
package state;

public final class FinalState extends StoreState {

    /**
     * Holds no final exception, unlike DataStore's Final state.
     */
    public FinalState() {
        super(Integer.MAX_VALUE);
    }
}
