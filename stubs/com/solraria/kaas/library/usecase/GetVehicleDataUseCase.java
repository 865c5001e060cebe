// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.DataItem;
import com.solraria.kaas.library.external.VehicleDataResponse;
import com.solraria.kaas.library.interactor.CommandInteractor;

import io.reactivex.Single;

public final class GetVehicleDataUseCase {
    private final CommandInteractor interactor;

    public GetVehicleDataUseCase(CommandInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<VehicleDataResponse, Single<VehicleDataResponse>> execute(Params params) {
        return new Callable<>(interactor.getVehicleData(params.items));
    }

    public static final class Params {
        private final DataItem[] items;

        private Params(DataItem[] items) {
            this.items = items;
        }

        public static Params forItems(DataItem... items) {
            return new Params(items);
        }
    }
}
