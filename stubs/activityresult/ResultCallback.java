// Stand-in for AndroidX Activity internals: the callback that receives an activity result.
package activityresult;

public interface ResultCallback {

    void onResult(Object result);
}
