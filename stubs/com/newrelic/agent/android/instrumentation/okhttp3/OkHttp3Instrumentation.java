// Stand-in for the New Relic Android agent, which Maven Central does not serve: only the members this project calls.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

/** Pass-through: builds the request without adding tracing headers. */
public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {}

    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
