// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.event;

/** A source of library events. */
public interface EventSource {
}
