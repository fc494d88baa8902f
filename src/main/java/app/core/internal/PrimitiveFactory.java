package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Abstract base that holds a key class and a primitive class; subclasses implement createKey,
 * which builds a KeyResult from a key format and generation parameters.
 */
public abstract class PrimitiveFactory {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveFactory(Class cls, Class cls2) {
        this.keyClass = cls;
        this.primitiveClass = cls2;
    }

    public abstract KeyResult createKey(KeyFormatParams keyFormat, Singleton2 genParams) throws GeneralSecurityException;
}
