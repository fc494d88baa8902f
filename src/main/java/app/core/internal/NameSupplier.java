/*
 * Supplies, on each get, the string that StringDecryptor returns for its fixed input.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class NameSupplier implements DependencyProvider {
    @Override
    public final Object get() {
        return StringDecryptor.decrypt("");
    }
}
