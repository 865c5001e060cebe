// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solraria.kaas.core.EcuCommandPrivate;

import java.util.List;

import javax.inject.Inject;

/** ECU commands to the KAAS backend's JSON. */
public final class EcuCommandPrivateDataMapper {
    @Inject
    public EcuCommandPrivateDataMapper() {
    }

    public JsonObject transform(List<EcuCommandPrivate> commands) {
        JsonArray array = new JsonArray();
        for (EcuCommandPrivate command : commands) {
            JsonObject item = new JsonObject();
            item.addProperty("sharedDeviceId", command.getSharedDeviceId());
            item.addProperty("encodedCommand", command.getEncodedCommand());
            array.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("commands", array);
        return body;
    }
}
