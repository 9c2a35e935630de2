// Stand-in for Google Play services Tasks' OnCompleteListener: told when a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
