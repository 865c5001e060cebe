// Stand-in for Firebase Remote Config, which Maven Central does not serve: only the members this project calls.
package com.google.firebase.remoteconfig;

/** One config value, kept as a string. */
public final class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
