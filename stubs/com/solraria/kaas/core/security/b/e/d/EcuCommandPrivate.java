// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.b.e.d;

import dagger.internal.Preconditions;

public final class EcuCommandPrivate {
    private EcuCommandPrivate() {
    }

    public static com.solraria.kaas.core.security.c.setSharedDeviceId setEncodedCommand(getEncodedCommand module,
            com.solraria.kaas.core.security.c.getSharedDeviceId impl) {
        return Preconditions.checkNotNull(module.getEncodedCommand(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
