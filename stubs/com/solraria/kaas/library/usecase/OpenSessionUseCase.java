// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.OpenSessionResult;
import com.solraria.kaas.library.interactor.SessionHandler;

import io.reactivex.Single;

public final class OpenSessionUseCase {
    private final SessionHandler interactor;

    public OpenSessionUseCase(SessionHandler interactor) {
        this.interactor = interactor;
    }

    public Callable<OpenSessionResult, Single<OpenSessionResult>> execute(Params params) {
        return new Callable<>(interactor.open(params.token));
    }

    public static final class Params {
        private final String token;

        private Params(String token) {
            this.token = token;
        }

        public static Params forToken(String token) {
            return new Params(token);
        }
    }
}
