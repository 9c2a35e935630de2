// Stand-in for Firebase Crashlytics internals: the core that sends cached reports once settings arrive.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executor;

public class j {

    public final Reports m = new Reports();
    public final Worker  e = new Worker();
    public final Pending q = new Pending();

    // Logs the app's exception events; nothing is recorded here.
    public static void a(j core) {
    }

    public static class Reports {
        // Sends the cached reports; none are kept here.
        public void k(String sessionId, Executor executor) {
        }
    }

    public static class Worker {
        public final Executor a = Runnable::run;
    }

    public static class Pending {
        // Marks the unsent reports handled.
        public void c(Object result) {
        }
    }
}
