// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.d;

import com.solraria.kaas.core.security.exception.CorruptedKeystoreException;

import java.security.KeyStore;

/** The vault that wraps and unwraps local keys. */
public interface getId {
    /** The load parameter of the Android key store (none). */
    KeyStore.LoadStoreParameter setEncodedCommand = null;

    getSharedDeviceId setEncodedCommand(getSharedDeviceId bundle, boolean osAuthentication);

    getSharedDeviceId getEncodedCommand(getSharedDeviceId bundle, boolean osAuthentication) throws CorruptedKeystoreException;

    void setEncodedCommand();
}
