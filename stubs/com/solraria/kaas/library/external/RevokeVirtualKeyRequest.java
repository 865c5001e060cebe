// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

public final class RevokeVirtualKeyRequest {
    private final VirtualKey virtualKey;

    public RevokeVirtualKeyRequest(VirtualKey virtualKey) {
        this.virtualKey = virtualKey;
    }

    public VirtualKey getVirtualKey() {
        return virtualKey;
    }
}
