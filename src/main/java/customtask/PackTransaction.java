/*
 * Appends a new pack with type CUSTOM to the activity's groups list when Realm executes this
 * transaction, so the change happens inside the write the caller opened.
 */
package customtask;

import com.zenvalor.truthordare.db.models.Pack;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import io.realm.Realm;

/** Kind 0: adds an empty pack of type "CUSTOM" to the stored groups the activity read. */
public final class PackTransaction implements Realm.Transaction {
    public final CustomTaskActivity activity;
    public final int kind;

    public PackTransaction(CustomTaskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        activity.groups.add(new Pack("CUSTOM"));
    }
}
