// Stand-in for Google Play services Tasks: the continuation run on a task's result.
package tasks;

public interface SuccessStep {

    TaskOutcome then(Object object);
}
