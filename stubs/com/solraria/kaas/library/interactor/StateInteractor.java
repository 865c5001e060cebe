// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;

public final class StateInteractor extends Interactor {

    public StateInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionHandler sessionHandler, PushInteractor pushInteractor) {
        super(threadExecutor, postExecutionThread);
    }
}
