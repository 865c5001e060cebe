// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.timesync;

/** The address and timeout (ms) to check the internet connection with. */
public final class ConnectionSpec {
    private final String url;
    private final int timeout;

    public ConnectionSpec(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public String getUrl() {
        return url;
    }

    public int getTimeout() {
        return timeout;
    }
}
