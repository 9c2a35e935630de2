// Stand-in for Firebase Crashlytics internals: the default settings transform.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import org.json.JSONObject;

public class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    // The default values, whatever the JSON holds.
    @Override
    public Settings buildFromJson(CurrentTimeProvider clock, JSONObject json) {
        return new Settings(3600);
    }
}
