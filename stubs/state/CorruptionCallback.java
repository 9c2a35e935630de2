// Stand-in for AndroidX DataStore internals: the handler of a corrupted store.
package state;

import androidx.datastore.core.CorruptionException;

public interface CorruptionCallback {

    Object onCorruption(CorruptionException corruptionException);
}
