// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.d;

/** Whether using a vault key needs the user to authenticate. */
public enum setId {
    NO_AUTHENTICATION,
    OS_AUTHENTICATION;

    public String getEncodedCommand() {
        return name();
    }
}
