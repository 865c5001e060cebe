// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net.internet;

import android.content.Context;

import com.solraria.kaas.library.internal.timesync.ConnectionSpec;

import io.reactivex.Single;

import java.net.HttpURLConnection;
import java.net.URL;

/** Checks that the address of the spec (through the `server.url` setting) answers within its timeout. */
public final class InternetConnectionChecker {
    public static final ConnectionSpec DEFAULT_SPEC = new ConnectionSpec("https://default.api.example/", 5000);

    private final ConnectionSpec spec;

    public InternetConnectionChecker(Context context, ConnectionSpec spec) {
        this.spec = spec;
    }

    public Single<InternetConnectionState> getInternetConnectionState() {
        return Single.fromCallable(() -> {
            try {
                String setting = System.getProperty("server.url");
                String url = setting == null ? spec.getUrl() : spec.getUrl().replaceFirst("https://", setting);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(spec.getTimeout());
                connection.setReadTimeout(spec.getTimeout());
                connection.getResponseCode();
                connection.disconnect();
                return InternetConnectionState.CONNECTED;
            } catch (Exception e) {
                return InternetConnectionState.DISCONNECTED;
            }
        });
    }
}
