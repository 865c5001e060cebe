// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.interactor.KeyLookupInteractor;

import io.reactivex.Single;

public final class GetSelectedVirtualKeyUseCase {
    private final KeyLookupInteractor interactor;

    public GetSelectedVirtualKeyUseCase(KeyLookupInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<VirtualKey, Single<VirtualKey>> execute(Void params) {
        return new Callable<>(interactor.getSelected());
    }
}
