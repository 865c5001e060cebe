// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.executor;

import java.util.concurrent.Executor;

/** The executor the interactors run their work on. */
public interface ThreadExecutor extends Executor {
}
