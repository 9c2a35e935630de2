// Stand-in for merged library internals: kind 4 is the Firebase Crashlytics default settings transform.
package com.google.android.gms.measurement.internal;

import com.google.firebase.crashlytics.internal.settings.a_2;
import com.google.firebase.crashlytics.internal.settings.c_2;

import org.json.JSONObject;

public class A_2 implements c_2 {

    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }

    // The default values, whatever the JSON holds.
    @Override
    public a_2 b(C_2 clock, JSONObject json) {
        return new a_2(3600);
    }
}
