// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.logging;

/** A logger that the host app plants into the library (its methods are those of {@link Plop.Tree}). */
public interface Logger extends Plop.Tree {
}
