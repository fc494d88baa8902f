package app.core.internal;

import java.security.InvalidAlgorithmParameterException;

/** Checks the size of an AES key before a cipher is built with it. */
public final class CipherKeyValidator {

    private CipherKeyValidator() {
    }

    /** Accepts 128-bit and 256-bit keys (16 or 32 bytes); any other size is refused. */
    public static void checkKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException("unsupported AES key size: " + sizeInBytes + " bytes");
        }
    }
}
