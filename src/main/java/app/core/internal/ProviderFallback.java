/*
 * Tries each security provider from a fixed lookup in order and returns the first cipher the
 * delegate manages to build for the alias. If every provider fails, it throws a
 * GeneralSecurityException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;

public final class ProviderFallback implements KeyProvider {

    public final CipherFactory delegate;

    public ProviderFallback(CipherFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object lookupKey(String alias) throws GeneralSecurityException {
        Exception initialException = null;
        for (Provider provider : (ArrayList<Provider>) SecurityProviders.getProviders(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))) {
            try {
                return delegate.createCipher(alias, provider);
            } catch (Exception e) {
                // Only the first failure is kept as the cause and later ones are dropped; an empty
                // provider list yields a null cause.
                if (initialException == null) {
                    initialException = e;
                }
            }
        }
        throw new GeneralSecurityException(StringDecryptor.decrypt(""), initialException);
    }
}
