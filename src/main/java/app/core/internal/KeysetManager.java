/*
 * Checks a keyed primitive set and wraps it in a LogInitializer. Every key whose parameters are a
 * PrefixedKey must carry bytes equal to that key's output prefix; the first mismatch throws
 * GeneralSecurityException and nothing is wrapped.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class KeysetManager implements PrimitiveAdapter {
    public static final KeysetManager INSTANCE = new KeysetManager();
    /**
     * Shared key manager linking SourceKey to CryptoPrimitive through PrimitiveFactory's instance.
     */
    public static final PrimitiveBase keyManager = new KeyFactoryWrapper(SourceKey.class, CryptoPrimitive.class, PrimitiveFactory.INSTANCE);

    @Override // app.core.internal.PrimitiveAdapter
    public final Object wrap(KeyedPrimitiveSet keysetHandle) throws GeneralSecurityException {
        // The values are lists of keys, and every key in every list is visited. An empty set goes
        // straight to the wrapper.
        Iterator groupIterator = keysetHandle.getValues().iterator();
        while (groupIterator.hasNext()) {
            Iterator keyIterator = ((List) groupIterator.next()).iterator();
            while (keyIterator.hasNext()) {
                KeyWrapper key = (KeyWrapper) keyIterator.next();
                KeyFormatParams keyParams = key.keyParams;
                // Keys with other parameter types are not checked.
                if (keyParams instanceof PrefixedKey) {
                    PrefixedKey prefixedKey = (PrefixedKey) keyParams;
                    byte[] keyBytes = key.keyBytes;
                    // The bytes are copied before wrapping, so ByteData holds its own array; null
                    // key bytes are passed on as null.
                    ByteData idRequirement = ByteData.wrap(keyBytes == null ? null : Arrays.copyOf(keyBytes, keyBytes.length));
                    if (!idRequirement.equals(prefixedKey.getOutputPrefix())) {
                        String parameters = String.valueOf(prefixedKey.getParameters());
                        String expected = prefixedKey.getOutputPrefix().toString();
                        String actual = idRequirement.toString();
                        // The message joins the parameters, the expected prefix and the actual
                        // bytes.
                        String message = StringDecryptor.decrypt("") + parameters
                                + StringDecryptor.decrypt("") + expected
                                + StringDecryptor.decrypt("") + actual
                                + StringDecryptor.decrypt("");
                        throw new GeneralSecurityException(message);
                    }
                }
            }
        }
        return new LogInitializer(keysetHandle);
    }

    @Override // app.core.internal.PrimitiveAdapter
    public final Class getKeyClass() {
        return CryptoPrimitive.class;
    }

    @Override // app.core.internal.PrimitiveAdapter
    public final Class getPrimitiveClass() {
        return CryptoPrimitive.class;
    }
}
