// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.SelectVirtualKeyRequest;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.interactor.KeySelectionInteractor;

import io.reactivex.Single;

public final class SelectVirtualKeyUseCase {
    private final KeySelectionInteractor interactor;

    public SelectVirtualKeyUseCase(KeySelectionInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<VirtualKey, Single<VirtualKey>> execute(SelectVirtualKeyRequest params) {
        return new Callable<>(interactor.select(params));
    }
}
