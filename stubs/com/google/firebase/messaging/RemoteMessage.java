// Stand-in for Firebase Cloud Messaging, which Maven Central does not serve: only the members this project calls.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message, held as the extras of the intent that delivers it. The data payload is every
 * string extra except the notification keys ("gcm.notification.title" and "gcm.notification.body"),
 * "from" and the "google." keys. A test delivers one by starting the app's FirebaseMessagingService with
 * {@link #toIntent()}.
 */
public final class RemoteMessage {
    static final String TITLE_KEY = "gcm.notification.title";
    static final String BODY_KEY = "gcm.notification.body";
    private static final String FROM_KEY = "from";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals(FROM_KEY) && !key.equals(TITLE_KEY)
                    && !key.equals(BODY_KEY) && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        if (bundle.getString(TITLE_KEY) == null && bundle.getString(BODY_KEY) == null) {
            return null;
        }
        return new Notification(bundle.getString(TITLE_KEY), bundle.getString(BODY_KEY));
    }

    public Intent toIntent() {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(bundle);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();

        public Builder(String to) {
            bundle.putString("google.to", to);
        }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder setNotification(String title, String body) {
            bundle.putString(TITLE_KEY, title);
            bundle.putString(BODY_KEY, body);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(bundle);
        }
    }
}
