// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.RevokeVirtualKeyRequest;
import com.solraria.kaas.library.external.RevokeVirtualKeyResult;
import com.solraria.kaas.library.interactor.KeyRevocationInteractor;

import io.reactivex.Single;

public final class RevokeVirtualKeyUseCase {
    private final KeyRevocationInteractor interactor;

    public RevokeVirtualKeyUseCase(KeyRevocationInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<RevokeVirtualKeyResult, Single<RevokeVirtualKeyResult>> execute(RevokeVirtualKeyRequest params) {
        return new Callable<>(interactor.revoke(params));
    }
}
