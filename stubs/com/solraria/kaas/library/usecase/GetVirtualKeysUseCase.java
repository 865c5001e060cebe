// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.interactor.KeySyncInteractor;

import io.reactivex.Flowable;

import java.util.List;

public final class GetVirtualKeysUseCase {
    private final KeySyncInteractor interactor;

    public GetVirtualKeysUseCase(KeySyncInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<List<VirtualKey>, Flowable<List<VirtualKey>>> observe(Void params) {
        return new Callable<>(interactor.getVirtualKeys());
    }
}
