// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.push;

/** Hands the push token of the host app to the library. */
public interface PushController {
}
