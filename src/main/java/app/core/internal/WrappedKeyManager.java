/*
 * Adapts a KeyCreator3 to PrimitiveFactory: createKey forwards the format and Singleton2 argument
 * to the wrapped creator and casts the result to KeyResult.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class WrappedKeyManager extends PrimitiveFactory {
    public final KeyCreator3 wrapped;

    public WrappedKeyManager(Class cls, Class cls2, KeyCreator3 keyCreator3) {
        super(cls, cls2);
        this.wrapped = keyCreator3;
    }

    @Override
    public final KeyResult createKey(KeyFormatParams keyFormat, Singleton2 randomBytes) throws GeneralSecurityException {
        return (KeyResult) this.wrapped.createKey(keyFormat, randomBytes);
    }
}
