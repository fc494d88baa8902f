/*
 * Gives each thread its own Cipher, created lazily on that thread's first get() by looking up a
 * decrypted name through the default SecurityProviders implementation. A lookup failure surfaces
 * as IllegalStateException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal3 extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        try {
            SecurityProviders providers = SecurityProviders.defaultInstance;
            String str = StringDecryptor.decrypt("");
            return (Cipher) providers.impl.lookupKey(str);
        }
        catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
