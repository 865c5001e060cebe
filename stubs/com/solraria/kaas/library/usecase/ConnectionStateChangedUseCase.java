// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.BleConnectionState;
import com.solraria.kaas.library.interactor.ConnectionStateInteractor;

import io.reactivex.Flowable;

public final class ConnectionStateChangedUseCase {
    private final ConnectionStateInteractor interactor;

    public ConnectionStateChangedUseCase(ConnectionStateInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<BleConnectionState, Flowable<BleConnectionState>> observe(Void params) {
        return new Callable<>(interactor.observe());
    }
}
