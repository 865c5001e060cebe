// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.push;

/** No push handling. */
public final class NoPushController implements PushController {
}
