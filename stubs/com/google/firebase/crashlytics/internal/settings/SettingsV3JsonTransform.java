// Stand-in for Firebase Crashlytics internals: the settings version 3 transform.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import org.json.JSONObject;

public class SettingsV3JsonTransform implements SettingsJsonTransform {
    @Override
    public Settings buildFromJson(CurrentTimeProvider clock, JSONObject json) {
        return new Settings(json.optInt("cache_duration", 3600));
    }
}
