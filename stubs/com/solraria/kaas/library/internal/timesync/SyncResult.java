// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.timesync;

public enum SyncResult {
    NOT_NEEDED,
    DONE,
    NEEDED_BUT_BAD_INTERNET_CONNECTION,
    NEEDED_BUT_NO_INTERNET_CONNECTION
}
