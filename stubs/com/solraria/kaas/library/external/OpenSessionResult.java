// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

public final class OpenSessionResult {
    private final boolean successful;

    public OpenSessionResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public String toString() {
        return "OpenSessionResult{successful=" + successful + "}";
    }
}
