// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.interactor.SessionCloseInteractor;

import io.reactivex.Single;

public final class CloseSessionUseCase {
    private final SessionCloseInteractor interactor;

    public CloseSessionUseCase(SessionCloseInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<Boolean, Single<Boolean>> execute(Void params) {
        return new Callable<>(interactor.close());
    }
}
