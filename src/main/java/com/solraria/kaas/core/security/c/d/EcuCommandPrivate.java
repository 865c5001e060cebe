package com.solraria.kaas.core.security.c.d;

import com.solraria.kaas.core.security.Utils;
import com.solraria.kaas.core.security.exception.CorruptedKeystoreException;
import com.solraria.kaas.logging.Plop;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Wraps a local key and its init vector with the public half of a key pair that subclasses supply
 * for each authentication type, and resets the matching key-store entries. Subclasses also do the
 * unwrapping. This class builds the wrapped byte layout, hands it to the bundle, and keeps one
 * RSA/ECB/PKCS1Padding cipher that every wrap reuses. Cipher class and method names are rebuilt at
 * run time by decodeName and reached through reflection. Only bundles of the getEncodedCommand
 * subtype are accepted; any other type fails with UnsupportedOperationException.
 */
public abstract class EcuCommandPrivate implements getId {
    /**
     * Created lazily by setSharedDeviceId and then shared by every wrap, so whatever mode one wrap
     * sets on it stays for the next use.
     */
    private Cipher cipher;

    abstract KeyPair EcuCommandPrivate(setId types);

    abstract KeyPair getSharedDeviceId(setId types);

    @Override
    public final getSharedDeviceId setEncodedCommand(getSharedDeviceId bundle, boolean osAuthentication) {
        if (!(bundle instanceof getEncodedCommand)) {
            throw new UnsupportedOperationException("Unknown implementation of LocalKey");
        }
        getEncodedCommand key = (getEncodedCommand) bundle;
        byte[] encodedKey = wrapKeyPair(key, osAuthentication);
        bundle.getEncodedCommand(encodedKey);
        return bundle;
    }

    @Override
    public final getSharedDeviceId getEncodedCommand(getSharedDeviceId bundle, boolean osAuthentication) throws CorruptedKeystoreException {
        if (!(bundle instanceof getEncodedCommand)) {
            throw new UnsupportedOperationException("Unknown implementation of LocalKey");
        }
        // The key that gets unwrapped is the wrapped key the bundle keeps.
        byte[] encodedKey = bundle.EcuCommandPrivate();
        // The subclass does all of the unwrapping, including picking the key pair. A damaged store
        // surfaces as CorruptedKeystoreException.
        return getSharedDeviceId(encodedKey, osAuthentication);
    }

    @Override
    public final void setEncodedCommand(){
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(setEncodedCommand);

        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException exception) {
            Plop.e(exception, "Could not instantiate %s to reset Vault", "AndroidKeyStore");
            return;
        }
        final List<setId> types = Arrays.asList(setId.NO_AUTHENTICATION, setId.OS_AUTHENTICATION);
        for (setId type : types) {
            try {
                if (keyStore.containsAlias(type.name())) {
                    keyStore.deleteEntry(type.name());
                }
            } catch (KeyStoreException exception) {
                Plop.e("Exception while trying to reset the Keystore when deleting %s", type.toString());
            }
        }
    }

    // Layout: 2 bytes key length, 2 bytes init vector length, encrypted key, encrypted init vector
    private byte[] wrapKeyPair(getEncodedCommand key, boolean osAuthentication) {
        // The flag only picks which subclass key pair does the wrapping; the output layout is the
        // same for both types.
        setId types;
        if (osAuthentication)
            types = setId.OS_AUTHENTICATION;
        else
            types = setId.NO_AUTHENTICATION;

        try {
            try {
                KeyPair keyPair = getSharedDeviceId(types);
                // A null pair becomes SecurityException here, instead of a NullPointerException
                // when the public key is read.
                if (keyPair == null) {
                    throw new com.solraria.kaas.core.security.exception.SecurityException("Could not use Vault Key");
                }
                Cipher keyCipher = setSharedDeviceId();
                PublicKey publicKey = keyPair.getPublic();
                // Cipher methods are invoked by reflection
                try {
                    // Calls a method of the reflected class that takes an int and a Key, with
                    // ENCRYPT_MODE and the public key. setSharedDeviceId returns the cached
                    // instance, so this sets up the same Cipher object the two byte-array calls
                    // below use, and it must run first.
                    Class<?> cipherClass = Class.forName(decodeName(encodedBytes[6], encodedBytes[4], (byte) (encodedBytes[4] & 0x16)));
                    cipherClass.getMethod(decodeName((byte) (encodedBytes[20] + 1), (byte) (encodedBytes[17] - 1), encodedBytes[5]),
                            int.class, Key.class).invoke(keyCipher, Cipher.ENCRYPT_MODE, publicKey);
                } catch (Throwable throwable) {
                    // Reflection wraps the target's exception, so the cause is rethrown. This lets
                    // the handler for BadPaddingException, IllegalBlockSizeException and
                    // InvalidKeyException below see the original type.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                // Returns the same cached instance as keyCipher, not a new cipher.
                Cipher encryptCipher = setSharedDeviceId();
                byte[] encryptedKey;
                try {
                    Class<?> cipherClass = Class.forName(decodeName(encodedBytes[6], encodedBytes[4], (byte) (encodedBytes[4] & 0x16)));
                    // Calls a method of the reflected class that takes one byte array, on the key
                    // bytes, giving the encrypted key.
                    encryptedKey = (byte[]) cipherClass.getMethod(decodeName((byte) (encodedBytes[17] - 1), (byte) -encodedBytes[42], (byte) (-encodedBytes[42] - 3)),
                            byte[].class).invoke(encryptCipher, new Object[]{key.setSharedDeviceId()});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                Cipher initialVectorCipher = setSharedDeviceId();
                byte[] encryptedInitVector;
                try {
                    Class<?> cipherClass = Class.forName(decodeName(encodedBytes[6], encodedBytes[4], (byte) (encodedBytes[4] & 0x16)));
                    // Same call on the init vector bytes, reusing the cipher state the key step
                    // left.
                    encryptedInitVector = (byte[]) cipherClass.getMethod(decodeName((byte) (encodedBytes[17] - 1), (byte) -encodedBytes[42], (byte) (-encodedBytes[42] - 3)),
                            byte[].class).invoke(initialVectorCipher, new Object[]{key.getEncodedCommand()});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                // For example, a 256-byte encrypted key and a 256-byte encrypted vector give 516
                // bytes: lengths at offsets 0 and 2, the key from offset 4, the vector from offset
                // 260. The prefixes let the two parts be split again.
                byte[] wrappedKey = new byte[2 + 2 + encryptedKey.length + encryptedInitVector.length];
                byte[] keyLengthBytes = Utils.intToByteArray(encryptedKey.length, 2);
                byte[] initialVectorLengthBytes = Utils.intToByteArray(encryptedInitVector.length, 2);
                System.arraycopy(keyLengthBytes, 0, wrappedKey, 0, 2);
                System.arraycopy(initialVectorLengthBytes, 0, wrappedKey, 2, 2);
                System.arraycopy(encryptedKey, 0, wrappedKey, 2 + 2, encryptedKey.length);
                System.arraycopy(encryptedInitVector, 0, wrappedKey, encryptedKey.length + 2 + 2, encryptedInitVector.length);

                return wrappedKey;
            } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException exception) {
                // Known crypto failures are logged with the type and turned into the project's
                // SecurityException. Any other throwable, such as a reflection failure, passes
                // through unchanged.
                Plop.e(exception, "Error while trying to wrap the KeyPair for `%s`", types.getEncodedCommand());
                throw new com.solraria.kaas.core.security.exception.SecurityException(exception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    abstract getEncodedCommand getSharedDeviceId(byte[] encryptedKey, boolean osAuthentication) throws CorruptedKeystoreException;

    /**
     * Returns the cached cipher when one is present. Otherwise it fetches an instance through a
     * reflected static method that takes the transformation string, and stores it for later calls.
     */
    final Cipher setSharedDeviceId() {
        if (cipher != null) {
            return cipher;
        }
        try {
            try {
                // Cipher instance is obtained by reflection
                try {
                    Class<?> cipherClass = Class.forName(decodeName(encodedBytes[6], encodedBytes[4], (byte) (encodedBytes[4] & 0x16)));
                    Cipher instance = (Cipher) cipherClass.getMethod(decodeName(encodedBytes[18], encodedBytes[33], (byte) -encodedBytes[42]),
                            String.class).invoke(null, new Object[]{"RSA/ECB/PKCS1Padding"});
                    cipher = instance;
                    return instance;
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } catch (NoSuchAlgorithmException | NoSuchPaddingException exception) {
                Plop.e(exception);
                throw new com.solraria.kaas.core.security.exception.SecurityException("Could not instantiate cipher");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final int getEncodedCommand_3 = 9;

    // lookup table for decoding reflected names
    private static byte[] encodedBytes = {62, 65, 57, -110, 15, 5, 21, 8, 25, -33, 47, 15, 11, -9, 23, -1, 12, 1, 31, -11, 33, -64, 63, 25, 17, 1, 14, 5, -55, 31, 48, 17, 2, 7, 23, 5, -7, 25, 21, -31, 45, 15, -3, 21};

    /**
     * Builds a string of size plus 4 characters. The first is key plus 100, and each later one
     * adds table[position] minus 10 to the previous, with position starting at 38 minus index.
     * Callers must choose index and size so every position read stays inside the table. The
     * String(byte[], int) constructor maps each byte to one character with a zero high byte.
     */
    private static String decodeName(int index, int size, short key) {
        byte[] codes = new byte[size + 4];
        int value = key + 100;
        int position = 37 - index;
        byte[] table = encodedBytes;
        if (table == null) {
            value = value + codes.length - 10;
        }
        int i = 0;
        while (true) {
            codes[i] = (byte) value;
            i++;
            position++;
            if (i == codes.length) {
                return new String(codes, 0);
            }
            value = value + table[position] - 10;
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves unchanged. Returning
        // RuntimeException lets callers write throw rethrow(...) so the compiler treats the path
        // as ending.
        throw (T) thrown;
    }
}
