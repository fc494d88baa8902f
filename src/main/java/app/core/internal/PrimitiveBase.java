/*
 * Abstract base that pairs a key class with a primitive class; subclasses implement
 * createPrimitive to build a primitive from key format parameters.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public abstract class PrimitiveBase {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveBase(Class cls, Class cls2) {
        this.keyClass = cls;
        this.primitiveClass = cls2;
    }

    public abstract Object createPrimitive(KeyFormatParams keyFormat) throws GeneralSecurityException;
}
