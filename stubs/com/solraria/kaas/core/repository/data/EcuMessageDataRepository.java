// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.data.source.EcuMessageDataStore;
import com.solraria.kaas.core.repository.entity.mapper.EcuMessageEntityMapper;

import javax.inject.Inject;

public final class EcuMessageDataRepository implements EcuMessageRepository {
    @Inject
    public EcuMessageDataRepository(EcuMessageDataStore dataStore, EcuMessageEntityMapper mapper) {
    }
}
