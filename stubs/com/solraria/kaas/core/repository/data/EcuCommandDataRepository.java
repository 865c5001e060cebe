// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data;

import com.solraria.kaas.core.EcuCommandPrivate;
import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.data.source.EcuCommandDataStore;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public final class EcuCommandDataRepository implements EcuCommandRepository {
    private final EcuCommandDataStore dataStore;

    @Inject
    public EcuCommandDataRepository(EcuCommandDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Single<Boolean> sendEcuCommands(List<EcuCommandPrivate> commands) {
        return dataStore.sendEcuCommands(commands).map(answer -> answer.get("accepted").getAsBoolean());
    }
}
