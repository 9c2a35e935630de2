// Stand-in for Firebase Crashlytics internals: the core that sends cached reports once settings arrive.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executor;

public class CrashlyticsCore {
    public final Reports reports = new Reports();
    public final Worker  worker = new Worker();
    public final Pending unsentReports = new Pending();

    // Logs the app's exception events; nothing is recorded here.
    public static void logAppExceptionEvents(CrashlyticsCore core) {
    }

    public static class Reports {
        // Sends the cached reports; none are kept here.
        public void sendCachedReports(String sessionId, Executor executor) {
        }
    }

    public static class Worker {
        public final Executor executor = Runnable::run;
    }

    public static class Pending {
        // Marks the unsent reports handled.
        public void markHandled(Object result) {
        }
    }
}
