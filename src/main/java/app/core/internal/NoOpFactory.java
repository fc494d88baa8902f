package app.core.internal;

import app.listeners.StringTables;

public final class NoOpFactory implements TypeRegistry {

    @Override
    public final ConnectionState findProvider(Class<?> clazz) {
        throw new IllegalStateException(StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean hasProvider(Class<?> clazz) {
        return false;
    }
}
