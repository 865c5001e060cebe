// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

public enum CommandResult {
    SUCCESS,
    FAILED,
    VK_REVOKED_ERROR;

    public boolean isSuccessful() {
        return this == SUCCESS;
    }
}
