/*
 * Adapts a KeyTypeFactory to PrimitiveBase: createPrimitive forwards the key directly to the
 * wrapped factory, and the two classes go to the base constructor.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class KeyFactoryWrapper extends PrimitiveBase {
    public final KeyTypeFactory wrapped;

    public KeyFactoryWrapper(Class cls, Class cls2, KeyTypeFactory keyTypeFactory) {
        super(cls, cls2);
        this.wrapped = keyTypeFactory;
    }

    @Override
    public final Object createPrimitive(KeyFormatParams key) throws GeneralSecurityException {
        return this.wrapped.create(key);
    }
}
