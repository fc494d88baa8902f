/*
 * Base class that pairs a key class with a primitive class. Its subclasses build the result from a
 * check and may throw GeneralSecurityException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public abstract class KeyTypePair {
    public final Class keyClass;
    public final Class primitiveClass;

    public KeyTypePair(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    public abstract KeyFormat createPrimitive(BooleanCheck check) throws GeneralSecurityException;
}
