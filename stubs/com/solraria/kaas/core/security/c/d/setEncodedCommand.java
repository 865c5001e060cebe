// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.c.d;

import com.solraria.kaas.core.security.exception.CorruptedKeystoreException;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import javax.crypto.Cipher;

/** A vault whose RSA key pairs are made in memory, one per authentication type. */
public final class setEncodedCommand extends EcuCommandPrivate {
    private final int keySize;
    private final Map<setId, KeyPair> keyPairs = new EnumMap<>(setId.class);

    public setEncodedCommand(int keySize) {
        this.keySize = keySize;
    }

    @Override
    synchronized KeyPair EcuCommandPrivate(setId types) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(keySize);
            KeyPair pair = generator.generateKeyPair();
            keyPairs.put(types, pair);
            return pair;
        } catch (GeneralSecurityException e) {
            throw new com.solraria.kaas.core.security.exception.SecurityException(e);
        }
    }

    @Override
    synchronized KeyPair getSharedDeviceId(setId types) {
        KeyPair pair = keyPairs.get(types);
        return pair != null ? pair : EcuCommandPrivate(types);
    }

    @Override
    getEncodedCommand getSharedDeviceId(byte[] encryptedKey, boolean osAuthentication) throws CorruptedKeystoreException {
        KeyPair pair = keyPairs.get(osAuthentication ? setId.OS_AUTHENTICATION : setId.NO_AUTHENTICATION);
        if (pair == null || encryptedKey == null || encryptedKey.length < 4) {
            throw new CorruptedKeystoreException("No vault key for this local key");
        }
        int keyLength = ((encryptedKey[0] & 0xff) << 8) | (encryptedKey[1] & 0xff);
        int vectorLength = ((encryptedKey[2] & 0xff) << 8) | (encryptedKey[3] & 0xff);
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            byte[] key = cipher.doFinal(Arrays.copyOfRange(encryptedKey, 4, 4 + keyLength));
            byte[] vector = cipher.doFinal(Arrays.copyOfRange(encryptedKey, 4 + keyLength, 4 + keyLength + vectorLength));
            return new getEncodedCommand(key, vector);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CorruptedKeystoreException("Local key can't be unwrapped: " + e.getMessage());
        }
    }
}
