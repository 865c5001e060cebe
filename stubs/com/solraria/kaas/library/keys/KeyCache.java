// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.keys;

import javax.inject.Inject;

public final class KeyCache {
    @Inject
    public KeyCache() {
    }
}
