// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

/** A virtual key the KAAS backend issued for one vehicle. */
public final class VirtualKey {
    private final String id;
    private final String vehicleId;

    public VirtualKey(String id, String vehicleId) {
        this.id = id;
        this.vehicleId = vehicleId;
    }

    public String getId() {
        return id;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    @Override
    public String toString() {
        return "VirtualKey{id=" + id + ", vehicleId=" + vehicleId + "}";
    }
}
