// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.SynthesisRequest;
import com.solraria.kaas.library.external.SynthesisResponse;
import com.solraria.kaas.library.interactor.CommandInteractor;

import io.reactivex.Single;

public final class ReadRawVehicleDataUseCase {
    private final CommandInteractor interactor;

    public ReadRawVehicleDataUseCase(CommandInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<SynthesisResponse, Single<SynthesisResponse>> execute(Params params) {
        return new Callable<>(interactor.read(params.request));
    }

    public static final class Params {
        private final SynthesisRequest request;

        private Params(SynthesisRequest request) {
            this.request = request;
        }

        public static Params forRequest(SynthesisRequest request) {
            return new Params(request);
        }
    }
}
