package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's parameters parser as the registry keeps it: keyed by the serialized form's class (keyClass) and object
 * identifier (keyData), it turns that serialized form back into parameters.
 */
public abstract class KeySerializer {
    public final ByteData keyData;
    public final Class keyClass;

    public KeySerializer(ByteData keyData, Class keyClass) {
        this.keyData = keyData;
        this.keyClass = keyClass;
    }

    public abstract BooleanCheck serialize(KeyFormat format) throws GeneralSecurityException;
}
