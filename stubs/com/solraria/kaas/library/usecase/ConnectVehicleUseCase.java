// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.ConnectionResult;
import com.solraria.kaas.library.interactor.ConnectInteractor;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public final class ConnectVehicleUseCase {
    private final ConnectInteractor interactor;

    public ConnectVehicleUseCase(ConnectInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<ConnectionResult, Flowable<ConnectionResult>> observe(Params params) {
        return new Callable<>(interactor.connect(params.timeout, params.unit));
    }

    public static final class Params {
        private final long timeout;
        private final TimeUnit unit;

        private Params(long timeout, TimeUnit unit) {
            this.timeout = timeout;
            this.unit = unit;
        }

        public static final class Builder {
            private long timeout = 30;
            private TimeUnit unit = TimeUnit.SECONDS;

            public Builder timeout(long timeout, TimeUnit unit) {
                this.timeout = timeout;
                this.unit = unit;
                return this;
            }

            /** The virtual link never drops on its own, so there is nothing to reconnect. */
            public Builder autoConnect(boolean autoConnect) {
                return this;
            }

            public Params build() {
                return new Params(timeout, unit);
            }
        }
    }
}
