// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.BluetoothState;
import com.solraria.kaas.library.interactor.BluetoothInteractor;

import io.reactivex.Flowable;

public final class BluetoothStateChangedUseCase {
    private final BluetoothInteractor interactor;

    public BluetoothStateChangedUseCase(BluetoothInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<BluetoothState, Flowable<BluetoothState>> observe(Void params) {
        return new Callable<>(interactor.observe());
    }
}
