// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.cache.database;

/** The library's local database (kept in memory). */
public final class RepositoryDatabase {
}
