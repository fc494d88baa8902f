/*
 * Creates a javax.crypto.Mac for the named algorithm, using the given provider or the default
 * lookup when the provider is null.
 */
package app.core.internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacFactory implements CipherFactory {
    @Override
    public final Object createCipher(String algoritm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(algoritm) : Mac.getInstance(algoritm, provider);
    }
}
