/*
 * Registry that accepts no class: supports always returns false, and lookup always throws
 * IllegalStateException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class NoOpFactory implements TypeRegistry {

    @Override
    public final ConnectionState lookup(Class<?> clazz) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return false;
    }
}
