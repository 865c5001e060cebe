// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.google.gson.JsonObject;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.SessionRequest;
import com.solraria.kaas.library.platform.DeviceInfo;
import com.solraria.kaas.library.platform.LocalStore;
import com.solraria.kaas.library.preferences.KaasPreferences;

import io.reactivex.Single;

public final class BackendInteractor extends Interactor {
    private final LocalStore localStore;
    private final DeviceInfo deviceInfo;
    private final RestApi restApi;

    public BackendInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, DeviceInfo deviceInfo, RestApi restApi) {
        super(threadExecutor, postExecutionThread);
        this.localStore = localStore;
        this.deviceInfo = deviceInfo;
        this.restApi = restApi;
    }

    /** A new session request, registered at the KAAS backend for this phone. */
    public Single<SessionRequest> createSessionRequest() {
        JsonObject body = new JsonObject();
        body.addProperty("deviceId", deviceInfo.getDeviceId());
        return schedule(restApi.call("POST", "session-requests", body).map(answer -> {
            String token = answer.get("token").getAsString();
            localStore.putString(KaasPreferences.Key.SESSION_REQUEST, token);
            return new SessionRequest(token);
        }));
    }

    /** The last session request made, else a new one. */
    public Single<SessionRequest> getSessionRequest() {
        String token = localStore.getString(KaasPreferences.Key.SESSION_REQUEST, null);
        return token == null ? createSessionRequest() : Single.just(new SessionRequest(token));
    }
}
