// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.net.response;

import com.solraria.kaas.core.EcuMessagePrivate;

/** The KAAS backend's answer to a clock message: the message to give the module. */
public final class RtcSyncResponse {
    private final EcuMessagePrivate ecuMessagePrivate;

    public RtcSyncResponse(EcuMessagePrivate ecuMessagePrivate) {
        this.ecuMessagePrivate = ecuMessagePrivate;
    }

    public EcuMessagePrivate getEcuMessagePrivate() {
        return ecuMessagePrivate;
    }
}
