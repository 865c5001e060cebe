// Stand-in for the New Relic Android agent, which Maven Central does not serve: only the members this project calls.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

/** Implemented by traced classes; the agent hands them their current trace. */
public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
