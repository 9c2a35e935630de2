// Stand-in for Google Play services Tasks' Tasks: makes finished tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forResult(Object result) {
        return new Task(result, null, false);
    }
}
