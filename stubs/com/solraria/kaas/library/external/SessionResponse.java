// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

/** The KAAS backend's answer to a session request. */
public final class SessionResponse {
    private final String token;

    private SessionResponse(String token) {
        this.token = token;
    }

    public static SessionResponse with(String token) {
        return new SessionResponse(token);
    }

    public String getToken() {
        return token;
    }
}
