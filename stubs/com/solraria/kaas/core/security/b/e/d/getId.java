// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.b.e.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class getId implements Factory<com.solraria.kaas.core.security.core.setSerialNumber> {
    private final getEncodedCommand module;

    private getId(getEncodedCommand module) {
        this.module = module;
    }

    @Override
    public com.solraria.kaas.core.security.core.setSerialNumber get() {
        return Preconditions.checkNotNull(module.EcuCommandPrivate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static getId EcuCommandPrivate(getEncodedCommand module) {
        return new getId(module);
    }
}
