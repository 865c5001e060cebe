// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.interactor.CommandInteractor;

import io.reactivex.Single;

import java.util.List;

public final class DiscoverVehicleDataUseCase {
    private final CommandInteractor interactor;

    public DiscoverVehicleDataUseCase(CommandInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<List<Item>, Single<List<Item>>> execute(Void params) {
        return new Callable<>(interactor.discover());
    }
}
