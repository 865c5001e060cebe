// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.OpenSessionResult;
import com.solraria.kaas.library.platform.DeviceInfo;
import com.solraria.kaas.library.platform.LocalStore;
import com.solraria.kaas.library.preferences.KaasPreferences;

import io.reactivex.Single;

public final class SessionHandler extends Interactor {
    private final VirtualKeyRepository virtualKeyRepository;
    private final LocalStore localStore;
    private final DeviceInfo deviceInfo;
    private final ConnectionStateInteractor connectionStateInteractor;

    public SessionHandler(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SecurityController securityController, VirtualKeyRepository virtualKeyRepository, LocalStore localStore, DeviceInfo deviceInfo, EcuMessageRepository ecuMessageRepository, EcuCommandRepository ecuCommandRepository, ConnectionStateInteractor connectionStateInteractor) {
        super(threadExecutor, postExecutionThread);
        this.virtualKeyRepository = virtualKeyRepository;
        this.localStore = localStore;
        this.deviceInfo = deviceInfo;
        this.connectionStateInteractor = connectionStateInteractor;
    }

    /** Opens the session the KAAS backend granted with this token. */
    public Single<OpenSessionResult> open(String sessionResponseToken) {
        return schedule(virtualKeyRepository.openSession(sessionResponseToken, deviceInfo.getDeviceId()).map(sessionId -> {
            localStore.putString(KaasPreferences.Key.SESSION_ID, sessionId);
            localStore.putBoolean(KaasPreferences.Key.SESSION_OPEN, true);
            return new OpenSessionResult(true);
        }));
    }

    /** Disconnects, then closes the session at the KAAS backend. */
    public Single<Boolean> close() {
        return schedule(connectionStateInteractor.disconnect()
                .flatMap(disconnected -> virtualKeyRepository.closeSession())
                .doOnSuccess(closed -> {
                    localStore.putBoolean(KaasPreferences.Key.SESSION_OPEN, false);
                    localStore.putString(KaasPreferences.Key.SESSION_ID, null);
                    localStore.putString(KaasPreferences.Key.SESSION_REQUEST, null);
                    localStore.putString(KaasPreferences.Key.SELECTED_KEY_ID, null);
                    localStore.putString(KaasPreferences.Key.SELECTED_VEHICLE_ID, null);
                }));
    }
}
