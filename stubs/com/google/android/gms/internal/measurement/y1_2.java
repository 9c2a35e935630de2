// Stand-in for the view-binding lookup helper that the Play services library carried: finds a child view by id.
package com.google.android.gms.internal.measurement;

import android.view.View;

public final class y1_2 {
    private y1_2() {
    }

    /** The view with this id under root, or null. */
    public static View f(View root, int id) {
        return root.findViewById(id);
    }
}
