// Stand-in for Firebase Crashlytics internals: the app settings.
package com.google.firebase.crashlytics.internal.settings;

public final class a_2 {

    // Seconds the settings stay cached.
    public final int cacheDuration;

    public a_2(int cacheDuration) {
        this.cacheDuration = cacheDuration;
    }
}
