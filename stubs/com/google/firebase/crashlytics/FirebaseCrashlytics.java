// Stand-in for Firebase Crashlytics, which Maven Central does not serve: only the members this project calls.
package com.google.firebase.crashlytics;

/** There is no crash report server here: keys, the user id, log lines and exceptions go nowhere. */
public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {}

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCustomKey(String key, String value) {
    }

    public void setUserId(String identifier) {
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
