// Stand-in for Google Play services Tasks: the listener told when a task completes.
package tasks;

public interface CompletionListener {

    void onComplete(TaskOutcome task);
}
