/*
 * Dependency provider whose get returns a fixed string from StringDecryptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StringSupplier3 implements DependencyProvider {
    @Override
    public final Object get() {
        return StringDecryptor.decrypt("");
    }
}
