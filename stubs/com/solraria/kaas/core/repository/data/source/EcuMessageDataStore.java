// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.source;

import com.solraria.kaas.core.repository.cache.EcuMessageCache;
import com.solraria.kaas.core.repository.net.RestApi;

import javax.inject.Inject;

public final class EcuMessageDataStore {
    @Inject
    public EcuMessageDataStore(EcuMessageCache cache, RestApi restApi) {
    }
}
