/*
 * Deletes a row from the activity's adapter at a given position and then refreshes whichever tab
 * is current.
 */
package customtask;

import com.zenvalor.truthordare.ui.customTaskCreation.CustomTab;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: deletes the shown question or task at a position, then shows the current tab again. */
public final class ItemCallback implements Function1<Integer, Unit> {
    public final int kind;
    public final CustomTaskActivity activity;

    public ItemCallback(int kind, CustomTaskActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // The cast to int picks remove by index: position 2 removes the third row, not an element
        // equal to 2.
        activity.adapter.items.remove((int) position);
        activity.adapter.notifyDataSetChanged();
        if (activity.currentTab == CustomTab.TASKS) {
            activity.showTasks();
        } else {
            activity.showQuestions();
        }
        return Unit.INSTANCE;
    }
}
