// Stand-in for Firebase Crashlytics internals: the app settings.
package com.google.firebase.crashlytics.internal.settings;

public final class Settings {
    // Seconds the settings stay cached.
    public final int cacheDuration;

    public Settings(int cacheDuration) {
        this.cacheDuration = cacheDuration;
    }
}
