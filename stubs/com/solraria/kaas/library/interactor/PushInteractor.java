// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.push.PushController;

import javax.inject.Inject;

public final class PushInteractor extends Interactor {

    @Inject
    public PushInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PushController pushController, SecurityController securityController) {
        super(threadExecutor, postExecutionThread);
    }
}
