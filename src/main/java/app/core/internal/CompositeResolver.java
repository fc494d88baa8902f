/*
 * Resolves a class by asking a list of registries in order and delegating to the first one whose
 * supports returns true. Only the first two entries are consulted, so a shorter array throws
 * ArrayIndexOutOfBoundsException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class CompositeResolver implements TypeRegistry {
    public final TypeRegistry[] resolvers;

    public CompositeResolver(TypeRegistry... registries) {
        this.resolvers = registries;
    }

    @Override
    public final ConnectionState lookup(Class cls) {
        // Order decides the winner: when both registries support a class, the first one's lookup
        // is used.
        for (int i = 0; i < 2; i++) {
            TypeRegistry TypeRegistry = this.resolvers[i];
            if (TypeRegistry.supports(cls)) {
                return TypeRegistry.lookup(cls);
            }
        }
        // Neither registry supports the class, so the message ends with its name.
        throw new UnsupportedOperationException(StringDecryptor.decrypt("").concat(cls.getName()));
    }

    @Override
    public final boolean supports(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.resolvers[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
