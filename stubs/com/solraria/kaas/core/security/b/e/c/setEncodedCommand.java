// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.b.e.c;

/** Injects the security objects into their holder. */
public interface setEncodedCommand {
    void getEncodedCommand(com.solraria.kaas.core.security.c.EcuCommandPrivate target);
}
