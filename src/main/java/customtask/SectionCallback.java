/*
 * Builds a numbered row title from a format string chosen by the current tab.
 */
package customtask;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTab;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import kotlin.jvm.functions.Function1;

/** Kind 0: the header of a row, "Question n" or "Task n" by the current tab. */
public final class SectionCallback implements Function1<Integer, String> {
    public final int kind;
    public final CustomTaskActivity activity;

    public SectionCallback(int kind, CustomTaskActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public String invoke(Integer position) {
        int title = activity.currentTab == CustomTab.TASKS ? R.string.custom_task_number : R.string.custom_question_number;
        // Positions count from 0 and titles from 1, so position 0 on the tasks tab formats
        // custom_task_number with 1.
        return activity.getString(title, position + 1);
    }
}
