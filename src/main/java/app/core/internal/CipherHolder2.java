/*
 * Gives each thread its own Cipher, looked up on first use from the default security providers by
 * a fixed transformation name.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherHolder2 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            SecurityProviders providers = SecurityProviders.defaultInstance;
            String transformation = StringDecryptor.decrypt("");
            return (Cipher) providers.impl.lookupKey(transformation);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
