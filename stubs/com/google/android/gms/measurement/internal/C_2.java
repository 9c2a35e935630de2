// Stand-in for merged library internals: the Firebase Crashlytics clock handed to a settings transform.
package com.google.android.gms.measurement.internal;

public class C_2 {
}
