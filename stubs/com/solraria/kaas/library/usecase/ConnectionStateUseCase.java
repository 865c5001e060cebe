// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.interactor.ConnectionStateInteractor;

import io.reactivex.Single;

public final class ConnectionStateUseCase {
    private final ConnectionStateInteractor interactor;

    public ConnectionStateUseCase(ConnectionStateInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<Boolean, Single<Boolean>> execute(Void params) {
        return new Callable<>(interactor.isConnected());
    }
}
