// Stand-in for AndroidX DataStore internals: the state before the first read.
package state;

public final class UninitializedState extends StoreState {

    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
