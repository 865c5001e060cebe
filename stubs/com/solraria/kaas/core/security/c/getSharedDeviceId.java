// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c;

import javax.inject.Inject;

public final class getSharedDeviceId implements setSharedDeviceId {
    @Inject
    public getSharedDeviceId(com.solraria.kaas.core.security.c.d.getId vault,
                             com.solraria.kaas.core.security.c.e.EcuCommandPrivate store,
                             com.solraria.kaas.core.security.core.setSerialNumber random) {
    }
}
