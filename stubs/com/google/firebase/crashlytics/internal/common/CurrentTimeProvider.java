// Stand-in for Firebase Crashlytics internals: the clock handed to a settings transform.
package com.google.firebase.crashlytics.internal.common;

public class CurrentTimeProvider {
}
