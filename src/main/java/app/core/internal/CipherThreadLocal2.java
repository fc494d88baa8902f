/*
 * Gives each thread its own Cipher, looked up through the default SecurityProviders on that
 * thread's first get(), since one Cipher instance must not be shared across threads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal2 extends ThreadLocal {
    public CipherThreadLocal2() {
    }

    @Override
    public final Object initialValue() {
        try {
            SecurityProviders providers = SecurityProviders.defaultInstance;
            String str = StringDecryptor.decrypt("");
            return (Cipher) providers.impl.lookupKey(str);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
