// Replacement for Tink's SecretBytes, renamed into this package by the app's build: key material kept as a private copy.
package app.core.internal;

import java.security.SecureRandom;

public final class SecureBytes {
    private final byte[] bytes;

    private SecureBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the given key bytes. */
    public static SecureBytes wrap(byte[] data) {
        return new SecureBytes(data.clone());
    }

    /** Fresh random key bytes of the given length. */
    public static SecureBytes random(int size) {
        byte[] data = new byte[size];
        new SecureRandom().nextBytes(data);
        return new SecureBytes(data);
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** The key bytes (a copy), under the name the AES-CTR-HMAC key serializer (KeyCreator8) reads them by. */
    public byte[] getValue() {
        return toByteArray();
    }

    /** The key bytes (a copy), under the name the AES-CTR-HMAC key creator reads them by. */
    public byte[] getBytes() {
        return toByteArray();
    }
}
