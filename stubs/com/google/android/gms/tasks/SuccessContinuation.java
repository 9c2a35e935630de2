// Stand-in for Google Play services Tasks' SuccessContinuation: run on a task's result.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object object);
}
