package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.List;

public final class KeyWrapperFactory implements KeyFactory2 {
    public static final KeyWrapperFactory INSTANCE = new KeyWrapperFactory();

    @Override // app.core.internal.KeyFactory2
    public final Object createFromKeyset(KeyWrapper keyWrapper) throws GeneralSecurityException {
        if (keyWrapper.keyParser == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        for (List<KeyWrapperEntry> entry : keyWrapper.getValues()) {
            for (KeyWrapperEntry entryItem : entry) {
                // Each entry must hold a PrimitiveFactory.
                PrimitiveFactory primitive = (PrimitiveFactory) entryItem.payload;
            }
        }
        return new KeysetPrimitive(keyWrapper);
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
