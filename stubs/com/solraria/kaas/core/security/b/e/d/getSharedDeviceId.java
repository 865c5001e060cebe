// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.b.e.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class getSharedDeviceId implements Factory<com.solraria.kaas.core.security.c.e.EcuCommandPrivate> {
    private final getEncodedCommand module;

    private getSharedDeviceId(getEncodedCommand module) {
        this.module = module;
    }

    @Override
    public com.solraria.kaas.core.security.c.e.EcuCommandPrivate get() {
        return Preconditions.checkNotNull(module.getEncodedCommand(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static getSharedDeviceId setEncodedCommand(getEncodedCommand module) {
        return new getSharedDeviceId(module);
    }
}
