package app.core.internal;

import app.listeners.StringDecryptor;


public final class NoOpFactory implements TypeRegistry {

    @Override
    public final ConnectionState findProvider(Class<?> clazz) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean hasProvider(Class<?> clazz) {
        return false;
    }
}
