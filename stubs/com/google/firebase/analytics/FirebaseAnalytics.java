// Stand-in for Firebase Analytics, which Maven Central does not serve: only the members this project calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the logged events in memory, in order, instead of sending them to a server. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records the event: its parameters, plus its name under the key "name". */
    public void logEvent(String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("name", name);
        events.add(event);
    }

    public List<Bundle> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    public static class Event {
        public static final String LOGIN = "login";
        public static final String SIGN_UP = "sign_up";

        protected Event() {}
    }
}
