// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.push;

/** A push message the host app received for the library; the library does not read its content. */
public final class PushMessage {
}
