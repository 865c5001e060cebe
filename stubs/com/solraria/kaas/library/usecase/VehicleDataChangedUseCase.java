// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.SynthesisChangedRequest;
import com.solraria.kaas.library.external.SynthesisResponse;
import com.solraria.kaas.library.interactor.CommandInteractor;

import io.reactivex.Flowable;

public final class VehicleDataChangedUseCase {
    private final CommandInteractor interactor;

    public VehicleDataChangedUseCase(CommandInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<SynthesisResponse, Flowable<SynthesisResponse>> observe(Params params) {
        return new Callable<>(interactor.observe(params.request));
    }

    public static final class Params {
        private final SynthesisChangedRequest request;

        private Params(SynthesisChangedRequest request) {
            this.request = request;
        }

        public static Params forRequest(SynthesisChangedRequest request) {
            return new Params(request);
        }
    }
}
