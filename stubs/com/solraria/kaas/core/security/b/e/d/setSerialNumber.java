// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.b.e.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class setSerialNumber implements Factory<com.solraria.kaas.core.security.c.d.getId> {
    private final getEncodedCommand module;

    private setSerialNumber(getEncodedCommand module) {
        this.module = module;
    }

    @Override
    public com.solraria.kaas.core.security.c.d.getId get() {
        return Preconditions.checkNotNull(module.setSharedDeviceId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static setSerialNumber EcuCommandPrivate(getEncodedCommand module) {
        return new setSerialNumber(module);
    }
}
