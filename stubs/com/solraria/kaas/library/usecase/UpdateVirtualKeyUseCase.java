// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.UpdateVirtualKeyRequest;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.interactor.KeyStatusInteractor;

import io.reactivex.Single;

public final class UpdateVirtualKeyUseCase {
    private final KeyStatusInteractor interactor;

    public UpdateVirtualKeyUseCase(KeyStatusInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<VirtualKey, Single<VirtualKey>> execute(UpdateVirtualKeyRequest params) {
        return new Callable<>(interactor.update(params));
    }
}
