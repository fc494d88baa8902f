/*
 * Gives each thread its own Cipher, created on the thread's first get from the default
 * SecurityProviders lookup and kept only if AesGcmCipher.verifyTag accepts it.
 */
package app.core.internal;

import static app.listeners.StringDecryptor.decrypt;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            SecurityProviders defaultInstance = SecurityProviders.defaultInstance;
            Cipher cipher = (Cipher)
                    defaultInstance
                            .impl
                            .lookupKey(
                                    decrypt(
                                            ""));
            // A rejected cipher becomes a null value for that thread rather than an exception.
            return !AesGcmCipher.verifyTag(cipher) ? null : cipher;
        } catch (GeneralSecurityException ex) {
            // initialValue cannot throw checked exceptions, so lookup failures are rethrown
            // unchecked.
            throw new IllegalStateException(ex);
        }
    }
}
