// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository;

import com.solraria.kaas.core.EcuCommandPrivate;

import io.reactivex.Single;

import java.util.List;

public interface EcuCommandRepository {
    Single<Boolean> sendEcuCommands(List<EcuCommandPrivate> commands);
}
