/*
 * Removes a player from MembersActivity's list by position, then redraws the whole list.
 */
package listeners;

import com.zenvalor.truthordare.ui.members.MembersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Row callbacks of the players list; kind 15: MembersActivity removes the player at a position. */
public final class ItemListener implements Function1<Integer, Unit> {
    public final int kind;
    public final MembersActivity activity;

    public ItemListener(int kind, MembersActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // The int cast selects List.remove by index; passing the boxed Integer would call remove
        // by object and match nothing.
        activity.members.remove((int) position);
        activity.membersAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
