// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.SessionRequest;
import com.solraria.kaas.library.interactor.BackendInteractor;

import io.reactivex.Single;

public final class GetSessionRequestTokenUseCase {
    private final BackendInteractor interactor;

    public GetSessionRequestTokenUseCase(BackendInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<SessionRequest, Single<SessionRequest>> execute(Boolean params) {
        return new Callable<>(interactor.getSessionRequest());
    }
}
