// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.ecu;

import com.solraria.kaas.core.repository.EcuCommandRepository;

public final class EcuCommandHandler {
    public EcuCommandHandler(EcuCommandRepository repository) {
    }
}
