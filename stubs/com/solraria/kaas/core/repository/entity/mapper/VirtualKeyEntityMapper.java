// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.entity.mapper;

import com.google.gson.JsonObject;
import com.solraria.kaas.library.external.VirtualKey;

import javax.inject.Inject;

/** A key of the KAAS backend's JSON to a {@link VirtualKey}. */
public final class VirtualKeyEntityMapper {
    @Inject
    public VirtualKeyEntityMapper() {
    }

    public VirtualKey transform(JsonObject key) {
        return new VirtualKey(key.get("id").getAsString(), key.get("vehicleId").getAsString());
    }
}
