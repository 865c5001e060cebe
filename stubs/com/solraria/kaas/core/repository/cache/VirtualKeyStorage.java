// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.cache;

import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;

import javax.inject.Inject;

public final class VirtualKeyStorage implements VirtualKeyCache {
    @Inject
    public VirtualKeyStorage(RepositoryDatabase database) {
    }
}
