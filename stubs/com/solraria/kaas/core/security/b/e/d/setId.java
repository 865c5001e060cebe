// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.b.e.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class setId implements Factory<com.solraria.kaas.core.security.c.a.setSharedDeviceId> {
    private final getEncodedCommand module;
    private final Provider<com.solraria.kaas.core.security.core.setSerialNumber> serialNumberProvider;

    private setId(getEncodedCommand module, Provider<com.solraria.kaas.core.security.core.setSerialNumber> serialNumberProvider) {
        this.module = module;
        this.serialNumberProvider = serialNumberProvider;
    }

    @Override
    public com.solraria.kaas.core.security.c.a.setSharedDeviceId get() {
        return Preconditions.checkNotNull(module.setSharedDeviceId(serialNumberProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static setId setSharedDeviceId(getEncodedCommand module, Provider<com.solraria.kaas.core.security.core.setSerialNumber> serialNumberProvider) {
        return new setId(module, serialNumberProvider);
    }
}
