/*
 * Stateless singleton that turns a ParamsHolder into an AesEaxCipher built from the holder's
 * metadata bytes, its request's tag size and a copy of its option bytes.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import java.security.GeneralSecurityException;

public final class KeysetFactory implements KeyTypeFactory {
    public static final KeysetFactory INSTANCE = new KeysetFactory();

    @Override
    public final Object create(KeyFormatParams components) throws GeneralSecurityException {
        // Callers must pass a ParamsHolder, or this cast throws ClassCastException.
        ParamsHolder holder = (ParamsHolder) components;

        ThreadLocal aesCipher = AesEaxCipher.CIPHER_ECB;
        // When Preconditions.isFipsCompatible(1) returns false, a GeneralSecurityException is
        // thrown before any holder data is read.
        if (!Preconditions.isFipsCompatible(1)) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }

        KeyParameters keyParams = holder.request;
        return new AesEaxCipher(holder.metadata.toByteArray(), keyParams.tagSize, holder.options.copyBytes());
    }
}
