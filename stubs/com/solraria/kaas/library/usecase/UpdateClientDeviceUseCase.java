// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.interactor.DeviceInteractor;

import io.reactivex.Single;

public final class UpdateClientDeviceUseCase {
    private final DeviceInteractor interactor;

    public UpdateClientDeviceUseCase(DeviceInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<Boolean, Single<Boolean>> execute(Params params) {
        return new Callable<>(interactor.updatePushToken(params.pushToken));
    }

    public static final class Params {
        private final String pushToken;

        private Params(String pushToken) {
            this.pushToken = pushToken;
        }

        public static Params forPushToken(String pushToken) {
            return new Params(pushToken);
        }
    }
}
