// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library;

import io.reactivex.Scheduler;

/** The thread the results of the interactors are delivered on. */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
