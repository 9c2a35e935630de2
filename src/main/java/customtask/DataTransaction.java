/*
 * Holds one Data record and, when Realm runs it, inserts the record or updates the stored copy.
 */
package customtask;

import com.zenvalor.truthordare.db.models.Data;

import io.realm.Realm;

/** Writes the given Data record back to the store. */
public final class DataTransaction implements Realm.Transaction {
    public final Data data;
    public final int kind;

    public DataTransaction(Data data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(data);
    }
}
