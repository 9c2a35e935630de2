// Stand-in for Google Play services Tasks: a finished task.
package tasks;

public class TaskOutcome {

    public final boolean   canceled;
    private final Object    result;
    private final Exception exception;

    public TaskOutcome(Object result, Exception exception, boolean canceled) {
        this.result    = result;
        this.exception = exception;
        this.canceled  = canceled;
    }

    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }
}
