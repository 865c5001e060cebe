// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.platform.LocalStore;
import com.solraria.kaas.library.platform.PlatformHelper;

import io.reactivex.Single;

public final class SessionCloseInteractor extends Interactor {
    private final SessionHandler sessionHandler;

    public SessionCloseInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, VirtualKeyRepository virtualKeyRepository, SessionHandler sessionHandler, PlatformHelper platformHelper) {
        super(threadExecutor, postExecutionThread);
        this.sessionHandler = sessionHandler;
    }

    public Single<Boolean> close() {
        return sessionHandler.close();
    }
}
