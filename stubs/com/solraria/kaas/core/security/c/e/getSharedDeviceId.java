// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.e;

/** The key store together with its settings. */
public final class getSharedDeviceId {
    private getSharedDeviceId(setSerialNumber settings, EcuCommandPrivate store) {
    }

    public static getSharedDeviceId setEncodedCommand(setSerialNumber settings, EcuCommandPrivate store) {
        return new getSharedDeviceId(settings, store);
    }
}
