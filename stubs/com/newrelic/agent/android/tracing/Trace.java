// Stand-in for the New Relic Android agent, which Maven Central does not serve: only the members this project calls.
package com.newrelic.agent.android.tracing;

/** A trace handed to a TraceFieldInterface; this project only stores it. */
public class Trace {
}
