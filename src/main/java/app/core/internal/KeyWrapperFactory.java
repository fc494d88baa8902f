/*
 * Checks a keyed set of primitives and wraps it in a KeysetPrimitive2. A set without a key parser
 * is rejected, and each entry's payload must be a PrimitiveFactory, which is also the class
 * reported for both the primitive and the key.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.List;

public final class KeyWrapperFactory implements PrimitiveAdapter {
    public static final KeyWrapperFactory INSTANCE = new KeyWrapperFactory();

    @Override // app.core.internal.KeyFactory2
    public final Object wrap(KeyedPrimitiveSet keyWrapper) throws GeneralSecurityException {
        // A missing parser fails with GeneralSecurityException before any entry is examined.
        if (keyWrapper.keyParser == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        // The cast inside the loop is the only check made on each payload; a payload of another
        // type throws ClassCastException, not GeneralSecurityException.
        for (List<KeyWrapper> entry : (java.util.Collection<List<KeyWrapper>>) keyWrapper.getValues()) {
            for (KeyWrapper entryItem : entry) {
                // Each entry must hold a PrimitiveFactory.
                PrimitiveFactory primitive = (PrimitiveFactory) entryItem.payload;
            }
        }
        // The set itself is passed on, not the casted payloads.
        return new KeysetPrimitive2(keyWrapper);
    }

    @Override // app.core.internal.KeyFactory2
    public final Class getPrimitiveClass() {
        return PrimitiveFactory.class;
    }

    @Override // app.core.internal.KeyFactory2
    public final Class getKeyClass() {
        return PrimitiveFactory.class;
    }
}
