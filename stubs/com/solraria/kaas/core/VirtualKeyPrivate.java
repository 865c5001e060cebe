// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core;

import com.solraria.kaas.core.repository.entity.ModuleType;

/** A virtual key with the vehicle module it opens. */
public final class VirtualKeyPrivate {
    private final String sharedDeviceId;
    private final ModuleType sharedDeviceModuleType;

    public VirtualKeyPrivate(String sharedDeviceId, ModuleType sharedDeviceModuleType) {
        this.sharedDeviceId = sharedDeviceId;
        this.sharedDeviceModuleType = sharedDeviceModuleType;
    }

    public String getSharedDeviceId() {
        return sharedDeviceId;
    }

    public ModuleType getSharedDeviceModuleType() {
        return sharedDeviceModuleType;
    }
}
