/*
 * A shared singleton whose get() returns the result of a StringDecryptor.decrypt call, made again
 * on each get.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class DescriptorProvider implements ResultSupplier {
    public static final DescriptorProvider INSTANCE = new DescriptorProvider();

    @Override
    public final Object get() {
        return StringDecryptor.decrypt("");
    }
}
