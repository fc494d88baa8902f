/*
 * Base class that holds byte data and a key class. Its subclasses turn a key format into
 * parameters and may throw GeneralSecurityException.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase {
    public final ByteData data;
    public final Class keyClass;

    public KeyManagerBase(ByteData data, Class keyClass) {
        this.data = data;
        this.keyClass = keyClass;
    }

    public abstract Placeholder8 toKeyFormatParams(KeyFormat keyFormat, Singleton2 generator) throws GeneralSecurityException;
}
