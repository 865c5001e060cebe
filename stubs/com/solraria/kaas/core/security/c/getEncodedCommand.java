// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c;

/** Members injector of {@link EcuCommandPrivate}. */
public final class getEncodedCommand {
    private getEncodedCommand() {
    }

    public static void setEncodedCommand(EcuCommandPrivate instance, com.solraria.kaas.core.security.c.a.setSharedDeviceId signer) {
        instance.signer = signer;
    }

    public static void EcuCommandPrivate(EcuCommandPrivate instance, com.solraria.kaas.core.security.c.b.setSharedDeviceId verifier) {
        instance.verifier = verifier;
    }

    public static void setSharedDeviceId(EcuCommandPrivate instance, setSharedDeviceId keys) {
        instance.keys = keys;
    }

    public static void setSharedDeviceId(EcuCommandPrivate instance, com.solraria.kaas.core.security.core.setSerialNumber random) {
        instance.random = random;
    }

    public static void getSharedDeviceId(EcuCommandPrivate instance, com.solraria.kaas.core.security.c.e.getSharedDeviceId store) {
        instance.store = store;
    }
}
