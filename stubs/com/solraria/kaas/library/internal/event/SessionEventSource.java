// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.event;

import javax.inject.Inject;

public final class SessionEventSource implements EventSource {
    @Inject
    public SessionEventSource() {
    }
}
