// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.a;

import com.solraria.kaas.core.security.core.setSerialNumber;

public final class getSharedDeviceId implements setSharedDeviceId {
    public getSharedDeviceId(setSerialNumber random) {
    }
}
