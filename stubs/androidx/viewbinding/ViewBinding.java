// Stand-in for AndroidX View Binding's interface (the viewbinding library is not served here).
package androidx.viewbinding;

import android.view.View;

/** A screen's views, looked up once after inflation. */
public interface ViewBinding {
    View getRoot();
}
