package app.core.internal;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase {
    public final ConfigSource2 data;
    public final Class keyClass;

    public KeyManagerBase(ConfigSource2 data, Class keyClass) {
        this.data = data;
        this.keyClass = keyClass;
    }

    public abstract Placeholder8 toKeyFormatParams(KeyFormat keyFormat, Singleton2 generator) throws GeneralSecurityException;
}
