// Stand-in for Firebase Crashlytics internals: turns settings JSON into app settings.
package com.google.firebase.crashlytics.internal.settings;

import com.google.android.gms.measurement.internal.C_2;

import org.json.JSONException;
import org.json.JSONObject;

public interface c_2 {

    a_2 b(C_2 clock, JSONObject json) throws JSONException;
}
