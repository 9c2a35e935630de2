// Stand-in for Google Play services Tasks: makes finished tasks.
package tasksupport;

import tasks.TaskOutcome;

public final class TaskResults {

    public static TaskOutcome completed(Object result) {
        return new TaskOutcome(result, null, false);
    }
}
