// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.core.repository.ClientDeviceRepository;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;

import io.reactivex.Single;

import javax.inject.Inject;

public final class DeviceInteractor extends Interactor {

    @Inject
    public DeviceInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    ClientDeviceRepository clientDeviceRepository;

    public Single<Boolean> updatePushToken(String pushToken) {
        return schedule(clientDeviceRepository.updatePushToken(pushToken));
    }
}
