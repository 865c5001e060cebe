// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c;

import javax.inject.Inject;

public final class getSharedDeviceId implements setSharedDeviceId {
    private final com.solraria.kaas.core.security.c.d.getId vault;
    private final com.solraria.kaas.core.security.c.e.EcuCommandPrivate store;
    private final com.solraria.kaas.core.security.core.setSerialNumber random;

    @Inject
    public getSharedDeviceId(com.solraria.kaas.core.security.c.d.getId vault,
                             com.solraria.kaas.core.security.c.e.EcuCommandPrivate store,
                             com.solraria.kaas.core.security.core.setSerialNumber random) {
        this.vault = vault;
        this.store = store;
        this.random = random;
    }
}
