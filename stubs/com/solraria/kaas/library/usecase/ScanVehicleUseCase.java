// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.ScanResult;
import com.solraria.kaas.library.interactor.ScanInteractor;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public final class ScanVehicleUseCase {
    private final ScanInteractor interactor;

    public ScanVehicleUseCase(ScanInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<ScanResult, Single<ScanResult>> execute(Params params) {
        return new Callable<>(interactor.scan(params.duration, params.unit));
    }

    public static final class Params {
        private final int duration;
        private final TimeUnit unit;

        private Params(int duration, TimeUnit unit) {
            this.duration = duration;
            this.unit = unit;
        }

        public static Params forDuration(int duration, TimeUnit unit) {
            return new Params(duration, unit);
        }
    }
}
