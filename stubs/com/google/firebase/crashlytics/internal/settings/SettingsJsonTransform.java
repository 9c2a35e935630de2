// Stand-in for Firebase Crashlytics internals: turns settings JSON into app settings.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    Settings buildFromJson(CurrentTimeProvider clock, JSONObject json) throws JSONException;
}
