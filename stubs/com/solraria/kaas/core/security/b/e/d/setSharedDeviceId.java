// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.b.e.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class setSharedDeviceId implements Factory<com.solraria.kaas.core.security.c.e.setSerialNumber> {
    private final getEncodedCommand module;

    private setSharedDeviceId(getEncodedCommand module) {
        this.module = module;
    }

    @Override
    public com.solraria.kaas.core.security.c.e.setSerialNumber get() {
        return Preconditions.checkNotNull(module.setEncodedCommand(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static setSharedDeviceId setEncodedCommand(getEncodedCommand module) {
        return new setSharedDeviceId(module);
    }
}
