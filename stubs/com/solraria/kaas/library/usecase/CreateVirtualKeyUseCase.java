// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.CreateVirtualKeyRequest;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.interactor.KeyDownloadInteractor;

import io.reactivex.Single;

public final class CreateVirtualKeyUseCase {
    private final KeyDownloadInteractor interactor;

    public CreateVirtualKeyUseCase(KeyDownloadInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<VirtualKey, Single<VirtualKey>> execute(CreateVirtualKeyRequest params) {
        return new Callable<>(interactor.create(params));
    }
}
