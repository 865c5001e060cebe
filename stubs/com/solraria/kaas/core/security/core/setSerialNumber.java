// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.core;

/** The random source of the security objects; nothing here draws from it. */
public final class setSerialNumber {
}
