// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

public final class SelectVirtualKeyRequest {
    private final VirtualKey virtualKey;

    public SelectVirtualKeyRequest(VirtualKey virtualKey) {
        this.virtualKey = virtualKey;
    }

    public VirtualKey getVirtualKey() {
        return virtualKey;
    }
}
