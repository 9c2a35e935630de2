// Stand-in for AndroidX Activity internals: the result code and data of a finished activity.
package activityresult;

import android.content.Intent;

public final class ActivityOutcome {

    public final int    resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data       = data;
    }
}
