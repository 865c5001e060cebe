// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.push;

import java.util.Map;

/** A push message the host app received for the library. */
public final class PushMessage {
    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
