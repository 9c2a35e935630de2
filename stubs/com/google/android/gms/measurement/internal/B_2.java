// Stand-in for merged library internals: kind 4 is the Firebase Crashlytics settings version 3 transform.
package com.google.android.gms.measurement.internal;

import com.google.firebase.crashlytics.internal.settings.a_2;
import com.google.firebase.crashlytics.internal.settings.c_2;

import org.json.JSONObject;

public class B_2 implements c_2 {

    public final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }

    @Override
    public a_2 b(C_2 clock, JSONObject json) {
        return new a_2(json.optInt("cache_duration", 3600));
    }
}
