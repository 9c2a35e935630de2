// Stand-in for AndroidX View Binding's lookup helper (the viewbinding library is not served here): finds a child view by id.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with this id under root, or null. */
    public static View findChildViewById(View root, int id) {
        // This can return root itself, unlike AndroidX, which searches only the children of root.
        return root.findViewById(id);
    }
}
