// Replacement for Tink's EngineWrapper.TCipher, renamed into this package by the app's build: makes a Cipher, from the given provider when there is one.
package app.core.internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class DefaultProviderEngine implements CipherFactory {
    @Override
    public Object createCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
