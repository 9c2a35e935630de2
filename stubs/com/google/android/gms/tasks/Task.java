// Stand-in for Google Play services Tasks' Task: a finished task.
package com.google.android.gms.tasks;

public class Task {
    private final boolean   canceled;
    private final Object    result;
    private final Exception exception;

    public Task(Object result, Exception exception, boolean canceled) {
        this.result    = result;
        this.exception = exception;
        this.canceled  = canceled;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * This never throws here, whereas the getResult of Play services throws for a failed or
     * canceled task.
     */
    public Object getResult() {
        return result;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
