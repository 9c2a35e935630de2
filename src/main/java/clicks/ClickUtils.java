/*
 * Adapts Kotlin function values to View click listeners, either plain or debounced. Each safe
 * listener keeps its own last-click time, so debouncing is per view.
 */
package clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click listeners that run a function of the clicked view. */
public final class ClickUtils {
    /** A second click within this many milliseconds is ignored by a safe listener. */
    public static final long SAFE_INTERVAL = 500L;

    private ClickUtils() {
    }

    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        // The method reference turns the function into an OnClickListener, and its Unit result is
        // dropped.
        view.setOnClickListener(action::invoke);
    }

    public static void setSafeClickListener(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starts one interval back, so a first click passes even when elapsedRealtime is still
            // small, e.g. 100 - (-500) = 600.
            private long lastClick = -SAFE_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Clicks at 1000, 1300 and 1600 ms run the first and the third. Ignored clicks do
                // not move lastClick, so 1600 is measured from 1000.
                if (now - lastClick < SAFE_INTERVAL) {
                    return;
                }
                lastClick = now;
                action.invoke(v);
            }
        });
    }
}
