package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;

import javax.crypto.NoSuchPaddingException;

/**
 * Tries each provider from {@link SecurityProviders#getProviders} in turn; if none succeeds,
 * falls back to the default provider.
 */
public final class ProviderLookup implements KeyProvider {
    public final CipherFactory factory;

    public ProviderLookup(CipherFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object lookupKey(String keyHex) throws NoSuchAlgorithmException, NoSuchPaddingException {
        ArrayList<Provider> attempts = (ArrayList<Provider>) SecurityProviders.getProviders(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        for (Provider provider : attempts) {
            try {
                return factory.createCipher(keyHex, provider);
            } catch (Exception ignored) {
                // try the next provider
            }
        }
        return factory.createCipher(keyHex, null);
    }
}
