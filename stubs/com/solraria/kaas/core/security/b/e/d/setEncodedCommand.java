// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.b.e.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class setEncodedCommand implements Factory<com.solraria.kaas.core.security.c.b.setSharedDeviceId> {
    private final getEncodedCommand module;
    private final Provider<com.solraria.kaas.core.security.core.setSerialNumber> serialNumberProvider;

    private setEncodedCommand(getEncodedCommand module, Provider<com.solraria.kaas.core.security.core.setSerialNumber> serialNumberProvider) {
        this.module = module;
        this.serialNumberProvider = serialNumberProvider;
    }

    @Override
    public com.solraria.kaas.core.security.c.b.setSharedDeviceId get() {
        return Preconditions.checkNotNull(module.EcuCommandPrivate(serialNumberProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static setEncodedCommand setSharedDeviceId(getEncodedCommand module, Provider<com.solraria.kaas.core.security.core.setSerialNumber> serialNumberProvider) {
        return new setEncodedCommand(module, serialNumberProvider);
    }
}
