// Stand-in for Firebase Analytics, which Maven Central does not serve: only the members this project calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** There is no analytics server here: logged events go nowhere. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public static class Event {
        public static final String LOGIN = "login";
        public static final String SIGN_UP = "sign_up";

        protected Event() {}
    }
}
