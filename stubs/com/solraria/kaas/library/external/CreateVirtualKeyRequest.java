// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

public final class CreateVirtualKeyRequest {
    private final String vehicleId;

    public CreateVirtualKeyRequest(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }
}
