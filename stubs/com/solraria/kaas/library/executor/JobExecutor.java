// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public final class JobExecutor implements ThreadExecutor {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "kaas-job");
        thread.setDaemon(true);
        return thread;
    });

    @Inject
    public JobExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
